/*
 * Overlays optional text attribute overrides onto a base DeviceIdProvider of text attributes. The
 * fields set here are constants, copied once in the static initialiser.
 */
package app.text.style;

import shifts.ShiftCodeRecords;
import textattr.FontFamily;
import textattr.FontStyle;
import textattr.FontSynthesis;
import textattr.FontWeight;
import textattr.TextAlign;
import textattr.TextDecorationSet;
import textunit.TextUnitDefaults;
import textunit.TextUnitType;

public abstract class TextStyleMerger {
    /**
     * Always 0.
     */
    public static final int unspecifiedInt;
    public static final long unspecifiedLong;

    static {
        unspecifiedInt = 0;
        TextUnitType[] unitTypes = TextUnitDefaults.unitTypes;
        // Copied once from TextUnitDefaults.unspecified.
        unspecifiedLong = TextUnitDefaults.unspecified;
    }

    // Integer.MIN_VALUE (or 0 for the text direction) and null mean "not set"; unset values keep the base's value.
    public static final DeviceIdProvider merge(DeviceIdProvider base, int fontStyle, int fontSynthesis, long fontSize, FontWeight fontWeight, PlatformParagraphStyle platformParagraphStyle, FontFamily fontFamily, int textDirection, int textAlign, TextDecorationSet textDecorationSet) {
        // When every argument is either unset or equal to the base's own value, the base instance
        // itself is returned and nothing is allocated. Otherwise a new object takes each set
        // argument and keeps the base's value for each unset one. For example, if only fontWeight
        // is passed and it differs from the base's, the result differs from the base in font
        // weight only. The paragraph-style expression comes down to the same rule: a null argument
        // keeps the base's style.
        return ((FontStyle.isEqual(fontStyle, Integer.MIN_VALUE) || FontStyle.isEqual(fontStyle, base.fontStyle)) && (ShiftCodeRecords.isUnspecified(fontSize) || TextUnitDefaults.isEqualUnit(fontSize, base.fontSize)) && (fontWeight == null || fontWeight.equals(base.fontWeight)) && ((FontSynthesis.isEqual(fontSynthesis, Integer.MIN_VALUE) || FontSynthesis.isEqual(fontSynthesis, base.fontSynthesis)) && (platformParagraphStyle == null || platformParagraphStyle.equals(base.platformParagraphStyle)) && ((fontFamily == null || fontFamily.equals(base.fontFamily)) && (textDirection == 0 || textDirection == base.textDirection)) && ((TextAlign.isEqual(textAlign, Integer.MIN_VALUE) || TextAlign.isEqual(textAlign, base.textAlign)) && (textDecorationSet == null || textDecorationSet.equals(base.textDecoration))))) ? base : new DeviceIdProvider(FontStyle.isEqual(fontStyle, Integer.MIN_VALUE) ? base.fontStyle : fontStyle, FontSynthesis.isEqual(fontSynthesis, Integer.MIN_VALUE) ? base.fontSynthesis : fontSynthesis, ShiftCodeRecords.isUnspecified(fontSize) ? base.fontSize : fontSize, fontWeight == null ? base.fontWeight : fontWeight, (base.platformParagraphStyle == null || platformParagraphStyle != null) ? platformParagraphStyle : base.platformParagraphStyle, fontFamily == null ? base.fontFamily : fontFamily, textDirection == 0 ? base.textDirection : textDirection, TextAlign.isEqual(textAlign, Integer.MIN_VALUE) ? base.textAlign : textAlign, textDecorationSet == null ? base.textDecoration : textDecorationSet);
    }
}
