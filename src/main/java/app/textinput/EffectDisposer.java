/*
 * On dispose, unregisters the target, as a broadcast receiver, from the owner, as a context.
 */
package app.textinput;

import android.content.BroadcastReceiver;
import android.content.Context;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * What a DisposableEffect undoes when it leaves the composition; {@code kind} picks it: 4 unregisters
 * the broadcast receiver the effect registered on the context (the battery watch).
 */
public final class EffectDisposer implements DisposableEffectResult {
    public final Object owner;
    public final int kind;
    public final Object target;

    public EffectDisposer(Object owner, int kind, Object target) {
        this.owner = owner;
        this.kind = kind;
        this.target = target;
    }

    /**
     * Compose calls this when the effect leaves the composition or its keys change. The casts
     * throw if owner is not a Context or target is not a BroadcastReceiver.
     */
    @Override
    public final void dispose() {
        ((Context) this.owner).unregisterReceiver((BroadcastReceiver) this.target);
    }
}
