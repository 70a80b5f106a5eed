/*
 * Applies one typed key to the current entry text and returns the result. Non-digit keys leave the
 * text unchanged, while digits are appended under length limits.
 */
package app.fuel;

public final class DigitGroupFormatter implements u5.c_2 {
    public final char key;

    public DigitGroupFormatter(char c) {
        this.key = c;
    }

    @Override
    public final Object m(Object obj) {
        String text = (String) obj;
        v5.p_2.f("it", text);
        FuelFormat format = FuelFormat.INSTANCE;
        char key = this.key;
        if (Character.isDigit(key)) {
            int commaIndex = D5.j_2.y0(text, ',', 0, false, 6);
            // For example, commaIndex 2 on "12," leaves 3-2-1=0 digits after it, so '5' gives
            // "12,5", and a further digit then leaves "12,5" as it is.
            if (commaIndex >= 0) {
                // at most one digit after the decimal comma
                if (text.length() - commaIndex - 1 < 1) {
                    text = text + key;
                }
            } else if (text.equals("0")) {
                text = String.valueOf(key);
            } else if (text.length() < 5) {
                text = text + key;
            }
        }
        return text;
    }
}
