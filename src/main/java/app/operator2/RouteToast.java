/*
 * Holds a message id, a list of args and a locksStatus flag as one value with field-by-field
 * equality, hashing and toString. Both constructors end in the first one, which checks args with
 * v5.p_2.f before it sets any field.
 */
package app.operator2;

import java.util.List;

public final class RouteToast {
  public final int messageRes;
  public final java.util.List args;
  public final boolean locksStatus;

  public RouteToast(int i, java.util.List list, boolean z) {
    v5.p_2.f("args", list);
    this.messageRes = i;
    this.args = list;
    this.locksStatus = z;
    
  }

  // Bit 2 of the mask replaces args with an empty list
  public RouteToast(int i, int i2, List list) {
    // This constructor always sets locksStatus to true. Example: i2 = 2 or 3 uses i5.t_2.g and
    // ignores list; i2 = 0 or 1 keeps list.
    this(i, (i2 & 2) != 0 ? i5.t_2.g : list, true);
  }

  public final boolean equals(Object p1) {
    if (this != p1) {
      if (!(p1 instanceof app.operator2.RouteToast)) {
        return false;
      }
      app.operator2.RouteToast other = (app.operator2.RouteToast) p1;
      
      if (messageRes != other.messageRes) {
        return false;
      }
      
      if (!v5.p_2.a(args, other.args)) {
        return false;
      }
      
      if (locksStatus != other.locksStatus) {
        return false;
      }
      
      return true;
    }
    
    return true;
  }

  public final int hashCode() {
    int h = Integer.hashCode(messageRes);
    int v0 = h * 31;
    java.util.List list = args;
    // Passes the running value messageRes * 31 and the list to ErrorLogger.hashList, then adds
    // Boolean.hashCode(locksStatus) to the result.
    int f = logging.ErrorLogger.hashList(v0, 31, list);
    return Boolean.hashCode(locksStatus) + f;
  }

  public final String toString() {
    StringBuilder builder1 = new StringBuilder("RouteToast(messageRes=");
    builder1.append(messageRes);
    builder1.append(", args=");
    builder1.append(args);
    builder1.append(", locksStatus=");
    StringBuilder result = builder1.append(locksStatus).append(")");
    return result.toString();
  }
}
