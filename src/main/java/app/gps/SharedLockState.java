/*
 * Holder of two untyped slots whose meaning depends on the constructor used. Each method casts
 * primary and secondary to the types its matching constructor stored. Uses include a file channel
 * and lock for a cross-process lock, an activity for themes and content views, and a processor
 * with an executor for work. Others are a current value and an edit buffer for command batches,
 * two queues for tracked items, and an awaited event name with the current event for stream
 * parsing. A method called on an instance built for another use fails with ClassCastException.
 */
package app.gps;

import D.c0_2;
import D.d1_2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import io.fenrotec.cab.MainActivity;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.List;

import x0.q0_2;

public class SharedLockState implements V.l_2
{
    /**
     * For the lock this is the FileChannel. For edit batches it is the last M0.z_2 result, which
     * each batch replaces.
     */
    public Object primary;
    /**
     * For the lock this is the FileLock. For stream parsing it is the current event name, which is
     * "" until an event: line is seen.
     */
    public Object secondary;

    public SharedLockState()
    {
    }

    public SharedLockState(final Z1.f primary, final k2.a_2 secondary) {
        v5.p_2.f("processor", primary);
        v5.p_2.f("workTaskExecutor", secondary);
        this.primary = primary;
        this.secondary = secondary;
    }

    public SharedLockState(final MainActivity mainActivity) {
        this.primary = mainActivity;
        this.secondary = new g0.d_2(2);
    }

    public SharedLockState(final Object primary, final Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public SharedLockState(final B1.g_2 secondary, final AlertDialog primary) {
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Stream-parsing form: primary is the event name whose data is wanted, and the current event
     * starts empty.
     */
    public SharedLockState(final String primary) {
        this.primary = primary;
        this.secondary = "";
    }

    // Locks a file shared by all processes of the app; returns null when the lock cannot be taken.
    public static SharedLockState acquireCrossProcessLock(final Context context) {
        FileChannel channel = null;
        FileLock lock = null;
        try {
            // The lock file lives in the app's files directory, so every process of the app opens
            // the same file.
            final File file = new File(context.getFilesDir(), "generatefid.lock");
            channel = new RandomAccessFile(file, "rw").getChannel();
            // FileChannel.lock waits until an exclusive lock on the whole file is granted. The
            // caller may block here while another process holds it.
            lock = channel.lock();
            // releaseLock relies on this layout: the channel in primary and the lock in secondary.
            return new SharedLockState(channel, lock);
        }
        catch (IOException | Error | OverlappingFileLockException ex) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", ex);
            if (lock != null) {
                try {
                    lock.release();
                }
                catch (IOException ex2) {}
            }
            if (channel != null) {
                try {
                    channel.close();
                }
                catch (IOException ex3) {}
            }
            return null;
        }
    }

    /**
     * The theme is switched only when the attribute resolves to a non-zero resource id. Otherwise
     * the activity keeps its current theme.
     */
    public void applyTheme(final Resources.Theme theme, final TypedValue typedValue) {
        if (theme.resolveAttribute(2130968789, typedValue, true)) {
            final int resourceId = typedValue.resourceId;
            if (resourceId != 0) {
                ((MainActivity)this.primary).setTheme(resourceId);
            }
        }
    }

    /**
     * One TypedValue is reused for each lookup, so each resolveAttribute overwrites the previous
     * result.
     */
    public void applyThemeAttributes() {
        final TypedValue typedValue = new TypedValue();
        final Resources.Theme theme = ((MainActivity)this.primary).getTheme();
        theme.resolveAttribute(2130968891, typedValue, true);
        if (theme.resolveAttribute(2130968889, typedValue, true)) {
            theme.getDrawable(typedValue.resourceId);
        }
        theme.resolveAttribute(2130968818, typedValue, true);
        this.applyTheme(theme, typedValue);
    }

    // Applies the commands to the buffer and stores the resulting value.
    public M0.z_2 applyEditCommands(final List list) {
        M0.i_2 obj = null;
        try {
            final int size = list.size();
            // Commands run in list order, and obj keeps the one being applied. If one throws, obj
            // points to it for the error report.
            for (int i = 0; i < size; ++i) {
                obj = (M0.i_2)list.get(i);
                obj.a((M0.j_2)this.secondary);
            }
        }
        catch (Exception ex) {
            // Any exception is rethrown as a RuntimeException carrying the buffer length,
            // composition, selection and the command list. The commands already applied stay in
            // the buffer.
            final StringBuilder sb = new StringBuilder();
            final int length = ((M0.j_2)this.secondary).a.b();
            final String value3 = String.valueOf(((M0.j_2)this.secondary).c());
            final M0.j_2 obj3 = (M0.j_2)this.secondary;
            sb.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + value3 + ", selection=" + G0.J_2.g(e6.l_2.N(obj3.b, obj3.c)) + "):");
            sb.append('\n');
            i5.l_2.t0(list, sb, new c0_2(obj, 20, this), 60);
            final String string = sb.toString();
            v5.p_2.e("StringBuilder().apply(builderAction).toString()", string);
            throw new RuntimeException(string, ex);
        }
        final G0.f copy = new G0.f(((M0.j_2)this.secondary).a.toString(), null, 6);
        final M0.j_2 obj2 = (M0.j_2)this.secondary;
        final long pack = e6.l_2.N(obj2.b, obj2.c);
        final G0.J_2 obj4 = new G0.J_2(pack);
        G0.J_2 value;
        // The new range is the buffer's packed b and c unless G0.J_2.f holds for the previous
        // value's b field. In that case it is rebuilt from G0.J_2.d and G0.J_2.e of the same pack.
        if (G0.J_2.f(((M0.z_2)this.primary).b)) {
            value = null;
        }
        else {
            value = obj4;
        }
        long value2;
        if (value != null) {
            value2 = value.a;
        }
        else {
            value2 = e6.l_2.N(G0.J_2.d(pack), G0.J_2.e(pack));
        }
        // The result replaces primary, so the next batch's check reads this value's range.
        this.primary = new M0.z_2(copy, value2, ((M0.j_2)this.secondary).c());
        return (M0.z_2)this.primary;
    }

