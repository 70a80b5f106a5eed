package R1;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** Adapter: androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration under its shrunk name, holding the real one. */
public final class b_2 {
    public final SupportSQLiteOpenHelper.Configuration real;

    public b_2(Context context, String name, SupportSQLiteOpenHelper.Callback callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        this.real = new SupportSQLiteOpenHelper.Configuration(context, name, callback, useNoBackupDirectory, allowDataLossOnRecovery);
    }
}
