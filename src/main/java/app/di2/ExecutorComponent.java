package app.di2;

import components.ComponentFactory;
import components.Qualified;

import container.ComponentResolver;

import dispatch.ExecutorDispatcher;

import executors.BackgroundExecutor;
import executors.DefaultExecutor;
import executors.IoExecutor;
import executors.MainExecutor;

import intrinsics.Intrinsics;

import java.util.concurrent.Executor;

/**
 * One factory class for four dispatchers; variant picks which qualified Executor gets wrapped.
 */
public final class ExecutorComponent implements ComponentFactory {
    public static final ExecutorComponent backgroundExecutorFactory;
    public static final ExecutorComponent defaultExecutorFactory;
    public static final ExecutorComponent ioExecutorFactory;
    public static final ExecutorComponent mainExecutorFactory;
    /**
     * 0 main, 1 io, 2 background; any other value falls to the default executor.
     */
    public final int variant;

    static {
        mainExecutorFactory = new ExecutorComponent(0);
        ioExecutorFactory = new ExecutorComponent(1);
        backgroundExecutorFactory = new ExecutorComponent(2);
        defaultExecutorFactory = new ExecutorComponent(3);
    }

    public ExecutorComponent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object create(ComponentResolver componentResolver) {
        // Each case resolves an Executor bound under its own qualifier and fails fast if the
        // resolver returns null.
        switch (this.variant) {
            case 0: {
                Object executor = componentResolver.get(new Qualified(MainExecutor.class, Executor.class));
                Intrinsics.checkExpressionValueIsNotNull("c.get(Qualified.qualifie\u2026a, Executor::class.java))", executor);
                return new ExecutorDispatcher((Executor) executor);
            }
            case 1: {
                Object executor = componentResolver.get(new Qualified(IoExecutor.class, Executor.class));
                Intrinsics.checkExpressionValueIsNotNull("c.get(Qualified.qualifie\u2026a, Executor::class.java))", executor);
                return new ExecutorDispatcher((Executor) executor);
            }
            case 2: {
                Object executor = componentResolver.get(new Qualified(BackgroundExecutor.class, Executor.class));
                Intrinsics.checkExpressionValueIsNotNull("c.get(Qualified.qualifie\u2026a, Executor::class.java))", executor);
                return new ExecutorDispatcher((Executor) executor);
            }
            // Catches 3 and every unexpected variant alike, so a bad variant still yields a
            // dispatcher rather than an error.
            default: {
                Object executor = componentResolver.get(new Qualified(DefaultExecutor.class, Executor.class));
                Intrinsics.checkExpressionValueIsNotNull("c.get(Qualified.qualifie\u2026a, Executor::class.java))", executor);
                return new ExecutorDispatcher((Executor) executor);
            }
        }
    }
}
