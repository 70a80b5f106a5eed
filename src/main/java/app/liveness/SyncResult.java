package app.liveness;

import G5.Credentials;
import app.auth.RotationOutcome;
import app.velocity.EntryMap;
import v5.Intrinsics;

/**
 * A result in one of three shapes told apart by [variant]: 0 holds a token with its credentials,
 * 1 holds two new [EntryMap]s, 2 is a failure with its [RotationOutcome].
 */
public final class SyncResult {
    public final int variant;
    public final Object payload;
    public final Object detail;
    public long atElapsedMs;

    /**
     * The failure shape. The payload may be null, because only the token constructor checks it.
     */
    public SyncResult(String payload, long atElapsedMs, RotationOutcome kind) {
        this.variant = 2;
        this.payload = payload;
        this.atElapsedMs = atElapsedMs;
        this.detail = kind;
    }

    /**
     * atElapsedMs is left at 0 for this shape.
     */
    public SyncResult() {
        this.variant = 1;
        this.payload = new EntryMap();
        this.detail = new EntryMap();
    }

    public SyncResult(String token, long atElapsedMs, Credentials credentials) {
        this.variant = 0;
        Intrinsics.checkNotNullParameter("token", token);
        this.payload = token;
        this.atElapsedMs = atElapsedMs;
        this.detail = credentials;
    }

    @Override
    public String toString() {
        // Only the failure shape has a custom text. The other shapes fall back to Object's
        // identity string.
        switch (this.variant) {
            case 2:
                return "Failed(atElapsedMs=" + this.atElapsedMs + ", kind=" + this.detail + ")";
            default:
                return super.toString();
        }
    }
}
