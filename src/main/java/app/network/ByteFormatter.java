/*
 * Formats one byte as two lowercase hex digits for use with joinToString.
 */
package app.network;

import kotlin.jvm.functions.Function1;

/**
 * A transform of {@code joinToString} over bytes, chosen by kind; the kind called (7, the link MAC
 * of the Wi-Fi callback) writes a byte as two lowercase hex digits, e.g. 0x0A gives "0a".
 */
public final class ByteFormatter implements Function1<Object, Object> {
    public final int kind;

    public ByteFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // Masking makes a negative byte such as -1 into 255, which prints as "ff".
        return String.format("%02x", ((Byte) value) & 0xff);
    }
}
