/*
 * Holds a pending flag and a RouteRefusalMark, which may be null, as one value with field-by-field
 * equality, hashing and a readable toString.
 */
package app.operator2;

public final class RouteDeclarationStatus {
  public final boolean pending;
  public final app.renmeza.RouteRefusalMark refusal;

  public RouteDeclarationStatus(boolean z, app.renmeza.RouteRefusalMark refusalMark) {
    this.pending = z;
    this.refusal = refusalMark;
  }

  /**
   * Returns true at once for the same reference; otherwise it requires the same class, an equal
   * pending flag and refusals that v5.p_2.a accepts as equal.
   */
  public final boolean equals(Object p1) {
    if (this != p1) {
      if (!(p1 instanceof app.operator2.RouteDeclarationStatus)) {
        return false;
      }
      app.operator2.RouteDeclarationStatus other = (app.operator2.RouteDeclarationStatus) p1;
      
      if (pending != other.pending) {
        return false;
      }
      
      if (!v5.p_2.a(refusal, other.refusal)) {
        return false;
      }
      
      return true;
    }
    
    return true;
  }

  public final int hashCode() {
    int h = Boolean.hashCode(pending);
    int v0 = h * 31;
    app.renmeza.RouteRefusalMark refusalMark = refusal;
    // A null refusal adds 0. Example: pending = true, refusal = null gives Boolean.hashCode(true)
    // * 31 + 0 = 1231 * 31 = 38161.
    int h2 = 0;
    if (refusalMark != null) h2 = refusalMark.hashCode();
    return v0 + h2;
  }

  public final String toString() {
    String str1 = "RouteDeclarationStatus(pending=" + pending;
    String str2 = ", refusal=" + refusal;
    String str3 = ")";
    String result = str1 + str2 + str3;
    return result;
  }
}
