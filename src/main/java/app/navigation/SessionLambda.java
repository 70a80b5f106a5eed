/*
 * Three-argument suspend callbacks, picked by kind, that combine their inputs into one result.
 * Each invoke builds a fresh instance holding the inputs in L$0 and L$1 and runs invokeSuspend at
 * once. No branch suspends, so the result comes back synchronously. Kind 0 decides whether a
 * logged-out session sits on an operator route. Kind 1 pairs a list with a pairing, kind 2
 * overlays a reject streak on a connectivity snapshot, and kind 3 reads stored update-gate
 * preferences into a CabUpdateGate.
 */
package app.navigation;

import app.operator.SessionState;

import app.liveness.SyncRejectSignal;

import app.operator2.ConnectivitySnapshot;

import app.liveness.NetworkSnapshot;

import app.equipment.DevicePairing;

import app.update.CabUpdateGate;

import app.update.CabUpdateGateStamp;

import app.update.UpdateGateStore;

import app.ui.util.AppUtils;

import app.datastore.DataStoreReader;

import app.kotlincore.CoroutineUnit;

import app.kotlincore.CoroutineResults;

import kotlin.Pair;

import app.collections.CollectionUtils;

import app.continuations.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function3;

import android.os.SystemClock;

import java.util.List;
import java.util.Set;

import checks.Intrinsics;

public final class SessionLambda extends ContinuationImpl implements Function3<Object, Object, Object, Object> {
    public Object L$0;
    public final int kind;
    /**
     * Second input; for kind 3 it holds the UpdateGateStore instead, set by the second
     * constructor.
     */
    public Object L$1;

