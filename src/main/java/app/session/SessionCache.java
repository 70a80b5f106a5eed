package app.session;

import A3.CycleState;

import android.content.Context;

import java.util.HashMap;

/**
 * Holds the store together with an empty map; the context is not kept.
 */
public final class SessionCache {
   public final HashMap entries;
   public final CycleState store;

   public SessionCache(Context context, CycleState store) {
      this.store = store;
      this.entries = new HashMap();
   }
}
