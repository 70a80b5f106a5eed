/*
 * Holds a picked CycleRoute and a previousRouteId string, and either may be null. Equality
 * compares both through v5.p_2.a, and hashCode treats a null field as 0.
 */
package app.operator2;

public final class RouteSelection {
  public final app.equipment.CycleRoute picked;
  public final String previousRouteId;

  public RouteSelection(app.equipment.CycleRoute cycleRoute, String str) {
    this.picked = cycleRoute;
    this.previousRouteId = str;
  }

  public final boolean equals(Object p1) {
    if (this != p1) {
      if (!(p1 instanceof app.operator2.RouteSelection)) {
        return false;
      }
      app.operator2.RouteSelection other = (app.operator2.RouteSelection) p1;
      
      if (!v5.p_2.a(picked, other.picked))
      {
        return false;
      }
      if (!v5.p_2.a(previousRouteId, other.previousRouteId))
      {
        return false;
      }
      return true;
    }
    
    return true;
  }

  /**
   * Combines as hash(picked) * 31 + hash(previousRouteId), with 0 for a null field. Example:
   * picked = null, previousRouteId = "a" gives 0 * 31 + 97 = 97.
   */
  public final int hashCode() {
    int v0 = 0;
    app.equipment.CycleRoute cycleRoute = picked;
    int h = 0;
    if (cycleRoute == null) {
      h = 0;
    } else {
      h = cycleRoute.hashCode();
    }
    int v0_2 = h * 31;
    String str = previousRouteId;
    if (str != null) {
      v0 = str.hashCode();
    }
    return v0_2 + v0;
  }

  public final String toString() {
    String str1 = "RouteSelection(picked=" + picked;
    String str2 = ", previousRouteId=" + previousRouteId;
    String str3 = ")";
    String result = str1 + str2 + str3;
    return result;
  }
}
