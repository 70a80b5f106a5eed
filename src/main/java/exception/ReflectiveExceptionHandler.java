/*
 * Forwards an exception to the thread pre-handler, only on Android versions below API 28, and does
 * nothing on newer ones. The pre-handler is reached through a reflective lookup of a public static
 * Thread method, done once and cached in _preHandler. The instance itself serves as the "not yet
 * looked up" marker.
 */
package exception;

import G5.t_2;
import G5.u;

import android.os.Build;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import l5.j_2;

public final class ReflectiveExceptionHandler extends l5.a_2 implements u {
   // Holds this instance until the pre-handler lookup has run, then the found method or null.
   private volatile Object _preHandler;

   @Override
   public void j(Throwable exception, j_2 context) {
      if (Build.VERSION.SDK_INT < 28) {
         Method preHandlerMethod = null;
         Object preHandlerMethodObject = this._preHandler;
         if (preHandlerMethodObject != this) {
            preHandlerMethod = (Method)preHandlerMethodObject;
         } else {
            try {
               // A missing method, or one that is not both public and static, is cached as null,
               // so the lookup is not retried.
               preHandlerMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", (Class<?>[])null);
               int m = preHandlerMethod.getModifiers();
               if (!Modifier.isPublic(m) || !Modifier.isStatic(m)) {
                  preHandlerMethod = null;
               }
            } catch (Throwable e) {
               preHandlerMethod = null;
            }

            // Stored as the found method or null, never as this, so later calls skip the lookup.
            this._preHandler = preHandlerMethod;
         }

         Object handler;
         if (preHandlerMethod != null) {
            try {
               handler = preHandlerMethod.invoke((Object)null);
            } catch (ReflectiveOperationException e) {
               // Errors from invoking the method are rethrown unchanged to the caller.
               throw sneakyThrow(e);
            }
         } else {
            handler = null;
         }

         // A null or non-handler result is ignored and the exception is not forwarded.
         Thread.UncaughtExceptionHandler h = handler instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler)handler : null;
         if (h != null) {
            h.uncaughtException(Thread.currentThread(), exception);
         }
      }
   }

   // Rethrows a checked exception unchanged without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public ReflectiveExceptionHandler() {
      super(t_2.g);
      this._preHandler = this;
   }
}
