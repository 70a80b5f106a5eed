package g5;

/** Adapter: javax.inject.Provider (Dagger's provider) under its shrunk name. */
public interface a_2<T> extends javax.inject.Provider<T> {
}
