package app.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.messaging.MessagingViewModel
import app.operator2.OperatorHomeViewModel
import app.operator2.ResetIfPendingEffect
import app.ui.resolveHiltViewModelFactory
import kotlinx.coroutines.CoroutineScope

/**
 * The graph's operator home (`operator_home`) and its placeholder destination.
 *
 * The home hosts [OperatorHomeViewModel] (its refresh, observers and status polling start with it)
 * and follows its state: the shift's end and a lost session leave for the operator sign-in. The
 * home's layout itself (`e6.l_2.I`, which `OperatorHomeLayout` replays with the state and its
 * slots) is in no file, so nothing is drawn for it here.
 */
object ScreenContent {
    /**
     * [onShiftEnded] once the state reports the shift ended; [onSessionInvalid] once it reports no
     * operator session. [viewModel] and [messaging] null take the screen's own; [theme] (the
     * header's theme holder, `c5.i_2` in the first commit, which no file holds) is not used.
     */
    @Composable
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun render(
        onShiftEnded: () -> Unit,
        onSessionInvalid: () -> Unit,
        viewModel: OperatorHomeViewModel?,
        messaging: MessagingViewModel?,
        theme: Any?,
    ) {
        val owner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        val vm = viewModel ?: viewModel(
            OperatorHomeViewModel::class.java,
            owner,
            null,
            resolveHiltViewModelFactory(owner),
            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty,
        )
        val state = vm.uiState.collectAsState()
        val holder = M.c0_2(state)
        LaunchedEffect(state.value.shiftEnded) {
            (ResetIfPendingEffect(onShiftEnded, holder, null) as suspend CoroutineScope.() -> Unit)(this)
        }
        LaunchedEffect(state.value.sessionInvalid) {
            if (state.value.sessionInvalid) onSessionInvalid()
        }
    }

    /** The placeholder destination: an empty full-size screen. */
    @Composable
    @JvmStatic
    fun renderPlaceholder(modifier: Modifier?) {
        Box((modifier ?: Modifier).fillMaxSize())
    }
}
