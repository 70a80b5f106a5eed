/*
 * Runs one of six actions chosen by kind, using three untyped slots whose meaning depends on that
 * kind. Case 0 passes the monitor's state for the current NamedWifi to a callback's k. Cases 1 and
 * 4 hand a new FuelGaugeUpdate or BackoffDelayTask to G5.z_2.t. Case 2 passes a message and reply
 * option to first's k, and case 3 returns a looked-up name. Any other kind cancels a pending call
 * and passes null to two G5.C_2 objects.
 */
package app.liveness;

import app.equipment.ChatMessage;
import app.equipment.ReplyOption;
import app.fuel.FuelGaugeUpdate;
import app.messaging.MessageRecipient;
import app.operator2.BackoffDelayTask;
import app.operator2.LoaderPickerState;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class WifiTask implements u5.a_2 {
    /**
     * Selects the branch in a. Every value other than 0 to 4, including negatives, goes to the
     * default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public WifiTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object a() {
        Object unit = h5.E_2.a;
        switch (this.kind) {
            case 0:
                ConnectivityMonitor monitor = (ConnectivityMonitor) this.second;
                AtomicReference atomicReference = (AtomicReference) this.third;
                // The reference holds null once WifiNetworkCallback has cleared it on a loss, and
                // that null is passed to currentNetworkState as it is.
                NamedWifi currentWifi = (NamedWifi) atomicReference.get();
                ((I5.u) (I5.v_2) this.first).k(monitor.currentNetworkState(currentWifi));
                return unit;
            case 1:
                G5.z_2.t((kotlinx.coroutines.CoroutineScope) this.first, null, null, new FuelGaugeUpdate((androidx.compose.foundation.lazy.grid.LazyGridState) this.second, (List) this.third, null), 3);
                return unit;
            case 2:
                ((u5.e_2) this.first).k((ChatMessage) this.second, (ReplyOption) this.third);
                return unit;
            case 3:
                x.y_2 operatorContext = (x.y_2) this.second;
                List contexts = (List) this.first;
                Map<String, String> map = (Map) this.third;
                // The account id is read from whatever i5.l_2.q0 returns, and a null result gives
                // an empty name.
                MessageRecipient foundRecipient = (MessageRecipient) i5.l_2.q0(operatorContext.d.b.h(), contexts);
                String accountId = foundRecipient != null ? foundRecipient.getAccountId() : null;
                String name = accountId != null ? map.get(accountId) : null;
                // Only this branch returns a String rather than h5.E_2.a. It yields "" when there
                // is no recipient, no account id or no mapped name.
                return name == null ? "" : name;
            case 4:
                G5.z_2.t((L5.c_2) this.first, null, null, new BackoffDelayTask((x.y_2) this.second, (LoaderPickerState) this.third, null), 3);
                return unit;
            default:
                okhttp3.Call pendingCall = (okhttp3.Call) ((kotlin.jvm.internal.Ref.ObjectRef) this.first).element;
                // element is null when no call has been stored. In that case only the two a(null)
                // calls run.
                if (pendingCall != null) {
                    pendingCall.cancel();
                }
                ((G5.C_2) this.second).a(null);
                ((G5.C_2) this.third).a(null);
                return unit;
        }
    }
}
