package T5;

import kotlinx.serialization.json.Json;

/** Adapter: kotlinx.serialization.json.JsonImpl (a Json built by Json { … }) under its shrunk name. */
public final class n_2 extends c_2 {
    public n_2(Json real) {
        super(real);
    }
}
