/*
 * Provides one shared zero-argument function, h, whose invoke returns Boolean.TRUE on every call.
 */
package t;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class z_2 extends Lambda implements Function0 {
   public static final z_2 h = new z_2(0);

   public z_2(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke() {
      return Boolean.TRUE;
   }
}
