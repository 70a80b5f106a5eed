package app.keeper

import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsLogger
import app.seed.KeyHolder

/** The keeper PIN's view model of the graph: it holds the key holder and the analytics logger the component gives it. */
class KioskPinViewModel(val keyHolder: KeyHolder, val analytics: AnalyticsLogger) : ViewModel()
