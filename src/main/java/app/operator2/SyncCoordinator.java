package app.operator2;

import app.analytics.AnalyticsLogger;
import app.liveness.OutboxRepository;
import app.liveness.SourceHolder;
import app.liveness.SyncScheduler;
import app.liveness.SyncStateStore;
import app.liveness.WifiLinkTracker;
import java.time.format.DateTimeFormatter;
import v5.Intrinsics;

/**
 * Holds the sync dependencies; every one of them is required to be non-null at construction. The
 * home's sync tick runs {@code sync} (SyncCoordinatorSync.kt) over them.
 */
public final class SyncCoordinator {
   /** The Kotlin companion's handle (it held {@link #TIME_FORMAT}); the view-model factory reads it before building a coordinator. */
   public static final Companion Companion = new Companion();
   public static final DateTimeFormatter TIME_FORMAT;
   /**
    * A null value means availability has not been determined yet.
    */
   public Boolean cachedAvailable;
   public final WifiLinkTracker wifiLinkTracker;
   public final SyncStateStore syncStateStore;
   public final SourceHolder gpsBufferSource;
   public final OutboxRepository outboxRepository;
   public final AnalyticsLogger analytics;
   /** Asks for the one-shot sync (SyncWorker drains the outbox and the GPS buffer). */
   public final SyncScheduler syncScheduler;

   static {
      // Formats times in 24-hour "HH:mm", for example 14:05.
      DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm");
      Intrinsics.checkNotNullExpressionValue("ofPattern(...)", formatter);
      TIME_FORMAT = formatter;
   }

   public SyncCoordinator(WifiLinkTracker wifiLinkTracker, SyncStateStore syncStateStore, SourceHolder gpsBufferSource, OutboxRepository outboxRepository, AnalyticsLogger analytics,
         SyncScheduler syncScheduler) {
      Intrinsics.checkNotNullParameter("wifiLinkTracker", wifiLinkTracker);
      Intrinsics.checkNotNullParameter("syncStateStore", syncStateStore);
      Intrinsics.checkNotNullParameter("gpsBufferSource", gpsBufferSource);
      Intrinsics.checkNotNullParameter("outboxRepository", outboxRepository);
      Intrinsics.checkNotNullParameter("analytics", analytics);
      this.wifiLinkTracker = wifiLinkTracker;
      this.syncStateStore = syncStateStore;
      this.gpsBufferSource = gpsBufferSource;
      this.outboxRepository = outboxRepository;
      this.analytics = analytics;
      this.syncScheduler = syncScheduler;
   }

   /** The companion object of the Kotlin class. */
   public static final class Companion {
      private Companion() {
      }
   }
}
