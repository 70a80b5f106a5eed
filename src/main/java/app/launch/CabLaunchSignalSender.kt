package app.launch

import io.fenrotec.cab.FenroTecApplication

/** Tells the keeper that the cab has launched (`app.di3.CabLaunchSignal`): it sends from the [application]. */
class CabLaunchSignalSender(@JvmField val application: FenroTecApplication)
