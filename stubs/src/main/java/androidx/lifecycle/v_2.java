package androidx.lifecycle;

/** Adapter: androidx.lifecycle.LifecycleOwner under its shrunk name; {@link #of} hands on a real owner's lifecycle. */
public interface v_2 extends LifecycleOwner {
    static v_2 of(LifecycleOwner owner) {
        return owner instanceof v_2 ? (v_2) owner : owner::getLifecycle;
    }
}
