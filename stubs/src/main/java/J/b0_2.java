package J;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import M.Unwrap;

/** Adapter: androidx.compose.material3.OutlinedTextFieldKt.OutlinedTextField(String, …) under a shrunk name (same parameters and masks). */
public final class b0_2 {
    private b0_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, Object textStyle,
            Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, Function2 prefix, Function2 suffix,
            Function2 supportingText, boolean isError, Object visualTransformation, Object keyboardOptions, Object keyboardActions,
            boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape, Object colors, Composer composer,
            int changed, int changed1, int changed2, int defaults) {
        OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, modifier == null ? null : Y.o_2.unwrap(modifier), enabled, readOnly,
                (TextStyle) Unwrap.real(textStyle), label, placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText, isError,
                (VisualTransformation) Unwrap.real(visualTransformation), (KeyboardOptions) Unwrap.real(keyboardOptions),
                (KeyboardActions) Unwrap.real(keyboardActions), singleLine, maxLines, minLines, (MutableInteractionSource) interactionSource,
                (Shape) Unwrap.real(shape), (TextFieldColors) colors, composer, changed, changed1, changed2, defaults);
    }
}
