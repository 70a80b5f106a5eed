/*
 * Runs one of several unrelated small actions, chosen by caseId, each reading its receiver and
 * argument as the types that case needs. Cases 0 and 2 release something when a throwable arrives:
 * a pending callback or a held mutex. Case 1 handles a corrupt preferences file: it logs it,
 * reports it, tracks it and returns empty preferences. Cases 3 to 8 build UI pieces: a battery
 * listener for a DisposableEffect, lazy row, grid and column items, and a keyboard submit action.
 * The remaining cases hand a list and the input continuation to a DAO write.
 */
package exception;

import D.o0_2;

import H5.e_2;

import M.c0_2;

import app.analytics.AnalyticsLogger;
import app.analytics.CrashReporter;
import app.analytics.ReportingDependencies;

import app.navigation.JsonLambda;

import app.fuel.FuelListItemContent;
import app.fuel.FuelTargetPickerState;
import app.fuel.FuelBoxContent;
import app.fuel.FuelTruckViewModel;

import app.operator2.UnpairDialogState;
import app.operator2.LoaderPickerState;

import app.renmeza.BatteryState;
import app.renmeza.SystemEventReceiver;

import app.equipment2.ItemLookupAction;

import app.data.dao.AssignmentCache;
import app.data.dao.ChecklistDao;
import dao.CodeDao;


import app.textinput.EffectDisposer;
import app.textinput.IndexedLambda;

import app.ui.GridSpanLambda;
import app.ui.GridSpanProvider;
import app.ui.ItemRowContent;

import errors.InternalError;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import h5.E_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import util.BatteryIntents;

import v5.p_2;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.datastore.core.CorruptionException;
import kotlinx.coroutines.sync.Mutex;

// Shared function object; caseId selects which of the bundled lambdas runs.
public final class ActionFunction implements u5.c_2 {
   /**
    * Picks the branch in m; any value other than 0 to 10 reaches the default branch, which treats
    * receiver as a CodeDao.
    */
   public final int caseId;
   /**
    * Its type depends on caseId; pairing a caseId with the wrong receiver fails with a
    * ClassCastException inside m.
    */
   public final Object receiver;
   public final Object argument;

