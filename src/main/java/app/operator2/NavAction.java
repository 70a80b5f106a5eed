/*
 * A Function0 bound to the home view model. By actionIndex it selects the Fila sub-step for 0 or
 * the Manobra sub-step for 1, and otherwise calls applyCandidate with null.
 */
package app.operator2;

import app.equipment.CycleQueueKind;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavAction implements Function0 {
   public final int actionIndex;
   public final OperatorHomeViewModel navigator;


    public NavAction(OperatorHomeViewModel navigator, int actionIndex) {
        this.actionIndex = actionIndex;
        this.navigator = navigator;
    }

   @Override
   public final Object invoke() {
      switch (actionIndex) {
         case 0:
            CycleQueueKind queueKind = CycleQueueKind.Fila;
            navigator.selectSubStep(queueKind);
            break;
         case 1:
            CycleQueueKind maneuverKind = CycleQueueKind.Manobra;
            navigator.selectSubStep(maneuverKind);
            break;
         default:
            // Any index other than 0 or 1, negatives included, lands here.
            navigator.applyCandidate(null);
      }

      return Unit.INSTANCE;
   }
}
