/*
 * Enumerates six pairing actions, each paired with a lowercase snake_case wireName kept separately
 * from the constant's Java name.
 */
package app.pairing;

public enum PairingAction {
   GearUnpair("gear_unpair"),
   PossessionPoll("possession_poll"),
   DeviceSignal("device_signal"),
   LoginRevalidation("login_revalidation"),
   AdoptionRefused("adoption_refused"),
   MineScope("mine_scope");
   public final String wireName;

   private PairingAction(String wireName) {
      this.wireName = wireName;
   }
}
