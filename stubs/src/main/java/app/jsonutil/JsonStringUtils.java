package app.jsonutil;

/** Adapter: kotlinx.serialization.json's printQuoted (StringOpsKt): the string quoted and escaped as JSON. */
public final class JsonStringUtils {
    private JsonStringUtils() {
    }

    public static void printQuoted(String value, StringBuilder sb) {
        kotlinx.serialization.json.internal.StringOpsKt.printQuoted(sb, value);
    }
}
