/*
 * A field-less ConnectivityMonitor subtype whose toString is IN_PROGRESS; Status holds a shared
 * instance.
 */
package app.state;

public final class InProgress extends ConnectivityMonitor {
   @Override
   public final String toString() {
      return "IN_PROGRESS";
   }
}
