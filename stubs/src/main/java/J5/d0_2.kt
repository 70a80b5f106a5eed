package J5

import kotlinx.coroutines.flow.SharingStarted

/** Adapter: kotlinx.coroutines.flow.SharingStarted under its shrunk name; a value of it is the real strategy. */
class d0_2(private val real: SharingStarted) : SharingStarted by real
