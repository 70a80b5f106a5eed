/*
 * Subclass of v_2 carrying one long, a, fixed at construction.
 */
package t;

public final class u extends v_2 {
   public final long a;

   public u(long a) {
      this.a = a;
   }
}
