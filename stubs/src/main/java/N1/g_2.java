package N1;

import android.content.Context;

import androidx.room.DatabaseConfiguration;

/**
 * Adapter: androidx.room.DatabaseConfiguration under its shrunk name, holding the real one; a is
 * the context, b the database name and c the open-helper factory.
 */
public final class g_2 {
    public final DatabaseConfiguration real;
    public final Context a;
    public final String b;
    public final R1.c_2 c;

    public g_2(DatabaseConfiguration real) {
        this.real = real;
        this.a = real.context;
        this.b = real.name;
        this.c = new R1.c_2(real.sqliteOpenHelperFactory);
    }
}
