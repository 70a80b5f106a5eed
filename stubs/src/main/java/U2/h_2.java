package U2;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Adapter: play-services-tasks' TaskCompletionSource under its shrunk name; holds the real one. */
public final class h_2 {
    public final TaskCompletionSource<Object> real;

    public h_2(TaskCompletionSource<Object> real) {
        this.real = real;
    }

    /** setResult */
    public void a(Object result) {
        real.setResult(result);
    }

    /** trySetException */
    public boolean b(Exception exception) {
        return real.trySetException(exception);
    }

    /** trySetResult */
    public boolean c(Object result) {
        return real.trySetResult(result);
    }
}
