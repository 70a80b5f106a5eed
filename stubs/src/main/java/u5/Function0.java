package u5;

/** Adapter: kotlin.jvm.functions.Function0 under a readable name in the shrunk package; the same as {@code u5.a_2} (invoke as a). */
public interface Function0 extends a_2 {
}
