/*
 * A field-less ConnectivityMonitor subtype whose toString is SUCCESS; Status.success is a shared
 * instance.
 */
package app.state;

public final class Success extends ConnectivityMonitor {
   @Override
   public final String toString() {
      return "SUCCESS";
   }
}
