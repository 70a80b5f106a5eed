package n4;

/** Adapter: javax.inject.Provider (dagger's lazy provider) under its shrunk name. */
public interface c_2 extends javax.inject.Provider<Object> {
    static c_2 of(javax.inject.Provider<?> provider) {
        return provider::get;
    }
}
