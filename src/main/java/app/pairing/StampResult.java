/*
 * Lists the five outcomes of a stamp attempt as plain constants that carry no extra data.
 */
package app.pairing;

public enum StampResult {
   STAMPED,
   ALREADY_STAMPED,
   CONFLICT,
   SESSION_CHANGED,
   PAIRING_CHANGED;

   private StampResult() {
   }
}
