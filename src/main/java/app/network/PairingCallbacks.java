/*
 * Maps an operator code to the text of its label; m's result depends only on the value passed in.
 */
package app.network;

import android.content.Context;
import app.equipment.OperatorCode;

/**
 * One-argument callbacks merged under one class, chosen by {@link #kind}. Kind 7 is the code
 * picker's sort key (CodePickerContent builds it for CollatorComparator): a code's label as the
 * operator reads it (the catalog's labels are plain text, so {@link #context} resolves nothing
 * here). No caller builds another kind.
 */
public final class PairingCallbacks implements u5.c_2 {
    public final int kind;
    public final Context context;

    public PairingCallbacks(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object m(Object value) {
        // The value must be an OperatorCode; any other type throws a ClassCastException at the
        // cast.
        return ((OperatorCode) value).label.value;
    }
}
