package R1;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** Adapter: androidx.sqlite.db.SupportSQLiteOpenHelper.Factory under its shrunk name, holding the real one; e is create. */
public final class c_2 {
    public final SupportSQLiteOpenHelper.Factory real;

    public c_2(SupportSQLiteOpenHelper.Factory real) {
        this.real = real;
    }

    /** create */
    public d_2 e(b_2 configuration) {
        return d_2.of(real.create(configuration.real));
    }
}
