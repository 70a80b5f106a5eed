package app.i18n

/** Picks the name to show from a registry item's names by language tag (`es`, `en`, `es-CL`…). */
object LocaleResolver {
    /**
     * The name for [languageTag] itself, else for its language, else the first name given; null when
     * [names] is empty.
     */
    @JvmStatic
    fun resolve(languageTag: String, names: Map<String, String>): String? =
        names[languageTag] ?: names[languageTag.substringBefore('-')] ?: names.values.firstOrNull()
}
