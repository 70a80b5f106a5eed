/*
 * Builds WorkManager's test instance with the given configuration and makes it the delegate that
 * WorkManager.getInstance returns, replacing any earlier one.
 */
package io.fenrotec.cab.sync;

import android.content.Context;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerImplExtKt;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

/** WorkManager's own test set-up (work-runtime's createTestWorkManager), made the instance getInstance returns. */
final class TestWorkManagers {
    private TestWorkManagers() {
    }

    static WorkManagerImpl install(Context context, Configuration configuration) {
        // The task executor wraps the configuration's own. In these tests that is the same single
        // thread that runs the work.
        WorkManagerImpl workManager = WorkManagerImplExtKt.createTestWorkManager(
                context, configuration, new WorkManagerTaskExecutor(configuration.getTaskExecutor()));
        // The delegate is static, so this instance stays in place for the rest of the process
        // until another install replaces it.
        WorkManagerImpl.setDelegate(workManager);
        return workManager;
    }
}
