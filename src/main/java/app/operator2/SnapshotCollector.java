/*
 * A six-argument suspend lambda that merges five values into a ConnectivitySnapshot: the network
 * link, the last sync time, the pending-event count, the pending-GPS count and the mine-blocked
 * flag. Each invoke builds a fresh collector holding that call's values, so each call's values
 * stay in their own collector.
 */
package app.operator2;

import app.liveness.NetworkSnapshot;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function6;

public final class SnapshotCollector extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
   public NetworkSnapshot link;
   public long lastSyncAt;
   public int pendingEvents;
   public int pendingGps;
   public boolean mineBlocked;

   public SnapshotCollector(Continuation completion) {
      super(6, completion);
   }

   @Override
   public final Object invoke(Object linkArg, Object lastSyncArg, Object pendingEventsArg, Object pendingGpsArg, Object mineBlockedArg, Object completionArg) {
      NetworkSnapshot link = (NetworkSnapshot)linkArg;
      // Boxed numbers are unboxed through Number, so any numeric type is accepted; a null
      // mineBlockedArg throws on unboxing.
      long lastSyncAt = ((Number)lastSyncArg).longValue();
      int pendingEvents = ((Number)pendingEventsArg).intValue();
      int pendingGps = ((Number)pendingGpsArg).intValue();
      boolean mineBlocked = (Boolean)mineBlockedArg;
      Continuation completion = (Continuation)completionArg;
      SnapshotCollector collector = new SnapshotCollector(completion);
      collector.link = link;
      collector.lastSyncAt = lastSyncAt;
      collector.pendingEvents = pendingEvents;
      collector.pendingGps = pendingGps;
      collector.mineBlocked = mineBlocked;
      // Nothing here suspends, so the snapshot is returned directly.
      return collector.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      NetworkSnapshot link = this.link;
      long lastSyncAt = this.lastSyncAt;
      int pendingEvents = this.pendingEvents;
      int pendingGps = this.pendingGps;
      boolean mineBlocked = this.mineBlocked;
      // rejectStreak is always 0 in snapshots built here.
      return new ConnectivitySnapshot(link, lastSyncAt, pendingEvents, pendingGps, mineBlocked, 0);
   }
}
