/*
 * Builds coroutine dispatchers from the executors that the component container holds under
 * qualifier annotations. The int chosen at construction picks the executor: 0 the UI-thread one, 1
 * the blocking one, 2 the background one, and any other value the lightweight one. The static
 * initialiser creates four shared instances, one for each of these four cases. On each call,
 * create resolves that executor from the container, passes it through the not-null check and wraps
 * it in a new ExecutorCoroutineDispatcherImpl.
 */
package app.di2;

import com.google.firebase.annotations.concurrent.Background;
import com.google.firebase.annotations.concurrent.Blocking;
import com.google.firebase.annotations.concurrent.Lightweight;
import com.google.firebase.annotations.concurrent.UiThread;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;

import kotlinx.coroutines.ExecutorCoroutineDispatcherImpl;

import intrinsics.Intrinsics;

import java.util.concurrent.Executor;

public final class ExecutorComponent implements ComponentFactory {
    public static final ExecutorComponent backgroundExecutorFactory;
    public static final ExecutorComponent defaultExecutorFactory;
    public static final ExecutorComponent ioExecutorFactory;
    public static final ExecutorComponent mainExecutorFactory;
    /**
     * Selects the branch in create; it is fixed for the life of the instance.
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
    public final Object create(ComponentContainer componentResolver) {
        // Only 0, 1 and 2 have their own cases, so an unexpected value such as 7 does not fail. It
        // falls through to default and yields the lightweight-executor dispatcher.
        switch (this.variant) {
            case 0: {
                Object executor = componentResolver.get(new Qualified(UiThread.class, Executor.class));
                // The check runs on the raw lookup result before the cast and wrap. Its message
                // text names the lookup expression.
                Intrinsics.checkExpressionValueIsNotNull("c.get(Qualified.qualifie\u2026a, Executor::class.java))", executor);
                return new ExecutorCoroutineDispatcherImpl((Executor) executor);
            }
            case 1: {
                Object executor = componentResolver.get(new Qualified(Blocking.class, Executor.class));
                Intrinsics.checkExpressionValueIsNotNull("c.get(Qualified.qualifie\u2026a, Executor::class.java))", executor);
                return new ExecutorCoroutineDispatcherImpl((Executor) executor);
            }
            case 2: {
                Object executor = componentResolver.get(new Qualified(Background.class, Executor.class));
                Intrinsics.checkExpressionValueIsNotNull("c.get(Qualified.qualifie\u2026a, Executor::class.java))", executor);
                return new ExecutorCoroutineDispatcherImpl((Executor) executor);
            }
            default: {
                Object executor = componentResolver.get(new Qualified(Lightweight.class, Executor.class));
                Intrinsics.checkExpressionValueIsNotNull("c.get(Qualified.qualifie\u2026a, Executor::class.java))", executor);
                return new ExecutorCoroutineDispatcherImpl((Executor) executor);
            }
        }
    }
}
