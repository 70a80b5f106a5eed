package R1;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** Adapter: androidx.sqlite.db.SupportSQLiteDatabase under its shrunk name, holding the real one; t is execSQL. */
public final class a_2 {
    public final SupportSQLiteDatabase real;

    public a_2(SupportSQLiteDatabase real) {
        this.real = real;
    }

    /** execSQL */
    public void t(String sql) {
        real.execSQL(sql);
    }
}