    /**
     * This replaces whatever secondary held before, including the g0.d_2 set by the activity
     * constructor. The listener then runs before each draw of the found view.
     */
    public void attachTo(final d1_2 contentHost) {
        this.secondary = contentHost;
        final View viewById = ((MainActivity)this.primary).findViewById(16908290);
        viewById.getViewTreeObserver().addOnPreDrawListener(new i1.a_2(this, viewById, 0));
    }

    /**
     * Needs the processor and executor constructor. A new i2.l_2 task with the fixed flag false
     * and n is handed to the executor's a method.
     */
    public void enqueueWork(final Z1.l_2 workSpecId, final int n) {
        v5.p_2.f("workSpecId", workSpecId);
        ((k2.a_2)this.secondary).a(new i2.l_2((Z1.f)this.primary, workSpecId, false, n));
    }

    @Override
    public Object a(final V.b_2 editOp, final Object o) {
        // Delegates to the k method of the function held in primary, passing both arguments
        // through unchanged.
        return ((u5.e_2)this.primary).k(editOp, o);
    }

    /**
     * The lock is released before the channel is closed. An IOException from either is logged and
     * ignored, and if release fails, close is skipped.
     */
    public void releaseLock() {
        try {
            ((FileLock)this.secondary).release();
            ((FileChannel)this.primary).close();
        }
        catch (IOException ex) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", ex);
        }
    }

    public void removeFromQueues(final x0.B_2 trackedItem, final boolean b) {
        final F.v_2 secondary = (F.v_2)this.secondary;
        final F.v_2 primary = (F.v_2)this.primary;
        // When b is true, d is called on both queues. Otherwise d is called on secondary only, and
        // only if primary's h set does not already hold the item.
        if (b) {
            primary.d(trackedItem);
            secondary.d(trackedItem);
        }
        else if (!((q0_2)primary.h).contains(trackedItem)) {
            secondary.d(trackedItem);
        }
    }

    public boolean isTracked(final x0.B_2 trackedItem, final boolean b) {
        final boolean contains = ((q0_2)((F.v_2)this.primary).h).contains(trackedItem);
        boolean b2;
        // When b is true, only primary's h set counts. When b is false, membership in either set
        // counts. For example, an item only in secondary gives false for b true and true for b
        // false.
        if (b) {
            b2 = contains;
        }
        else if (contains || ((q0_2)((F.v_2)this.secondary).h).contains(trackedItem)) {
            b2 = true;
        }
        else {
            b2 = false;
        }
        return b2;
    }

    public boolean hasPending() {
        // True when either queue's h collection is non-empty.
        return !((q0_2)((F.v_2)this.secondary).h).isEmpty() || !((q0_2)((F.v_2)this.primary).h).isEmpty();
    }

    // Reads one line of a server-sent event stream; returns the data of lines that belong to the awaited event.
    public String parseSseLine(final String s) {
        final String remove = D5.j_2.I0(s, "\r");
        // A blank line ends the current event. The stored name is cleared so later data lines are
        // ignored until a new event: line arrives.
        if (remove.length() == 0) {
            this.secondary = "";
            return null;
        }
        // A line matching ':' with D5.q_2.o0 is a stream comment and yields nothing.
        if (D5.q_2.o0(remove, ":")) {
            return null;
        }
        if (D5.q_2.o0(remove, "event:")) {
            // Index 6 skips the six characters of "event:". The rest becomes the current event
            // name.
            final String substring = remove.substring(6);
            v5.p_2.e("substring(...)", substring);
            this.secondary = D5.j_2.S0(substring).toString();
            return null;
        }
        // Data is returned only while the current event equals the awaited name. For example, with
        // primary "fix", the lines "event:fix" then "data:1" return the data part, but after a
        // blank line "data:2" returns null.
        if (D5.q_2.o0(remove, "data:") && v5.p_2.a((String)this.secondary, (String)this.primary)) {
            // Index 5 skips the five characters of "data:".
            final String substring2 = remove.substring(5);
            v5.p_2.e("substring(...)", substring2);
            return D5.j_2.S0(substring2).toString();
        }
        return null;
    }
}
