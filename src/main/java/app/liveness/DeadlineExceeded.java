/*
 * A stateless Response with one shared instance, built in the static block. Any two
 * DeadlineExceeded objects compare equal.
 */
package app.liveness;

import app.operator.ui.AnswerHelpers;

public final class DeadlineExceeded implements Response {
      public static final DeadlineExceeded instance;
      @Override
      public final boolean isAnswered() {
         return AnswerHelpers.isAnswered(this);
      }
      public final boolean equals(Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof DeadlineExceeded)) {
            return false;
         } else {
            return true;
         }
      }
      public final int hashCode() {
         // Fixed, because the class has no fields to hash. Equal objects therefore always share
         // this value.
         return -570762081;
      }
      public final String toString() {
         return "DeadlineExceeded";
      }
      static {
         DeadlineExceeded deadlineExceeded = new DeadlineExceeded();
         instance = deadlineExceeded;
      }
   }
