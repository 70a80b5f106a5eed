package binding;

/** Adapter: javax.inject.Provider (Dagger's provider) under a readable name. */
public interface Provider<T> extends javax.inject.Provider<T> {
}
