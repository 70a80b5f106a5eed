/*
 * Orders LoaderCandidate objects by preferred, largest first, because second is compared against
 * first.
 */
package app.operator2;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class OrderByTimestamp implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return ComparisonsKt.compareValues(((LoaderCandidate)second).preferred, ((LoaderCandidate)first).preferred);
   }
}
