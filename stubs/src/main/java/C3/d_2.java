package C3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * Adapter: an out-lined Compose tail, a replace group around stringResource(id):
 * startReplaceGroup(key), the string, end(false).
 */
public final class d_2 {
    private d_2() {
    }

    public static String f(Composer group, int key, int id, Composer composer, boolean isNode) {
        group.startReplaceGroup(key);
        String text = StringResources_androidKt.stringResource(id, composer, 0);
        if (isNode) {
            group.endNode();
        } else {
            group.endReplaceGroup();
        }
        return text;
    }
}