   @Override
   public final Object m(Object input) {
      Throwable value;
      switch(this.caseId) {
         case 0:
            // The throwable is only cast, not inspected; the argument runnable is removed from the
            // owner's callback queue so it does not run later.
            value = (Throwable)input;
            ((e_2)this.receiver).i.removeCallbacks((Runnable)this.argument);
            return E_2.a;
         case 1:
            CorruptionException cause = (CorruptionException)input;
            p_2.f("cause", cause);
            ReportingDependencies dependencies = (ReportingDependencies)this.receiver;
            dependencies.getClass();
            Object unit = E_2.a;
            String fileName = (String)this.argument;
            // Logged first, so the corruption shows in the log even if the reporting steps below
            // fail.
            Log.e("DataStoreCorruption", "preferences file '" + fileName + "' is corrupt and was replaced with an empty one", cause);

            Object recordResult;
            // Each reporting step is wrapped so that a failing reporter cannot stop the empty
            // replacement from being returned.
            try {
               CrashReporter crashReporter = dependencies.crashReporting;
               String message = "preferences file '" + fileName + "' was corrupt and has been replaced with an empty one";
               InternalError exception = new InternalError(message, cause);
               crashReporter.getClass();
               CrashReporter.reportThrowable(exception);
               recordResult = unit;
            } catch (Throwable e) {
               // The failure is stored as a wrapped result object in place of the plain result.
               recordResult = h5.a_2.b(e);
            }

            // h5.n_2.a gives back the captured throwable, or null when the step succeeded, so only
            // a failure is logged.
            value = h5.n_2.a(recordResult);
            if (value != null) {
               Log.w("DataStoreCorruption", "could not record the '" + fileName + "' replacement as a non-fatal", value);
            }

            try {
               ((AnalyticsLogger)dependencies.analytics.get()).trackEvent(fileName.concat("_corrupt_replaced"));
            } catch (Throwable e) {
               // unit is reused as the result holder here, so after a failure it no longer holds
               // E_2.a.
               unit = h5.a_2.b(e);
            }

            value = h5.n_2.a(unit);
            if (value != null) {
               Log.w("DataStoreCorruption", "could not track the '" + fileName + "' replacement", value);
            }

            // The replacement's content: empty preferences.
            return l5.g_2.f();
         case 2:
            value = (Throwable)input;
            // The owner token passed to unlock is derived from argument, so the unlock matches the
            // lock held for this caller.
            Object owner = O5.b_2.h(this.argument);
            ((Mutex)this.receiver).unlock(owner);
            return E_2.a;
         case 3:
            p_2.f("$this$DisposableEffect", (DisposableEffectScope)input);
            c0_2 batteryStateHolder = (c0_2)this.argument;
            SystemEventReceiver batteryReceiver = new SystemEventReceiver(0, batteryStateHolder);
            IntentFilter batteryFilter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
            Context context = (Context)this.receiver;
            // For a sticky broadcast such as battery changes, registerReceiver returns the last
            // sent intent, so the holder gets the current state at once instead of waiting for the
            // next change.
            Intent stickyBatteryIntent = context.registerReceiver(batteryReceiver, batteryFilter);
            if (stickyBatteryIntent != null) {
               BatteryState batteryState = BatteryIntents.readBatteryState(stickyBatteryIntent);
               // readBatteryState may give null, and then the holder keeps its previous value.
               if (batteryState != null) {
                  batteryStateHolder.setValue(batteryState);
               }
            }

            // Returned as the DisposableEffect result; it gets the context and the registered
            // receiver for when the effect leaves composition.
            return new EffectDisposer(context, 4, batteryReceiver);
         case 4:
            FuelTargetPickerState pickerState = (FuelTargetPickerState)this.receiver;
            FuelTruckViewModel viewModel = (FuelTruckViewModel)this.argument;
            LazyListScope rowScope = (LazyListScope)input;
            p_2.f("$this$LazyRow", rowScope);
            // The "all" chip is always added first under its own fixed key, so with an empty
            // typeChips list the row still shows one chip.
            U.b_2 allChipContent = new U.b_2(-759057833, new FuelBoxContent(pickerState, viewModel, 2), true);
            rowScope.item("chip:all", null, (kotlin.jvm.functions.Function3) allChipContent);
            List typeChips = pickerState.typeChips;
            int typeChipCount = typeChips.size();
            // One item per type chip: the key and content type are looked up by index in
            // typeChips, and each row gets the picker state and view model.
            rowScope.items(typeChipCount, new IndexedLambda(new JsonLambda(6), 25, typeChips), new ItemLookupAction(2, typeChips), (kotlin.jvm.functions.Function4) new U.b_2(-632812321, new ItemRowContent(typeChips, pickerState, viewModel, 1), true));
            return E_2.a;
         case 5:
            LazyGridScope gridScope = (LazyGridScope)input;
            p_2.f("$this$LazyVerticalGrid", gridScope);
            JsonLambda gridKeySelector = new JsonLambda(7);
            GridSpanLambda gridSpan = new GridSpanLambda(7);
            // receiver is the list of grid items, and argument is the view model passed to each
            // item's content.
            List gridItems = (List)this.receiver;
            int gridItemCount = gridItems.size();
            // The span provider marks the grid as having spans of its own.
            gridScope.items(gridItemCount, new IndexedLambda(gridKeySelector, 24, gridItems), new GridSpanProvider(gridSpan, 8, gridItems), new ItemLookupAction(1, gridItems), (kotlin.jvm.functions.Function4) new U.b_2(699646206, new FuelListItemContent(gridItems, (FuelTruckViewModel)this.argument, 0), true));
            return E_2.a;
         case 6:
            LazyListScope columnScope = (LazyListScope)input;
            p_2.f("$this$LazyColumn", columnScope);
            JsonLambda keySelector = new JsonLambda(8);
            JsonLambda typeSelector = new JsonLambda(9);
            List columnItems = (List)this.receiver;
            // Keys and content types come from two selectors applied to the item at each index;
            // argument is a Map given to every item's content.
            columnScope.items(columnItems.size(), new IndexedLambda(keySelector, 26, columnItems), new IndexedLambda(typeSelector, 27, columnItems), (kotlin.jvm.functions.Function4) new U.b_2(-632812321, new FuelListItemContent(columnItems, (Map)this.argument, 1), true));
            return E_2.a;
         case 7:
            p_2.f("$this$KeyboardActions", (o0_2)input);
            // The submit callback runs only when the dialog state allows it; otherwise the
            // keyboard action does nothing.
            if (((UnpairDialogState)this.receiver).canSubmit()) {
               ((u5.a_2)this.argument).a();
            }

            return E_2.a;
         case 8:
            LoaderPickerState loaderPicker = (LoaderPickerState)this.receiver;
            u5.c_2 onLoaderSelected = (u5.c_2)this.argument;
            LazyListScope loaderScope = (LazyListScope)input;
            p_2.f("$this$LazyColumn", loaderScope);
            List loaders = loaderPicker.candidates;
            JsonLambda loaderKeySelector = new JsonLambda(14);
            int loaderCount = loaders.size();
            // One row per loader candidate; each row gets the picker state and the selection
            // callback from argument.
            loaderScope.items(loaderCount, new IndexedLambda(loaderKeySelector, 28, loaders), new ItemLookupAction(5, loaders), (kotlin.jvm.functions.Function4) new U.b_2(-632812321, new ItemRowContent(loaders, loaderPicker, onLoaderSelected, 2), true));
            return E_2.a;
         case 9:
            // Cases 9 to 11 save a list through the DAO's saveAll, passing the continuation as
            // input.
            return ((ChecklistDao)this.receiver).saveAll((ArrayList)this.argument, (l5.d_2)input);
         case 10:
            AssignmentCache assignmentCache = (AssignmentCache)this.receiver;
            assignmentCache.getClass();
            return assignmentCache.saveAll((List)this.argument, (l5.d_2)input);
         default:
            CodeDao codeDao = (CodeDao)this.receiver;
            codeDao.getClass();
            // Reached for caseId 11 and for any other value not matched above; CodeDao replaces
            // its contents rather than adding to them.
            return codeDao.replaceAll((List)this.argument, (l5.d_2)input);
      }
   }

   /**
    * The parameter order (receiver, caseId, argument) differs from the field order; callers must
    * pass the case number second.
    */
   public ActionFunction(Object receiver, int caseId, Object argument) {
      this.caseId = caseId;
      this.receiver = receiver;
      this.argument = argument;
   }
}
