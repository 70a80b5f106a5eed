package G5;

/** Adapter: kotlinx.coroutines' ResumeUndispatchedRunnable (a Runnable the Main dispatcher posts) under its shrunk name. */
public interface s0_2 extends Runnable {
}
