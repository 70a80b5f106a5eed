/*
 * Keeps the operator dialogs' fixed texts and icons as composable lambdas in static fields, so
 * Java screens pass the same instances instead of building their own. Each lambda resolves its
 * string resource when composed, so it follows the current locale.
 */
package app.operator2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.gps.IconPathProvider
import io.fenrotec.cab.R

/**
 * Looks up an icon by kind through IconPathProvider and takes real from the l0.f result; a result
 * of any other type fails the cast.
 */
private fun icon(kind: Int) = (IconPathProvider(kind).invoke() as l0.f).real

/**
 * The fixed slots of the operator screens' dialogs and buttons (their titles and button texts,
 * the back and password-visibility icons), as composable lambdas the Java screens hand on.
 */
object DialogSlots {
    @JvmField val unpairTitle: @Composable () -> Unit = { Text(stringResource(R.string.unpair_dialog_title)) }
    @JvmField val passwordLabel: @Composable () -> Unit = { Text(stringResource(R.string.login_password_label)) }
    @JvmField val maintenanceTitle: @Composable () -> Unit = { Text(stringResource(R.string.maintenance_dialog_title)) }
    /**
     * The RowScope receiver fits these to a button's content slot; the slots without a receiver
     * fill title, label or icon places.
     */
    @JvmField val discardText: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.maintenance_discard)) }
    @JvmField val confirmDiscardText: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.maintenance_discard_confirm)) }
    @JvmField val cancelDiscardText: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.maintenance_discard_cancel)) }
    @JvmField val dismissText: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.dialog_cancel)) }
    @JvmField val backIcon: @Composable RowScope.() -> Unit = { Icon(icon(8), stringResource(R.string.navigate_back)) }
    @JvmField val showPasswordIcon: @Composable () -> Unit = { Icon(icon(13), stringResource(R.string.password_show)) }
    @JvmField val hidePasswordIcon: @Composable () -> Unit = { Icon(icon(14), stringResource(R.string.password_hide)) }
}
