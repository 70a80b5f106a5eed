package g5;

/** Adapter: javax.inject.Provider (Dagger's provider) under its shrunk name, the same as binding.Provider. */
public interface a_2<T> extends binding.Provider<T> {
}
