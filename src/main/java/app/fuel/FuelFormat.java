/*
 * Text helpers for fuel amounts written with a decimal comma and '.' as the thousands separator.
 * groupThousands inserts the separators and is shared by formatFuelInput, which formats partial
 * keypad input, and by formatLiters, which formats a number rounded to tenths. parseFuelValue
 * turns text that matches fuelPattern into a Double. The keypad helpers change the raw input
 * string and never format it, so the UI is expected to store raw text and format it only for
 * display.
 */
package app.fuel;

import java.util.ArrayList;
import java.util.List;

public final class FuelFormat {
    public static final FuelFormat INSTANCE = new FuelFormat();
    // Up to five digits, optionally followed by a comma and at most one decimal digit.
    public static final kotlin.text.Regex fuelPattern = new kotlin.text.Regex("^\\d{1,5}(,\\d?)?$");

    /**
     * Empty input returns "" at once. Otherwise only the part before the comma is grouped, and the
     * comma and anything after it are passed to concat as typed, so a trailing comma is kept while
     * the user is still typing.
     */
    public static String formatFuelInput(String input) {
        v5.Intrinsics.checkNotNullParameter("input", input);
        int length = input.length();
        String fraction = "";
        if (length == 0) {
            return "";
        }
        int commaIndex = D5.j_2.y0(input, ',', 0, false, 6);
        String whole;
        // A negative index makes the whole input the whole part and leaves the fraction empty.
        // Otherwise the fraction begins at that index and so keeps its leading comma.
        if (commaIndex >= 0) {
            whole = input.substring(0, commaIndex);
            v5.Intrinsics.checkNotNullExpressionValue("substring(...)", whole);
        } else {
            whole = input;
        }
        if (commaIndex >= 0) {
            fraction = input.substring(commaIndex);
            v5.Intrinsics.checkNotNullExpressionValue("substring(...)", fraction);
        }
        return logging.ErrorLogger.concat(groupThousands(whole), fraction);
    }

    /**
     * Works in tenths. For example 1234.56 becomes round(12345.6) = 12346, which splits into 1234
     * (grouped as "1.234") and 6, giving "1.234,6". An exact integer such as 5.0 gives "5,0".
     */
    public static String formatLiters(double d) {
        long rounded = Math.round(d * ((double) 10));
        return groupThousands(String.valueOf(rounded / ((long) 10))) + "," + (rounded % ((long) 10));
    }

    /**
     * Reverses the digits, cuts them into chunks of three from the new front, joins the chunks
     * with '.' and reverses the result. For example "1234567" becomes "7654321", then chunks
     * "765", "432", "1", then "765.432.1", then "1.234.567". An empty string produces no chunks
     * and returns "".
     */
    public static String groupThousands(String str) {
        v5.Intrinsics.checkNotNullParameter("<this>", str);
        StringBuilder sbReverse = new StringBuilder((CharSequence) str).reverse();
        v5.Intrinsics.checkNotNullExpressionValue("reverse(...)", sbReverse);
        String reversed = sbReverse.toString();
        v5.Intrinsics.checkNotNullParameter("<this>", reversed);
        int length = reversed.length();
        int fullGroups = length / 3;
        // The chunk count is only used to size the list and has no effect on the result.
        int partialGroup = length % 3 == 0 ? 0 : 1;
        ArrayList groups = new ArrayList(fullGroups + partialGroup);
        int start = 0;
        while (start >= 0 && start < length) {
            int end = start + 3;
            // The last chunk is clipped to the string length. The end < 0 test also covers start +
            // 3 overflowing int.
            CharSequence chunk = reversed.subSequence(start, (end < 0 || end > length) ? length : end);
            v5.Intrinsics.checkNotNullParameter("it", chunk);
            groups.add(chunk.toString());
            start = end;
        }
        // A limit of -1 means the join is never truncated, so the "..." marker is never added.
        StringBuilder sbReverse2 = new StringBuilder((CharSequence) kotlin.collections.CollectionsKt.joinToString(groups, ".", "", "", -1, "...", null)).reverse();
        v5.Intrinsics.checkNotNullExpressionValue("reverse(...)", sbReverse2);
        return sbReverse2.toString();
    }

    /**
     * Returns null for any input that does not match fuelPattern. Otherwise the value is built in
     * tenths: "1234,5" gives 12340 + 5, which is 1234.5. "12," has an empty fraction, so the
     * decimal digit stays 0 and the result is 12.0.
     */
    public static Double parseFuelValue(String input) {
        int digit = 0;
        v5.Intrinsics.checkNotNullParameter("input", input);
        if (!fuelPattern.matches(input)) {
            return null;
        }
        // The pattern allows at most one comma, so there are one or two parts, and getOrNull
        // covers the case with no comma.
        List parts = kotlin.text.StringsKt.split(input, new char[]{','}, false, 0);
        Object whole = parts.get(0);
        String fraction = (String) kotlin.collections.CollectionsKt.getOrNull(parts, 1);
        if (fraction == null) {
            fraction = "";
        }
        // The pattern caps the whole part at five digits, so parsing it and multiplying by ten
        // stays far inside the long range.
        long tenths = Long.parseLong((String) whole) * 10;
        Character firstDecimal;
        if (fraction.length() == 0) {
            firstDecimal = null;
        } else {
            firstDecimal = fraction.charAt(0);
        }
        if (firstDecimal != null) {
            char decimalChar = firstDecimal;
            digit = Character.digit((int) decimalChar, 10);
            if (digit < 0) {
                throw new IllegalArgumentException("Char " + decimalChar + " is not a decimal digit");
            }
        }
        double d = (tenths + digit) / 10.0;
        if (Double.isFinite(d)) {
            return Double.valueOf(d);
        }
        return null;
    }

    /** The keypad's digit: appended while the input stays within fuelPattern (five digits, one decimal), else ignored. */
    public static String appendDigit(String input, char digit) {
        String typed = input + digit;
        return fuelPattern.matches(typed) ? typed : input;
    }

    /** The keypad's decimal comma: added once, after at least one digit. */
    public static String onDecimal(String input) {
        return input.isEmpty() || input.indexOf(',') >= 0 ? input : input + ",";
    }

    /** The keypad's backspace: drops the last character. */
    public static String onBackspace(String input) {
        return input.isEmpty() ? input : input.substring(0, input.length() - 1);
    }
}
