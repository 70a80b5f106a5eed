package R1;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.io.Closeable;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Adapter: androidx.sqlite.db.SupportSQLiteOpenHelper under its shrunk name; implementers write
 * getWritableDatabase as N. {@link #of} wraps a library helper, {@link #real} hands one to the library.
 */
public interface d_2 extends Closeable {
    /** getWritableDatabase */
    a_2 N();

    void setWriteAheadLoggingEnabled(boolean enabled);

    static d_2 of(SupportSQLiteOpenHelper helper) {
        return new Wrapper(helper);
    }

    static SupportSQLiteOpenHelper real(d_2 helper) {
        if (helper instanceof Wrapper) {
            return ((Wrapper) helper).real;
        }
        return new SupportSQLiteOpenHelper() {
            @Override
            public String getDatabaseName() {
                // Always null here, whatever name the wrapped d_2 was opened with, while the
                // library's own open helpers return the database name from their configuration.
                return null;
            }

            @Override
            public void setWriteAheadLoggingEnabled(boolean enabled) {
                helper.setWriteAheadLoggingEnabled(enabled);
            }

            @Override
            public SupportSQLiteDatabase getWritableDatabase() {
                return helper.N().real;
            }

            @Override
            public SupportSQLiteDatabase getReadableDatabase() {
                return helper.N().real;
            }

            @Override
            public void close() {
                try {
                    helper.close();
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        };
    }

    final class Wrapper implements d_2 {
        public final SupportSQLiteOpenHelper real;

        Wrapper(SupportSQLiteOpenHelper real) {
            this.real = real;
        }

        @Override
        public a_2 N() {
            return new a_2(real.getWritableDatabase());
        }

        @Override
        public void setWriteAheadLoggingEnabled(boolean enabled) {
            real.setWriteAheadLoggingEnabled(enabled);
        }

        @Override
        public void close() {
            real.close();
        }
    }
}
