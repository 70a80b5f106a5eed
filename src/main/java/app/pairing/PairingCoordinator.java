/*
 * During construction, hands a PairingCoordinatorStartup built from the store and this instance to
 * G5.z_2.t on the given scope. pairingToken is volatile, so a write on one thread is seen by reads
 * on others.
 */
package app.pairing;

import kotlinx.coroutines.CoroutineScope;

public final class PairingCoordinator {
   public volatile String pairingToken;

   public PairingCoordinator(PairingStore pairingStore, CoroutineScope scope) {
      G5.z_2.t(scope, null, null, new PairingCoordinatorStartup(pairingStore, this, null), 3);
   }
}
