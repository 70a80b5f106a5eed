/*
 * Runs one read, transform and write pass over the encrypted fueling journal stored in the
 * preferences object it is given. It decodes the stored blob into the current entries, hands them
 * to the caller's block, then writes the returned list back encrypted, or removes the key when the
 * list is empty. How a blob that fails to decode is handled depends on the snapshot kind. The
 * DAO's decryptFailures counter carries the count of consecutive failed decrypts from one pass to
 * the next.
 */
package fueling;

import android.util.Base64;

import app.dbkey.CryptoHelper;

import java.io.IOException;
import java.util.List;
import java.util.Set;

public final class JournalSyncLambda extends n5.i_2 implements u5.e_2 {
    /**
     * Holds the preferences object that n stores before q reads it.
     */
    public Object L$0;
    public final JournalDao this$0;
    public final u5.c_2 val$block;

    public JournalSyncLambda(JournalDao dao, u5.c_2 block, l5.d_2 completion) {
        super(2, completion);
        this.this$0 = dao;
        this.val$block = block;
    }

    /**
     * Builds a fresh instance through n, runs q on it with h5.E_2.a and returns that same value.
     */
    @Override
    public final Object k(Object preferences, Object completion) {
        JournalSyncLambda lambda = (JournalSyncLambda) n((x1.b_2) preferences, (l5.d_2) completion);
        Object unit = h5.E_2.a;
        lambda.q(unit);
        return unit;
    }

    @Override
    public final l5.d_2 n(Object preferences, l5.d_2 completion) {
        // Each call creates its own instance, so preferences given to one pass are never seen by
        // another.
        JournalSyncLambda lambda = new JournalSyncLambda(this.this$0, this.val$block, completion);
        lambda.L$0 = preferences;
        return lambda;
    }

    @Override
    public final Object q(Object result) {
        try {
            h5.a_2.e(result);
            x1.b_2 preferences = (x1.b_2) this.L$0;
            x1.e_2 blobKey = JournalDao.OPEN_BLOB_KEY;
            String blob = (String) preferences.c(blobKey);
            SnapshotPart snapshot;
            if (blob != null) {
                snapshot = JournalDao.decodeJournal(this.this$0, blob);
            } else {
                snapshot = null;
            }
            // With no stored blob, or after a quarantine, the block receives i5.t_2.g as its
            // input.
            List entries = i5.t_2.g;
            if (snapshot != null) {
                if (snapshot instanceof EntriesOutcome) {
                    // A successful decode clears the counter, so only consecutive decrypt failures
                    // count toward the limit.
                    this.this$0.decryptFailures = 0;
                    entries = ((EntriesOutcome) snapshot).list;
                } else {
                    // Any snapshot kind other than EntriesOutcome, CorruptSnapshot or
                    // UndecryptableSnapshot ends in B1.o_2.
                    boolean corrupt = snapshot.equals(CorruptSnapshot.INSTANCE);
                    Set quarantine = i5.v_2.g;
                    if (corrupt) {
                        // an unreadable blob is quarantined and then overwritten
                        x1.e_2 quarantineKey = JournalDao.OPEN_QUARANTINE_KEY;
                        Set stored = (Set) preferences.c(quarantineKey);
                        if (stored != null) {
                            quarantine = stored;
                        }
                        if (blob == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        // Under the quarantine key it stores i5.A_2.f0 applied to the stored set
                        // (or to i5.v_2.g when none is stored) and the bad blob. The blob key
                        // itself is rewritten further down from the block's result.
                        preferences.f(quarantineKey, i5.A_2.f0(quarantine, blob));
                    } else {
                        if (!snapshot.equals(UndecryptableSnapshot.INSTANCE)) {
                            throw new B1.o_2(0);
                        }
                        // writes are refused until the third failed decrypt, then the blob is quarantined
                        this.this$0.decryptFailures++;
                        // Trace: the first failure raises the counter to 1 and throws, and the
                        // second raises it to 2 and throws. The third reaches 3, which is not
                        // below 3, so the blob is quarantined, the counter resets and the write
                        // goes ahead.
                        if (this.this$0.decryptFailures < 3) {
                            // The blob key is left untouched because the exception leaves before
                            // the write below.
                            throw new IOException("fueling journal did not decrypt; write refused, blob kept");
                        }
                        x1.e_2 quarantineKey = JournalDao.OPEN_QUARANTINE_KEY;
                        Set stored = (Set) preferences.c(quarantineKey);
                        if (stored != null) {
                            quarantine = stored;
                        }
                        if (blob == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        preferences.f(quarantineKey, i5.A_2.f0(quarantine, blob));
                        // Resetting the counter gives the next blob that fails to decrypt two
                        // refusals again before it is quarantined.
                        this.this$0.decryptFailures = 0;
                    }
                }
            }
            // The block receives the current entries and must return a List, or the cast fails.
            List list = (List) this.val$block.m(entries);
            if (list.isEmpty()) {
                // An empty result removes the key instead of storing an encrypted empty list, so a
                // later pass finds no blob.
                preferences.d(blobKey);
            } else {
                JournalDao dao = this.this$0;
                CryptoHelper cipher = dao.blobCrypto;
                T5.c_2 json = dao.json;
                json.getClass();
                // The list is encoded as JSON with the OpenFueling serializer and turned into
                // bytes with the charset D5.a_2.a.
                byte[] bytes = json.b(new S5.c_2(OpenFueling.Companion.serializer(), 0), list).getBytes(D5.a_2.a);
                v5.p_2.e("getBytes(...)", bytes);
                // The bytes are encrypted under a fixed label. Flag 2 is Android's Base64.NO_WRAP,
                // so the stored text has no line breaks.
                preferences.f(blobKey, Base64.encodeToString(cipher.encrypt("fenrotec_open_fueling", bytes), 2));
            }
            return h5.E_2.a;
        } catch (Throwable undeclared$) {
            // Every throwable, including the IOException above, leaves unchanged through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Because of erasure the cast to T is unchecked, so any Throwable passes through here as
        // is.
        throw (T) thrown;
    }
}
