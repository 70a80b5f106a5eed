/*
 * Pairs a BackendConfig store with a HashMap of entries that starts empty for each new cache.
 */
package app.session;

import app.transport.BackendConfig;

import android.content.Context;

import java.util.HashMap;

public final class SessionCache {
   public final HashMap entries;
   public final BackendConfig store;

   public SessionCache(Context context, BackendConfig store) {
      this.store = store;
      this.entries = new HashMap();
   }
}
