/*
 * A ConnectivityMonitor result carrying a Throwable; toString shows FAILURE with the cause's
 * message in parentheses.
 */
package app.state;

public final class Failure extends ConnectivityMonitor {
   public final Throwable cause;

   public Failure(Throwable cause) {
      this.cause = cause;
   }

   @Override
   public final String toString() {
      return "FAILURE (" + this.cause.getMessage() + ")";
   }
}
