/*
 * An ActionButton that holds a non-null text value; equals and hashCode follow the string's
 * content, and toString prints it as Text(value=…).
 */
package app.operator2;

import logging.ErrorLogger;
import v5.Intrinsics;

public final class TextRef implements ActionButton {
   public final String value;

   public TextRef(String value) {
      // A null value fails here, so hashCode can call value.hashCode without a check.
      Intrinsics.checkNotNullParameter("value", value);
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof TextRef) {
         if (Intrinsics.areEqual(this.value, (Object)((TextRef)other).value)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return this.value.hashCode();
   }

   @Override
   public final String toString() {
      return ErrorLogger.finishWithString(new StringBuilder("Text(value="), this.value, ")");
   }
}
