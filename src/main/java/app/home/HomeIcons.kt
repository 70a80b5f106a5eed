/*
 * Exposes the app's icons as top-level values. Each is created on first read from its
 * IconPathProvider kind and then reused. HeaderLeading and HeaderCenter carry the header's texts
 * and states.
 */
package app.home

import androidx.compose.ui.graphics.vector.ImageVector
import app.gps.IconPathProvider
import app.liveness.SignalQuality
import app.renmeza.SyncState

/*
 * The icons of the keypad, search field, code lists and header, from the app's icon set
 * (IconPathProvider's kinds), each built once.
 */

private fun icon(kind: Int): ImageVector = (IconPathProvider(kind).invoke() as l0.f).real

/**
 * lazy is synchronized by default, so concurrent first reads still build each icon once. Changing
 * a kind number picks a different icon from the set.
 */
val ChevronRightIcon: ImageVector by lazy { icon(7) }
val DarkThemeIcon: ImageVector by lazy { icon(10) }
val LightThemeIcon: ImageVector by lazy { icon(11) }
val ConfirmIcon: ImageVector by lazy { icon(12) }
val SearchIcon: ImageVector by lazy { icon(20) }
val BackspaceIcon: ImageVector by lazy { icon(22) }
val EnterIcon: ImageVector by lazy { icon(27) }

/** The header's leading part: the machine's tag and its sync chip. */
class HeaderLeading(val equipmentTag: String, val syncText: String, val syncState: SyncState)

/** The header's centre: the operator and the GPS line. */
class HeaderCenter(val operatorLabel: String, val gpsText: String, val gpsHealthy: Boolean)
