package Y1;

import androidx.work.Configuration;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Adapter: WorkManager's default executor thread factory (androidx.work.ConfigurationKt's
 * createDefaultExecutor factory, an anonymous class with a package-private constructor): the
 * library's own factory, taken from the default executor (task executor when isTaskExecutor) of a
 * default Configuration.
 */
public final class c_2 implements ThreadFactory {
    private final ThreadFactory real;

    public c_2(boolean isTaskExecutor) {
        Configuration configuration = new Configuration.Builder().build();
        ThreadPoolExecutor executor = (ThreadPoolExecutor) (isTaskExecutor ? configuration.getTaskExecutor() : configuration.getExecutor());
        // Each c_2 takes the factory of its own fresh Configuration, so no two c_2 share one
        // factory.
        this.real = executor.getThreadFactory();
        ((ThreadPoolExecutor) configuration.getExecutor()).shutdown();
        ((ThreadPoolExecutor) configuration.getTaskExecutor()).shutdown();
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return real.newThread(runnable);
    }
}
