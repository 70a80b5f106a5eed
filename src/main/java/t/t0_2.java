/*
 * A three-argument suspend lambda whose body only rethrows a failed result and returns Unit.
 * invoke casts its first argument to Q_2 and its second to e0.c_2, so a wrong type throws
 * ClassCastException before the body runs. It then builds a fresh instance with the given
 * continuation and runs the body at once with Unit, which is never a failure, so each call returns
 * Unit without suspending.
 */
package t;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class t0_2 extends SuspendLambda implements Function3 {
   public t0_2(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      Q_2 receiver = (Q_2) first;
      long position = ((e0.c_2) second).a;
      Continuation continuation = (Continuation) third;
      t0_2 lambda = new t0_2(3, continuation);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }
}
