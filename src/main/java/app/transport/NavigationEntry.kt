package app.transport

/** What the fueling's close records of the route leg: its kind, target, pick point and whether it is the last. */
data class NavigationEntry(
    val kind: String,
    val targetId: String? = null,
    val pickId: String? = null,
    val isFinal: Boolean = false,
)
