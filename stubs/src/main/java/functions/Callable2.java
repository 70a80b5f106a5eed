package functions;

import kotlin.jvm.functions.Function2;

/** Adapter: kotlin.jvm.functions.Function2 under a readable name. */
public interface Callable2 extends Function2<Object, Object, Object> {
}