    public SessionLambda(int arity, Continuation continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    /**
     * Used only for kind 3, so the store carries into each fresh instance that invoke creates.
     */
    public SessionLambda(UpdateGateStore updateGateStore, Continuation continuation) {
        super(3, continuation);
        this.kind = 3;
        this.L$1 = updateGateStore;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                SessionState sessionState = (SessionState) obj;
                String str = (String) obj2;
                Continuation continuation = (Continuation) obj3;
                // A fresh instance per call keeps concurrent invocations from sharing the mutable
                // L$0 and L$1.
                SessionLambda sessionLambda = new SessionLambda(3, continuation, 0);
                sessionLambda.L$0 = sessionState;
                sessionLambda.L$1 = str;
                return sessionLambda.invokeSuspend(CoroutineUnit.INSTANCE);
            case 1:
                List list = (List) obj;
                DevicePairing devicePairing = (DevicePairing) obj2;
                Continuation continuation2 = (Continuation) obj3;
                SessionLambda sessionLambda2 = new SessionLambda(3, continuation2, 1);
                sessionLambda2.L$0 = list;
                sessionLambda2.L$1 = devicePairing;
                return sessionLambda2.invokeSuspend(CoroutineUnit.INSTANCE);
            case 2:
                ConnectivitySnapshot connectivitySnapshot = (ConnectivitySnapshot) obj;
                SyncRejectSignal syncRejectSignal = (SyncRejectSignal) obj2;
                Continuation continuation3 = (Continuation) obj3;
                SessionLambda sessionLambda3 = new SessionLambda(3, continuation3, 2);
                sessionLambda3.L$0 = connectivitySnapshot;
                sessionLambda3.L$1 = syncRejectSignal;
                return sessionLambda3.invokeSuspend(CoroutineUnit.INSTANCE);
            default:
                DataStoreReader dataStoreReader = DataStoreReader.of(obj);
                // The second input is cast and ignored; the result depends on the preferences
                // alone.
                CoroutineUnit coroutineUnit = (CoroutineUnit) obj2;
                Continuation continuation4 = (Continuation) obj3;
                SessionLambda sessionLambda4 = new SessionLambda((UpdateGateStore) this.L$1, continuation4);
                sessionLambda4.L$0 = dataStoreReader;
                return sessionLambda4.invokeSuspend(CoroutineUnit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Set set;
        // Rethrows when the resumed value carries a failure, before any branch reads its inputs.
        CoroutineResults.throwOnFailure(obj);
        switch (this.kind) {
            case 0:
                SessionState sessionState = (SessionState) this.L$0;
                String str2 = (String) this.L$1;
                set = OperatorRoutes.routes;
                Intrinsics.checkNotNullParameter("state", sessionState);
                // Example: LOGGED_OUT on "checklist" gives true. LOGGED_OUT on "mine_select", or
                // any other state on "checklist", gives false. The route must equal a set member
                // exactly, so a route string with arguments attached never matches.
                return Boolean.valueOf(sessionState == SessionState.LOGGED_OUT && CollectionUtils.contains(OperatorRoutes.routes, str2));
            case 1:
                List list = (List) this.L$0;
                return new Pair(list, (DevicePairing) this.L$1);
            case 2:
                ConnectivitySnapshot connectivitySnapshot = (ConnectivitySnapshot) this.L$0;
                int i8 = ((SyncRejectSignal) this.L$1).streak;
                NetworkSnapshot networkSnapshot = connectivitySnapshot.link;
                Intrinsics.checkNotNullParameter("link", networkSnapshot);
                // Copies every field except the last, which takes the signal's streak. For
                // example, streak 3 yields the same snapshot with 3 in that position.
                return new ConnectivitySnapshot(networkSnapshot, connectivitySnapshot.lastSyncAt, connectivitySnapshot.pendingEvents, connectivitySnapshot.pendingGps, connectivitySnapshot.mineBlocked, i8);
            default:
                DataStoreReader dataStoreReader = (DataStoreReader) this.L$0;
                UpdateGateStore updateGateStore = (UpdateGateStore) this.L$1;
                // Throws NullPointerException at once if the store is null.
                updateGateStore.getClass();
                Intrinsics.checkNotNullParameter("prefs", dataStoreReader);
                // Only an explicitly stored true proceeds; a missing or false value falls through
                // to the default gate.
                if (Intrinsics.areEqual(dataStoreReader.get(UpdateGateStore.BLOCKED_KEY), Boolean.TRUE)) {
                    Long appliedAt = (Long) dataStoreReader.get(UpdateGateStore.APPLIED_AT_KEY);
                    CabUpdateGateStamp cabUpdateGateStamp = null;
                    // Both stored times must be present, otherwise the stamp stays null and
                    // isWithinWindow is asked about a null stamp.
                    if (appliedAt != null) {
                        Long bootEpoch = (Long) dataStoreReader.get(UpdateGateStore.BOOT_EPOCH_KEY);
                        if (bootEpoch != null) {
                            cabUpdateGateStamp = new CabUpdateGateStamp(appliedAt.longValue(), bootEpoch.longValue());
                        }
                    }
                    updateGateStore.monotonicTime.getClass();
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    updateGateStore.timeSource.getClass();
                    // The third argument estimates boot time on the wall clock. For example,
                    // currentTimeMillis 1,000,000 and elapsedRealtime 400,000 give 600,000.
                    if (AppUtils.isWithinWindow(cabUpdateGateStamp, elapsedRealtime, System.currentTimeMillis() - elapsedRealtime)) {
                        Integer num = (Integer) dataStoreReader.get(UpdateGateStore.TARGET_VERSION_CODE_KEY);
                        // A missing target reads as 0, which lies outside 1..1024, so a gate
                        // carrying code 0 is returned.
                        int intValue = num != null ? num.intValue() : 0;
                        // Targets in 1..1024 yield the default gate; any other value keeps it blocked.
                        if (intValue <= 0 || 1024 < intValue) {
                            String versionName = (String) dataStoreReader.get(UpdateGateStore.VERSION_NAME_KEY);
                            String releaseNotes = (String) dataStoreReader.get(UpdateGateStore.RELEASE_NOTES_KEY);
                            // A missing version name or release notes becomes an empty string.
                            return new CabUpdateGate(intValue, versionName == null ? "" : versionName, releaseNotes != null ? releaseNotes : "", true);
                        }
                    }
                }
                // Reached whenever the blocked flag, the time window or the target check fails:
                // the no-argument gate.
                return new CabUpdateGate();
        }
    }
}
