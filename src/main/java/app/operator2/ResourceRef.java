/*
 * An ActionButton that holds an integer resource id; equals and hashCode use only the id, and
 * toString prints it as Res(id=…).
 */
package app.operator2;

import logging.ErrorLogger;

public final class ResourceRef implements ActionButton {
   public final int id;

   public ResourceRef(int id) {
      this.id = id;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ResourceRef)) {
         return false;
      } else {
         // Two refs with the same id are equal even when they are distinct objects.
         return this.id == ((ResourceRef)other).id;
      }
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.id);
   }

   @Override
   public final String toString() {
      return ErrorLogger.finishWithInt(new StringBuilder("Res(id="), this.id, ")");
   }
}
