/*
 * Wraps a single Refusal as a Response. Equality, hashing and text all come from that wrapped
 * refusal. The answered check is handed to a shared helper, which receives this instance.
 */
package app.liveness;

import app.operator.ui.AnswerHelpers;
import v5.Intrinsics;

public final class Answered implements Response {
      public final Refusal answer;
      public Answered(Refusal answer) {
         // A null refusal is rejected here, so hashCode can call answer.hashCode() without its own
         // null check.
         Intrinsics.checkNotNullParameter("answer", answer);
         this.answer = answer;
      }
      @Override
      public final boolean isAnswered() {
         return AnswerHelpers.isAnswered(this);
      }
      public final boolean equals(Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof Answered)) {
            return false;
         } else {
            Answered otherAnswered = (Answered)other;
            return Intrinsics.areEqual(this.answer, otherAnswered.answer);
         }
      }
      public final int hashCode() {
         return this.answer.hashCode();
      }
      public final String toString() {
         return "Answered(answer=" + this.answer + ")";
      }
   }
