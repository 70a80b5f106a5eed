/*
 * Holds two nullable Long values, elapsedSec and remainingSec, as one value. Equality compares
 * both through v5.p_2.a, and hashCode counts a null field as 0.
 */
package app.operator2;

public final class ShiftClock {
  public final Long elapsedSec;
  public final Long remainingSec;

  public ShiftClock(java.lang.Long l, java.lang.Long l2) {
    this.elapsedSec = l;
    this.remainingSec = l2;
  }

  public final boolean equals(Object p1) {
    if (this != p1) {
      if (!(p1 instanceof app.operator2.ShiftClock)) {
        return false;
      }
      app.operator2.ShiftClock other = (app.operator2.ShiftClock) p1;
      
      if (!v5.p_2.a(elapsedSec, other.elapsedSec))
      {
        return false;
      }
      if (!v5.p_2.a(remainingSec, other.remainingSec))
      {
        return false;
      }
      return true;
    }
    
    return true;
  }

  /**
   * Example: elapsedSec = 5, remainingSec = null gives Long.hashCode(5) = 5, then 5 * 31 + 0 =
   * 155.
   */
  public final int hashCode() {
    int v0 = 0;
    Long l = elapsedSec;
    int h = 0;
    if (l == null) {
      h = 0;
    } else {
      h = l.hashCode();
    }
    int v0_2 = h * 31;
    Long l2 = remainingSec;
    if (l2 != null) {
      v0 = l2.hashCode();
    }
    return v0_2 + v0;
  }

  public final String toString() {
    String str1 = "ShiftClock(elapsedSec=" + elapsedSec;
    String str2 = ", remainingSec=" + remainingSec;
    String str3 = ")";
    String result = str1 + str2 + str3;
    return result;
  }
}
