/*
 * Merges two reject streaks, each paired with its last status, into one SyncRejectSignal. invoke
 * unpacks four values and a continuation into a fresh instance, then returns that instance's body
 * result directly. The body keeps whichever streak is longer, together with its own status.
 */
package app.liveness;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;

public final class RejectStreakCalculator extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    public int streakA;
    public int streakB;
    public Integer statusA;
    public Integer statusB;

    public RejectStreakCalculator(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object serializable) {
        // The streaks arrive as any Number and are narrowed with intValue. The statuses are cast
        // to Integer and may be null.
        int intValue = ((Number) obj).intValue();
        Integer num = (Integer) obj2;
        int intValue2 = ((Number) obj3).intValue();
        Integer num2 = (Integer) obj4;
        Continuation continuation = (Continuation) serializable;
        RejectStreakCalculator rejectStreakCalculator = new RejectStreakCalculator(5, continuation);
        rejectStreakCalculator.streakA = intValue;
        rejectStreakCalculator.statusA = num;
        rejectStreakCalculator.streakB = intValue2;
        rejectStreakCalculator.statusB = num2;
        Unit coroutineUnit = Unit.INSTANCE;
        // The body's result is passed back because it is the SyncRejectSignal the caller is
        // waiting for.
        return rejectStreakCalculator.invokeSuspend(coroutineUnit);
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        h5.a_2.e(obj);
        int i = this.streakA;
        Integer num = this.statusA;
        int i2 = this.streakB;
        Integer num2 = this.statusB;
        // The longer streak wins, together with its own last status; ties keep the first
        if (i >= i2) {
            // For example, streaks 3 and 3 give streak 3 with statusA, while 2 and 4 give streak 4
            // with statusB.
            return new SyncRejectSignal(i, num);
        }
        return new SyncRejectSignal(i2, num2);
    }
}
