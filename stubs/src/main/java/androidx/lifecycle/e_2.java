package androidx.lifecycle;

/**
 * Adapter: androidx.lifecycle.DefaultLifecycleObserver under its shrunk name; implementers write the
 * callback they answer, onStart (the app coming to the foreground), as {@code j}.
 */
public interface e_2 extends DefaultLifecycleObserver {
    void j(v_2 source);

    /**
     * Unlike the library's empty default, onStart calls j.
     */
    @Override
    default void onStart(LifecycleOwner owner) {
        j(v_2.of(owner));
    }
}
