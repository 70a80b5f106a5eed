/*
 * Orders objects by the String that keySelector.m returns for each, using the Collator's compare.
 * With the primary-strength Collator the picker supplies, keys that differ only in accents or case
 * tie.
 */
package app.operator2;

import app.network.PairingCallbacks;

import java.text.Collator;
import java.util.Comparator;

public final class CollatorComparator implements Comparator {
   public final Collator collator;
   public final PairingCallbacks keySelector;

   public CollatorComparator(Collator collator, PairingCallbacks keySelector) {
      this.collator = collator;
      this.keySelector = keySelector;
   }

   @Override
   public int compare(Object first, Object second) {
      PairingCallbacks keySelector = this.keySelector;
      // The cast throws ClassCastException if m returns anything other than a String or null.
      String firstKey = (String) keySelector.m(first);
      String secondKey = (String) keySelector.m(second);
      return this.collator.compare((Object) firstKey, (Object) secondKey);
   }
}
