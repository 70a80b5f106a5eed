package app.operator;

import kotlin.jvm.internal.Intrinsics;

/**
 * State shared with {@link StartupRestoreRoutine}, which restores the persisted session at process start.
 */
public final class StartupRestorer {
    /**
     * restored is not written in this class.
     */
    public boolean restored;
    public final G5.s_2 scope;
    public final SessionStore sessionStore;

    public StartupRestorer(SessionStore sessionStore, G5.s_2 scope) {
        Intrinsics.checkNotNullParameter(sessionStore, "sessionStore");
        this.sessionStore = sessionStore;
        this.scope = scope;
    }
}
