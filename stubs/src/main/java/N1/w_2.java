package N1;

import androidx.room.RoomOpenHelper;

/** Adapter: androidx.room.RoomOpenHelper under its shrunk name, built over {@link g_2}. */
public final class w_2 extends RoomOpenHelper {
    public w_2(g_2 configuration, RoomOpenHelper.Delegate delegate, String identityHash, String legacyHash) {
        super(configuration.real, delegate, identityHash, legacyHash);
    }
}
