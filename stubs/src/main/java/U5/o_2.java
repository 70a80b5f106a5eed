package U5;

import kotlinx.serialization.SerializationException;

/**
 * Adapter: kotlinx.serialization.UnknownFieldException under its shrunk name. The library class is
 * final, so this one extends its superclass with the same message.
 */
public final class o_2 extends SerializationException {
    /**
     * A catch of UnknownFieldException does not catch this, since it is only a
     * SerializationException.
     */
    public o_2(int index) {
        super("An unknown field for index " + index);
    }
}
