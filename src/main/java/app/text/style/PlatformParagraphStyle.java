/*
 * Holds one paragraph setting, whether font padding is included. Default is a shared instance with
 * the flag off.
 */
package app.text.style;

import logging.ErrorLogger;

public final class PlatformParagraphStyle {
    public static final PlatformParagraphStyle Default = new PlatformParagraphStyle(false);
    public final boolean includeFontPadding;

    /**
     * Same as Default's setting: font padding is off.
     */
    public PlatformParagraphStyle() {
        this(false);
    }

    public PlatformParagraphStyle(boolean includeFontPadding) {
        this.includeFontPadding = includeFontPadding;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlatformParagraphStyle)) {
            return false;
        }
        return this.includeFontPadding == ((PlatformParagraphStyle) obj).includeFontPadding;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode(0) adds 0, so the hash is 1237 * 31 = 38347 when the flag is off and
        // 1231 * 31 = 38161 when it is on.
        return (Boolean.hashCode(this.includeFontPadding) * 31) + Integer.hashCode(0);
    }

    @Override
    public final String toString() {
        // The emoji-support part of the text is a fixed suffix; no field backs it.
        return ErrorLogger.finishWithBoolean(new StringBuilder("PlatformParagraphStyle(includeFontPadding="), this.includeFontPadding, ", emojiSupportMatch=EmojiSupportMatch.Default)");
    }
}
