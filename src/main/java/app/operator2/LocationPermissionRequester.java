/*
 * A one-shot coroutine body that asks for location permission when the screen state says it is not
 * yet granted. It reads permissionState, checks fine and coarse location with the context, and can
 * launch a request for both through permissionLauncher. The branch taken comes from a
 * PairingAction chosen from the two checks.
 */
package app.operator2;

import android.content.Context;
import B1.InternalError;
import c.PermissionLauncher;
import G5.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import p0.CursorColumnIndex;
import kotlin.jvm.functions.Function2;

public final class LocationPermissionRequester extends SuspendLambda implements Function2 {
   public final M.MutableState permissionState;
    public final PermissionLauncher permissionLauncher;
    public final Context context;

    public LocationPermissionRequester(Context context, PermissionLauncher permissionLauncher, M.MutableState permissionState, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.permissionLauncher = permissionLauncher;
        this.permissionState = permissionState;
    }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      LocationPermissionRequester requester = (LocationPermissionRequester)this.create((CoroutineScope)scope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      requester.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
       M.MutableState permissionState = this.permissionState;
       return new LocationPermissionRequester(context, permissionLauncher, permissionState, continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // Nothing is checked or requested once the state's granted flag is set.
      if (((OperatorUiState2)this.permissionState.getValue()).granted) {
         return Unit.INSTANCE;
      } else {
         Context context = this.context;
         int fineGranted;
         if (CursorColumnIndex.checkPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
            fineGranted = 1;
         } else {
            fineGranted = 0;
         }

         boolean coarseGranted;
         if (CursorColumnIndex.checkPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
            coarseGranted = true;
         } else {
            coarseGranted = false;
         }

         PairingAction action;
         // REQUEST_PAIR is picked only when neither permission check returned 0; either check
         // returning 0 picks PROCEED.
         if (fineGranted == 0 && !coarseGranted) {
            action = PairingAction.REQUEST_PAIR;
         } else {
            action = PairingAction.PROCEED;
         }

         // Ordinal 0 returns without a request, ordinal 1 launches the fine-plus-coarse request,
         // and any other ordinal throws InternalError.
         switch (action.ordinal()) {
            case 0:
               return Unit.INSTANCE;
            case 1:
               String[] permissions = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
               this.permissionLauncher.launch(permissions);
               return Unit.INSTANCE;
            default:
               throw new InternalError(0);
         }
      }
   }
}
