/*
 * Holds stateless static helpers, so any thread can call them. Most of them either finish a
 * toString or take one hashCode step. The rest log a handled error with Log.e, join two strings,
 * or pass their arguments through to the dependency-injection and Compose helpers.
 */
package logging;

import android.util.Log;

import java.util.List;

/**
 * The small string-building and hash-chain steps that the data classes' toString and hashCode share.
 * A finish step appends the last value and the closing text and returns the string; a hash step
 * adds a field's hash to the running hash and multiplies, as one step of a 31-based chain.
 */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    /**
     * A builder holding "Entry(ssid=" with value "home" and tail ")" returns "Entry(ssid=home)". A
     * null value is appended as "null".
     */
    public static String finishWithString(StringBuilder sb, String value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    public static String finishWithBoolean(StringBuilder sb, boolean value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    public static String finishWithInt(StringBuilder sb, int value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    /**
     * This is the only finish step that takes the builder last, so its call sites list the
     * arguments in a different order.
     */
    public static String finishWithLong(long value, String tail, StringBuilder sb) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    /** A null field throws, as the chain is only used for non-null fields. */
    public static int hashString(int hash, int multiplier, String field) {
        // With hash 17, multiplier 31 and a field hashCode of 3, the result is (3 + 17) * 31 =
        // 620. Overflow wraps as normal int arithmetic does.
        return (field.hashCode() + hash) * multiplier;
    }

    public static int hashBoolean(int hash, int multiplier, boolean field) {
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return (Boolean.hashCode(field) + hash) * multiplier;
    }

    public static int hashList(int hash, int multiplier, List<?> field) {
        return (field.hashCode() + hash) * multiplier;
    }

    public static int hashLong(int hash, int multiplier, long field) {
        // Long.hashCode XORs the high and low 32 bits, so 1L and 1L << 32 both hash to 1.
        return (Long.hashCode(field) + hash) * multiplier;
    }

    /** The int step takes the field first. */
    public static int hashInt(int field, int hash, int multiplier) {
        // Integer.hashCode is the value itself, so this step is (field + hash) * multiplier.
        return (Integer.hashCode(field) + hash) * multiplier;
    }

    /** Logs a failure that the caller carries on after: the prefix, then the error, under the tag. */
    public static void logError(Throwable error, String prefix, String tag) {
        // The message is the prefix followed by the error's toString. Because the throwable is
        // passed as well, Log.e also writes its stack trace.
        android.util.Log.e(tag, prefix + error, error);
    }

    /** The two strings joined. */
    public static String concat(String first, String second) {
        return first + second;
    }

    public static String finishWithFloat(StringBuilder sb, float value, char tail) {
        // The tail is appended as a single character. The float is appended in Float.toString
        // form, so 1.5f gives "1.5".
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    /** A provider of the application component that builds its binding once, on first use. */
    public static binding.Provider singleton(app.di3.AppComponent component, int id) {
        // Each call makes a new SwitchingProvider for the id, and the wrapper decides how often
        // the binding is built.
        return app.di4.ScopedProvider.wrap(new app.di3.SwitchingProvider(component, id));
    }

    /** The composite key hash's tail of Compose's Updater.set (the update screen's node setup): Z1.p_2.v. */
    public static void reconcile(int hash, androidx.compose.runtime.Composer composer, int value, Object block) {
        // Passes its four arguments to Z1.p_2.v in the same order.
        Z1.p_2.v(hash, composer, value, block);
    }
}
