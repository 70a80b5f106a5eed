/*
 * An immutable value that combines the network link snapshot with sync bookkeeping: the last sync
 * time, a pending-event count, a pending-GPS count, a mine-blocked flag and a reject streak.
 * Equality, hashing and toString all cover the same six fields in the same order, so two snapshots
 * built from identical readings compare equal and hash alike. SnapshotCollector builds these with
 * a reject streak of 0.
 */
package app.operator2;

import app.liveness.NetworkSnapshot;
import app.liveness.SignalQuality;
import v5.Intrinsics;
import logging.ErrorLogger;

public final class ConnectivitySnapshot {
   public final NetworkSnapshot link;
   public final long lastSyncAt;
   public final int pendingEvents;
   public final int pendingGps;
   public final boolean mineBlocked;
   public final int rejectStreak;

   public ConnectivitySnapshot(NetworkSnapshot link, long lastSyncAt, int pendingEvents, int pendingGps, boolean mineBlocked, int rejectStreak) {
      // Only link is checked for null; the other five fields are primitives.
      Intrinsics.checkNotNullParameter("link", link);
      this.link = link;
      this.lastSyncAt = lastSyncAt;
      this.pendingEvents = pendingEvents;
      this.pendingGps = pendingGps;
      this.mineBlocked = mineBlocked;
      this.rejectStreak = rejectStreak;
   }

   /**
    * Any quality other than SignalQuality.Offline counts as online, so this reads only
    * link.quality and ignores the pending counts.
    */
   public final boolean isOnline() {
      return this.link.quality != SignalQuality.Offline;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ConnectivitySnapshot)) {
         return false;
      } else {
         ConnectivitySnapshot snapshot = (ConnectivitySnapshot)other;
         NetworkSnapshot otherLink = snapshot.link;
         if (!Intrinsics.areEqual((Object)this.link, (Object)otherLink)) {
            return false;
         } else if (this.lastSyncAt != snapshot.lastSyncAt) {
            return false;
         } else if (this.pendingEvents != snapshot.pendingEvents) {
            return false;
         } else if (this.pendingGps != snapshot.pendingGps) {
            return false;
         } else if (this.mineBlocked != snapshot.mineBlocked) {
            return false;
         } else {
            return this.rejectStreak == snapshot.rejectStreak;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Starts from link's hash times 31, then folds in each later field with multiplier 31
      // through the ErrorLogger helpers; rejectStreak is added last.
      int result = ErrorLogger.hashLong(this.link.hashCode() * 31, 31, this.lastSyncAt);
      result = ErrorLogger.hashInt(this.pendingEvents, result, 31);
      result = ErrorLogger.hashInt(this.pendingGps, result, 31);
      return ErrorLogger.hashBoolean(result, 31, this.mineBlocked) + Integer.hashCode(this.rejectStreak);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ConnectivitySnapshot(link=");
      builder.append(this.link);
      builder.append(", lastSyncAt=");
      builder.append(this.lastSyncAt);
      builder.append(", pendingEvents=");
      builder.append(this.pendingEvents);
      builder.append(", pendingGps=");
      builder.append(this.pendingGps);
      builder.append(", mineBlocked=");
      builder.append(this.mineBlocked);
      builder.append(", rejectStreak=");
      builder.append(this.rejectStreak);
      builder.append(')');
      return builder.toString();
   }
}
