/*
 * A Response that carries an optional text cause for the lack of an answer. Equality and hashing
 * follow only that cause. The answered check is delegated to a shared helper, which receives this
 * instance.
 */
package app.liveness;

import logging.ErrorLogger;
import app.operator.ui.AnswerHelpers;
import v5.Intrinsics;

public final class NoAnswer implements Response {
      public final String cause;
      public NoAnswer(String cause) {
         // The cause is not null-checked; hashCode hashes a null cause as 0.
         this.cause = cause;
      }
      @Override
      public final boolean isAnswered() {
         return AnswerHelpers.isAnswered(this);
      }
      public final boolean equals(Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof NoAnswer)) {
            return false;
         } else {
            NoAnswer otherNoAnswer = (NoAnswer)other;
            // Two NoAnswer values match exactly when their causes compare equal. Identity is not
            // used.
            return Intrinsics.areEqual(this.cause, otherNoAnswer.cause);
         }
      }
      public final int hashCode() {
         return this.cause == null ? 0 : this.cause.hashCode();
      }
      public final String toString() {
         return ErrorLogger.finishWithString(new StringBuilder("NoAnswer(cause="), this.cause, ")");
      }
   }
