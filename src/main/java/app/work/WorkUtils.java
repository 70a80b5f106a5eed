/*
 * Stateless static helpers: string concatenation and formatting, binding values on a
 * BindingStatement, a Bundle lookup, a 31-based hash step, and tables that turn small integer
 * codes into byte multipliers or enum-like names. The methods share no state and can be called in
 * any order.
 */
package app.work;

import android.os.Bundle;

import app.config.ConfigSource;
import app.core.Token;
import app.db.BindingStatement;
import app.db.Diagnostics;
import app.io.Closeables;
import app.io.Sink;
import app.operator2.OperatorHomeViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.db.CursorColumnIndex;

public abstract class WorkUtils {
    /**
     * Codes 1 to 5 map to descending powers of 1024, from 1024^4 down to 1; any other code reaches
     * throw null and raises NullPointerException.
     */
    public static final long byteCountForUnit(int i) {
        switch (i) {
            case 1:
                return 1099511627776L;
            case 2:
                return 1073741824L;
            case 3:
                return 1048576L;
            case 4:
                return 1024L;
            case 5:
                return 1L;
            default:
                throw null;
        }
    }

    public static final boolean isAllowedState(int i) {
        // Under workStateName's numbering, 3, 4 and 6 are SUCCEEDED, FAILED and CANCELLED; every
        // other code gives false.
        return i == 3 || i == 4 || i == 6;
    }

    public static String joinParts(int first, int second, String prefix, String suffix) {
        // The result is prefix, first, suffix, second; for example, (1, 2, "a", "-") gives "a1-2".
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(first);
        sb.append(suffix);
        sb.append(second);
        return sb.toString();
    }

    public static String bindAndRead(BindingStatement stmt, int key, int id, BindingStatement row, boolean flag) {
        // The string is read between the two binds, so key is bound first and flag only
        // afterwards.
        stmt.bindInt(key);
        String value = CursorColumnIndex.readString(id, row);
        stmt.bindBoolean(flag);
        return value;
    }

    public static String concat(String prefix, Token token, String middle, Token mine) {
        StringBuilder sb = new StringBuilder();
        // Tokens are appended through StringBuilder.append(Object), so each one uses its
        // toString(), and a null prints as "null".
        sb.append(prefix);
        sb.append(token);
        sb.append(middle);
        sb.append(mine);
        return sb.toString();
    }

    public static Object bundleValue(Bundle bundle, String key, String owner, String getter, String methodName) {
        Intrinsics.f(key, bundle);
        Intrinsics.f(getter, owner);
        // The lookup key is methodName; the value comes back untyped, or null if the key is
        // absent.
        return bundle.get(methodName);
    }

    public static String concat(String a, String b) {
        // Java string concatenation, so a null argument becomes "null".
        return a + b;
    }

    public static String concat3(String a, String b, String c) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Appends to the caller's builder, which stays modified after the call, and returns the whole
     * builder text, not only what was added.
     */
    public static String appendAndToString(StringBuilder sb, int number, String tail) {
        sb.append(number);
        sb.append(tail);
        return sb.toString();
    }

    public static String appendCharAndToString(StringBuilder sb, String label, char c) {
        sb.append(label);
        sb.append(c);
        return sb.toString();
    }

    public static StringBuilder newBuilderChecked(String owner, String message) {
        Intrinsics.e(message, owner);
        return new StringBuilder();
    }

    public static void writeConfig(ConfigSource config, Sink sink, Sink resource) {
        // The write comes before the close and there is no finally, so the close runs only when
        // write returns normally.
        sink.write(config.value());
        Closeables.closeQuietly(resource);
    }

    public static void appendAll(StringBuilder sb, int first, String f1, String f2, String f3) {
        // Appends into the caller's builder and returns nothing; the caller reads sb afterwards.
        sb.append(first);
        sb.append(f1);
        sb.append(f2);
        sb.append(f3);
    }

    public static boolean bindAll(BindingStatement stmt, boolean b, int flag, OperatorHomeViewModel row) {
        // Binds in the order boolean, int, then the model, and returns what bindModel reports.
        stmt.bindBoolean(b);
        stmt.bindInt(flag);
        return stmt.bindModel(row);
    }

    public static void reportAndThrow(StringBuilder sb, int first, String f1, String f2, String f3) {
        sb.append(first);
        sb.append(f1);
        sb.append(f2);
        sb.append(f3);
        // After the message is reported, throw null raises NullPointerException, so the method
        // never returns normally.
        Diagnostics.report(sb.toString());
        throw null;
    }

    public static int combineHash(int hash, int multiplier, String field) {
        // Adds the field's hash before multiplying; for example, hash 0, multiplier 31 and field
        // "a" (97) give 3007.
        return (field.hashCode() + hash) * multiplier;
    }

    public static String networkTypeName(int ordinal) {
        // Codes 1 to 6 map to names; any other code, including 0, returns the string "null", not a
        // null reference.
        switch (ordinal) {
            case 1:
                return "NOT_REQUIRED";
            case 2:
                return "CONNECTED";
            case 3:
                return "UNMETERED";
            case 4:
                return "NOT_ROAMING";
            case 5:
                return "METERED";
            case 6:
                return "TEMPORARILY_UNMETERED";
            default:
                return "null";
        }
    }

    public static String workStateName(int ordinal) {
        // Same scheme as networkTypeName, for work states; unknown codes also return the string
        // "null".
        switch (ordinal) {
            case 1:
                return "ENQUEUED";
            case 2:
                return "RUNNING";
            case 3:
                return "SUCCEEDED";
            case 4:
                return "FAILED";
            case 5:
                return "BLOCKED";
            case 6:
                return "CANCELLED";
            default:
                return "null";
        }
    }
}
