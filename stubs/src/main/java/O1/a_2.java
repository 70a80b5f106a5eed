package O1;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/** Adapter: androidx.room.migration.Migration under its shrunk name; the migrations write migrate as a. */
public abstract class a_2 extends Migration {
    public a_2(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    /** migrate */
    public abstract void a(R1.a_2 db);

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        a(new R1.a_2(db));
    }
}
