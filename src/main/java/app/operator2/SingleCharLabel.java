/*
 * Draws its one character as text, using the same style that ShiftTextContent variant 1 uses for
 * its comma. When the low two bits of p2 equal 2 and composer.x() is true, it calls composer.L()
 * instead of drawing.
 */
package app.operator2;

public final class SingleCharLabel implements kotlin.jvm.functions.Function2 {
  public final char character;

  public SingleCharLabel(char ch) {
    this.character = ch;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    M.p_2 composer = (M.p_2) p1;
    
    if ((((Number) p2).intValue() & 3) != 2 || !composer.x()) {
    
      // String.valueOf turns the stored char into a one-character string; a space or control
      // character is drawn as it is.
      String str1 = String.valueOf(character);
      L0.z_2 fontWeight = L0.z_2.o;
      long j = h2.f.m0(37);
      G0.K_2 textStyle = new G0.K_2(0L, j, fontWeight, null, 0L, 0, 0L, 16777209);
      J.B0_2.b(str1, null, ((J.w_2) composer.k(J.y_2.a)).q, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
    } else {
      composer.L();
    }
    
    return kotlin.Unit.INSTANCE;
  }
}
