/*
 * Immutable value that pairs a battery percentage with a charging flag, compared and hashed on
 * both fields; unknown holds pct -1 with charging false.
 */
package app.renmeza;

public final class BatteryState {

   public static final BatteryState unknown = new BatteryState(-1, false);
   public final boolean charging;
   public final int pct;

   public BatteryState(int pct, boolean charging) {
      this.pct = pct;
      this.charging = charging;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof BatteryState)) {
         return false;
      }
      BatteryState batteryState = (BatteryState) obj;
      if (this.pct != batteryState.pct) {
         return false;
      }
      return this.charging == batteryState.charging;
   }

   @Override
   public final int hashCode() {
      // Hash is 31 times hash(pct) plus hash(charging), consistent with equals; for pct 50 and
      // charging, this gives 1550 + 1231 = 2781.
      return Boolean.hashCode(this.charging) + (Integer.hashCode(this.pct) * 31);
   }

   @Override
   public final String toString() {
      return "BatteryState(pct=" + this.pct + ", charging=" + this.charging + ")";
   }
}
