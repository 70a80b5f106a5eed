/*
 * Holds one shared Brazilian Portuguese Locale, built once from the pt-BR language tag when the
 * class loads.
 */
package app.operator2;

import java.util.Locale;

public abstract class LocaleConstants {
    public static final Locale ptBrLocale;

    static {
        Locale forLanguageTag = Locale.forLanguageTag("pt-BR");
        v5.p_2.e("forLanguageTag(...)", forLanguageTag);
        ptBrLocale = forLanguageTag;
    }
}
