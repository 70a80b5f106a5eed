package kotlinx.serialization;

/** Adapter: kotlinx.serialization.KSerializer under its shrunk name. */
public interface a_2<T> extends KSerializer<T> {
}
