/*
 * Builds the operator home from two view models, the home's and the chat's, and turns their
 * methods into the callback slots that OperatorHomeScreen and HomeLayout take. render collects
 * both states, derives the content from the home state and places it in HomeLayout under a
 * provided theme toggle. It also runs effects keyed on shift end, session loss, battery and a
 * pending chat message. All callbacks are rebuilt on every recomposition.
 */
package app.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.Modifier
import app.equipment.CycleRoute
import app.renmeza.BatteryState
import exception.ActionFunction
import app.equipment.OperatorCode
import app.equipment.ParsedPayload
import app.equipment.PrimaryOperationCode
import app.login.ShiftActionDispatcher
import app.messaging.MessagingOverlayKt
import app.messaging.MessagingUiState
import app.messaging.MessagingViewModel
import app.operator2.CodePickerState
import app.operator2.LoaderCandidate
import app.fuel.FuelDestination
import app.fuel.NavigateAct
import app.operator2.TextRef
import app.operator2.MessageToastEffect
import app.operator2.RefreshEffect
import app.operator2.SendOptionHandler
import app.operator2.NavAction
import app.operator2.OperatorHomeScreen
import app.operator2.OperatorHomeViewModel
import app.operator2.copy
import app.operator2.ResetIfPendingEffect
import app.fuel.FuelBoxContent
import app.ui.ownerViewModel
import a.LocalThemeToggle
import app.di3.AppComponent
import c5.LocalDarkTheme
import entrypoints.EntryPointAccessor
import io.fenrotec.cab.ThemePreferenceStore
import kotlinx.coroutines.launch
import e6.HomeLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * The graph's operator home (`operator_home`) and its placeholder destination.
 *
 * The home hosts [OperatorHomeViewModel] (its refresh, observers and status polling start with it)
 * and follows its state: the shift's end and a lost session leave for the operator sign-in. It
 * draws the home's layout [HomeLayout] as `OperatorHomeLayout` replays it: the state, the home's
 * content [OperatorHomeScreen], the messaging state, the fuel layer's view model and the slots.
 * The slots the view model's actions fill are those whose code the tree holds readably: the code
 * picker's back, dismiss and fail-safe exit, the route picker's and loader picker's dismiss and
 * the hour meter's confirm and dismiss (`ShiftActionDispatcher` 15, 16, 17, 13, 14, 18, 19), the
 * loader's pick and "not listed" (`pickLoad`), the code group (the picker's group, as 15 clears
 * it), the code pick (`submitCode`; a code with the logout flag asks the hour meter first, `tryOpen`)
 * and the hour meter's input (`onHourMeterInput`); while a fueling is open the code pick is held by
 * the fuel layer (`FuelTruckViewModel.interceptAct`, a NavigateAct run as the pick once it closes). The route
 * pick (the picker's and the route bank's) is `pickRoute`, `KeyInputHandler` 13's steps. The
 * content's cycle card takes the primary button (`ShiftActionDispatcher` 8), the queue and
 * maneuver sub-steps ([NavAction] 0 and 1), the operation, stop and maintenance pickers (9–11),
 * the route picker (12) and the primary operations' pick (`selectPrimaryOp`, `KeyInputHandler` 12's steps); the status bar's
 * title forces a catalog sync (`syncCatalogNow`), and its theme toggle stores the other theme; the
 * content's panel slot holds the fuel truck's bank while the state holds the fuel layer
 * (FuelBoxContent's bank), else it stays empty (null: the primary operations show); the chat panel's last slot loads
 * older messages (the messaging view model's loadOlder, `ShiftActionDispatcher` 7).
 */
object ScreenContent {
    /**
     * [onShiftEnded] once the state reports the shift ended; [onSessionInvalid] once it reports no
     * operator session. [viewModel] and [messaging] null take the screen's own; [theme] (the
     * header's theme holder, `c5.i_2` in the first commit) null takes the app's theme preference.
     */
    @Composable
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun render(
        onShiftEnded: () -> Unit,
        onSessionInvalid: () -> Unit,
        viewModel: OperatorHomeViewModel?,
        messaging: MessagingViewModel?,
        theme: ThemePreferenceStore?,
    ) {
        val vm = viewModel ?: ownerViewModel(OperatorHomeViewModel::class.java)
        val state = vm.uiState.collectAsState()
        // The State itself, not its current value, goes to M.c0_2 and then to
        // ResetIfPendingEffect, so the effect is not bound to the value read in this composition.
        val holder = M.c0_2(state)
        // Keyed on shiftEnded, so the effect restarts each time the flag flips in either
        // direction. ResetIfPendingEffect receives onShiftEnded and decides when to call it.
        LaunchedEffect(state.value.shiftEnded) {
            (ResetIfPendingEffect(onShiftEnded, holder, null) as suspend CoroutineScope.() -> Unit)(this)
        }
        // Runs on entry and again on each change of the flag. A flag that stays true calls
        // onSessionInvalid once, and a change back to false calls nothing.
        LaunchedEffect(state.value.sessionInvalid) {
            if (state.value.sessionInvalid) onSessionInvalid()
        }
        val chatVm = messaging ?: ownerViewModel(MessagingViewModel::class.java)
        val chatState = chatVm.uiState.collectAsState()
        val chat = chatState.value as MessagingUiState
        // Each action(id) is a callback that runs ShiftActionDispatcher case id against the home
        // view model, with names built from the id: 8 gives "action8" and "action8()V".
        fun action(id: Int) = u5.a_2 { ShiftActionDispatcher(0, vm, OperatorHomeViewModel::class.java, "action$id", "action$id()V", 0, id).invoke() }
        // Fillers for the layout slots this screen leaves inert: none takes no argument, and
        // noneOf takes one and ignores it.
        val none = u5.a_2 { Unit }
        val noneOf = u5.c_2 { Unit }
        // The update is atomic on the state flow. With no picker open, codePicker stays null, so a
        // group picked after the picker closed changes nothing.
        val onSelectGroup = u5.c_2 { group ->
            vm.uiState.update { it.copy(codePicker = it.codePicker?.let { picker -> CodePickerState.withSelectedGroup(picker, group as ParsedPayload?) }) }
        }
        // A null route becomes a null id for pickRoute. The same callback serves both the
        // content's route bank and the layout's route picker.
        val onPickRoute = u5.c_2 { vm.pickRoute((it as CycleRoute?)?.id) }
        // The primary-op pick matches codeValue against the view model's current list, not the
        // composed state. No match does nothing, and the first of two equal values wins. The panel
        // slot exists only while state.value.fuel is non-null.
        val content = OperatorHomeScreen(
            state.value, u5.a_2 { vm.syncCatalogNow() }, action(8), u5.c_2 { code -> vm.uiState.value.primaryOps.firstOrNull { (it as PrimaryOperationCode).codeValue == code }?.let { vm.selectPrimaryOp(it as PrimaryOperationCode) } },
            u5.a_2 { NavAction(vm, 0).invoke() }, u5.a_2 { NavAction(vm, 1).invoke() }, action(9), action(10), action(11), action(12),
            onPickRoute, state.value.fuel?.let { U.b_2(-1, FuelBoxContent(it, vm.fuelController, 3), true) }, chat, u5.a_2 { ShiftActionDispatcher(0, chatVm, MessagingViewModel::class.java, "loadOlder", "loadOlder()V", 0, 7).invoke() },
        )
        // The status bar's theme toggle stores the other theme; MainActivity's content follows the store.
        val context = LocalContext.current
        // An injected theme skips the lookup; otherwise remember resolves the store from the app
        // component once and reuses it across recompositions.
        val themeStore = theme ?: remember { (EntryPointAccessor.get(context) as AppComponent).themePreferenceStoreProvider.get() as ThemePreferenceStore }
        // dark is read during composition and captured by the toggle, so the toggle stores the
        // opposite of the theme shown when the lambda was built. Two taps before the next
        // recomposition therefore both store the same value.
        val dark = LocalDarkTheme.current
        val scope = rememberCoroutineScope()
        // HomeLayout's slots are positional and many share a callback type. Reordering these
        // arguments would still compile but would wire actions to the wrong controls.
        CompositionLocalProvider(LocalThemeToggle provides { scope.launch { themeStore.setDarkTheme(!dark) } }) { HomeLayout(
            state.value, none, chat, none, content, none, noneOf, none, none, none, none, none, none,
            onSelectGroup, action(15), u5.c_2 { pickCode(vm, it as OperatorCode) }, action(16), action(17),
            onPickRoute, action(13),
            u5.c_2 { vm.pickLoad(it as LoaderCandidate?) }, u5.a_2 { vm.pickLoad(null) }, action(14),
            u5.c_2 { vm.onHourMeterInput(it as String) }, action(18), action(19), none, vm.fuelController,
        ) }
        // The status bar's battery: the sticky battery broadcast, followed while the home shows
        // (ActionFunction 3 registers the receiver into the holder), copied into the home's state.
        val battery = remember { M.j0_2(BatteryState.unknown) }
        // Keyed on context: a new context disposes the old registration and registers again, and
        // leaving the home disposes it.
        DisposableEffect(context) { ActionFunction(context, 3, battery).m(this) as DisposableEffectResult }
        // Also runs for the initial unknown value, so the home state receives
        // BatteryState.unknown's pct and charging before the first broadcast arrives.
        LaunchedEffect(battery.value) {
            val level = battery.value as BatteryState
            vm.uiState.update { it.copy(batteryPct = level.pct, batteryCharging = level.charging) }
        }
        // A dispatch message waiting for an answer refreshes the home and shows over it; the answer
        // is sent and the home refreshed (SendOptionHandler), and its confirmation shows as a toast.
        val chatHolder = M.c0_2(chatState)
        // Both effects restart when their key changes, including a change to null, and they run
        // with the effect's scope passed through the wrapper below.
        LaunchedEffect(chat.pending) { (RefreshEffect(vm, chatHolder, null) as suspend CoroutineScope.() -> Unit)(shrunkScope(this)) }
        LaunchedEffect(chat.toast) { (MessageToastEffect(context, chatVm, chatHolder, null) as suspend CoroutineScope.() -> Unit)(shrunkScope(this)) }
        // Composed only while a message is pending, after the layout. Its answers go through
        // SendOptionHandler, which holds both view models.
        chat.pending?.let { MessagingOverlayKt.MessagingOverlay(it, SendOptionHandler(chatVm, vm), Y.o_2.of(Modifier), M.p_2.wrap(currentComposer), 0) }
    }

    /**
     * A code picked on the home: while a fueling is open it is held (the fueling is concluded first, then it runs);
     * else a code that opens a step (the hour meter of a logout code) opens it, any other is submitted.
     */
    private fun pickCode(vm: OperatorHomeViewModel, code: OperatorCode) {
        // The code is wrapped as a NavigateAct to FuelDestination(key, logout) with no extra
        // arguments, so the fuel layer can hold it and later run it as this pick.
        val act = NavigateAct(FuelDestination(code.key, code.logout), emptyMap())
        // Short-circuit order matters. interceptAct runs first, tryOpen runs only when it returns
        // false, and submitCode with true runs only when both return false, so a held code is
        // never also opened or submitted here.
        if (!vm.fuelController.interceptAct(act, TextRef(code.label.value)) && !vm.tryOpen(code.key, code.logout)) vm.submitCode(code.key, true)
    }

    /** The effect's scope under the shrunk name the Java effects cast it to. */
    private fun shrunkScope(scope: CoroutineScope): G5.w_2 = object : G5.w_2 {
        // The whole context is reused, Job and dispatcher included, so anything reading the
        // wrapper's context sees the effect's own Job.
        override val coroutineContext = scope.coroutineContext
    }

    /** The placeholder destination: an empty full-size screen. */
    @Composable
    @JvmStatic
    fun renderPlaceholder(modifier: Modifier?) {
        // A null modifier is replaced by the empty Modifier before fillMaxSize is applied.
        Box((modifier ?: Modifier).fillMaxSize())
    }
}
