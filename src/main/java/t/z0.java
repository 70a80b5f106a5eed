/*
 * A two-argument suspend lambda bound to one Q_2; when run, it sets the owner's i to true and then
 * calls j.f(null) on it. create copies the lambda with the same owner and a new continuation, so
 * each run gets its own frame. invoke builds that copy and runs its body at once with Unit,
 * returning Unit without suspending.
 */
package t;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class z0 extends SuspendLambda implements Function2 {
   public final Q_2 k;

   public z0(Q_2 owner, Continuation completion) {
      super(2, completion);
      this.k = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      Q_2 owner = this.k;
      // i is set before j.f(null), so code that reads i during that call on this thread already
      // sees true.
      owner.i = true;
      owner.j.f(null);
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new z0(this.k, completion);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      z0 lambda = (z0) this.create((CoroutineScope) scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }
}
