package u5;

import kotlin.jvm.functions.Function0;

/** Adapter: kotlin.jvm.functions.Function0 under its shrunk name; implementers write invoke as a. */
public interface a_2 extends Function0 {
    /** invoke */
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
