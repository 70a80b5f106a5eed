/*
 * Starts a fetch of shift indicators for a given string through ShiftIndicatorsRepository. refresh
 * stamps lastCheckedMillis with the wall clock and wraps the repository and the string in a
 * FetchIndicatorsCall. It then hands that call, the repository's dispatcher and the continuation
 * to G5.z_2.D. The fetch's value is never returned: refresh yields either the suspend marker or
 * Unit.
 */
package app.operator2;

import app.di.NoOpHandler;
import app.equipment.ShiftIndicators;
import app.liveness.SyncStateStore;
import app.network.FetchIndicatorsCall;
import app.network.ShiftIndicatorsRepository;
import app.time.TimeSource;

/**
 * Orquestra a leitura dos indicadores de turno através do {@link ShiftIndicatorsRepository}.
 */
public final class ShiftIndicatorsUpdater {

    public final ShiftIndicatorsRepository shiftIndicatorsRepository;
    public final TimeSource timeSource;
    public final SyncStateStore syncStateStore;

    public ShiftIndicators indicators = null;
    public long lastSyncMillis = 0L;
    /** Momento (epoch ms) do último refresh. */
    public long lastCheckedMillis = 0L;

    public ShiftIndicatorsUpdater(
            ShiftIndicatorsRepository shiftIndicatorsRepository,
            TimeSource timeSource,
            SyncStateStore syncStateStore) {
        v5.p_2.f("shiftIndicatorsRepository", shiftIndicatorsRepository);
        v5.p_2.f("timeSource", timeSource);
        v5.p_2.f("syncStateStore", syncStateStore);
        this.shiftIndicatorsRepository = shiftIndicatorsRepository;
        this.timeSource = timeSource;
        this.syncStateStore = syncStateStore;
    }

    /** Marca o momento do refresh e executa a leitura no dispatcher do repositório. */
    public final Object refresh(String str, kotlin.coroutines.Continuation continuation) {
        ((NoOpHandler) this.timeSource).getClass();
        // The time is read from System.currentTimeMillis before the fetch starts, so the stamp
        // changes even when the call suspends or throws.
        this.lastCheckedMillis = System.currentTimeMillis();
        ShiftIndicatorsRepository shiftIndicatorsRepository = this.shiftIndicatorsRepository;
        shiftIndicatorsRepository.getClass();
        FetchIndicatorsCall fetchIndicatorsCall = new FetchIndicatorsCall(shiftIndicatorsRepository, str, null);
        Object eitherD = G5.z_2.D(shiftIndicatorsRepository.dispatcher, fetchIndicatorsCall, continuation);
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspendState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.Unit coroutineUnit = h5.E_2.a;
        // Any result other than COROUTINE_SUSPENDED is replaced by Unit, so only the suspend
        // marker passes through to the caller.
        if (eitherD != coroutineSuspendState) {
            eitherD = coroutineUnit;
        }
        if (eitherD == coroutineSuspendState) {
            return eitherD;
        }
        return coroutineUnit;
    }
}
