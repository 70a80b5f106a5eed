/*
 * Renders one operator notice as a rounded card of text. The notice's arguments are first resolved
 * to plain values and then formatted into the message string. When the notice carries an action,
 * the card also becomes clickable and gains a second test tag.
 */
package e6

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.operator2.OperatorToast
import app.operator2.ResourceRef
import app.operator2.TextRef
import app.operator2.ToastAction

/*
 * The operator home's notice (`e6.l_2.O`, whose restart block is app.operator2.RecomposeContent;
 * the Compose compiler builds its own): the message resource filled with its arguments (a text as
 * it is, a resource as its string). A notice with an action (ToastAction, the action held in the
 * toast, e.g. the closed cycle's undo) runs it when tapped.
 */

private val appColors: c5.AppColors @Composable get() = c5.ThemeLocals.LocalAppColors.real.current as c5.AppColors

@Composable
fun HomeNotice(notice: OperatorToast, modifier: Modifier) {
    val context = LocalContext.current
    // Each argument is mapped before formatting. A TextRef yields its value, a ResourceRef is
    // looked up in the current context, and any other object is passed through for the format
    // string to render.
    val args = notice.args.map { arg ->
        when (arg) {
            is TextRef -> arg.value
            is ResourceRef -> context.getString(arg.id)
            else -> arg
        }
    }
    // getString follows String.format rules. For example, a message "%1$s left" with a TextRef of
    // "Load" reads "Load left". Too few arguments for the message's placeholders make the call
    // throw.
    val text = context.getString(notice.messageRes, *args.toTypedArray())
    val action = notice.action as ToastAction?
    val tapModifier = if (action != null) Modifier.clickable { action.onAction.invoke() }.testTag("operator_home_toast_action") else Modifier
    // The caller's modifier comes first, so its sizing and padding apply before the tags and the
    // click area are added.
    Surface(
        Y.o_2.unwrap(modifier).testTag("operator_home_toast").then(tapModifier),
        shape = RoundedCornerShape(12.dp),
        color = Color(appColors.cardSurface.toULong()),
        contentColor = Color(appColors.textPrimary.toULong()),
        shadowElevation = 4.dp,
    ) {
        Text(text, Modifier.padding(horizontal = 16.dp, vertical = 12.dp))
    }
}
