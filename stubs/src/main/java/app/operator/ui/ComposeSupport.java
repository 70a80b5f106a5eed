package app.operator.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/**
 * Adapter: helpers merged under one readable name: rememberSaveable(inputs, saver, init)
 * ({@code rememberSaveable}; the shrunk call leaves out the key), Modifier.clip(shape) ({@code clip},
 * the same as {@code e6.l_2.Y}) and TextRange(start, end) ({@code packRange}).
 */
public final class ComposeSupport {
    private ComposeSupport() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object rememberSaveable(Object[] inputs, saving.StateSaver saver, Function0 init, Composer composer, int changed, int defaults) {
        // The key is always null here, so the saved value is keyed by its place in the
        // composition.
        return RememberSaveableKt.rememberSaveable(inputs, (androidx.compose.runtime.saveable.Saver<Object, ? extends Object>) saver, (String) null,
                (Function0<? extends Object>) init, composer, changed, defaults);
    }

    public static modifier.UiModifier clip(Modifier modifier, Object shape) {
        return e6.l_2.Y(modifier, shape);
    }

    public static long packRange(int start, int end) {
        return androidx.compose.ui.text.TextRangeKt.TextRange(start, end);
    }
}
