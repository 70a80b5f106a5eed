/*
 * Gives OperatorLoginUiState, MaintenanceDialogState and UnpairDialogState named-argument copies.
 * Every parameter defaults to the receiver's current value, so a call names only what changes. The
 * body passes all fields to the constructor in its positional order.
 */
package app.operator2

import app.equipment.DevicePairing
import app.equipment.EquipmentCurrentCode

/**
 * The operator login state's copies with their fields named, as the Kotlin steps of the login view
 * model ([PairingViewModel]) call them (`state.copy(checking = false)`); the Java classes' own copies
 * take every field positionally with keep-masks.
 */
fun OperatorLoginUiState.copy(
    pairing: DevicePairing? = this.pairing,
    currentCode: EquipmentCurrentCode? = this.currentCode,
    loginTimerText: String? = this.loginTimerText,
    matricula: String = this.matricula,
    checking: Boolean = this.checking,
    notFound: Boolean = this.notFound,
    refusal: OperatorErrorType? = this.refusal,
    authenticated: Boolean = this.authenticated,
    unpaired: Boolean = this.unpaired,
    unpair: UnpairDialogState = this.unpair,
    maintenance: MaintenanceDialogState = this.maintenance,
    outOfCycleNotice: OutOfCycleNoticeState = this.outOfCycleNotice,
): OperatorLoginUiState = OperatorLoginUiState(
    pairing, currentCode, loginTimerText, matricula, checking, notFound, refusal, authenticated, unpaired, unpair,
    maintenance, outOfCycleNotice,
)

/**
 * The arguments follow the constructor's order; a field added to the class must go in here at the
 * same place, or values shift into the wrong parameters.
 */
fun MaintenanceDialogState.copy(
    visible: Boolean = this.visible,
    parked: ParkedOutboxSummary? = this.parked,
    confirmingDiscard: Boolean = this.confirmingDiscard,
    discarding: Boolean = this.discarding,
    discarded: Int? = this.discarded,
): MaintenanceDialogState = MaintenanceDialogState(visible, parked, confirmingDiscard, discarding, discarded)

/**
 * For example, copy(verifying = true) keeps visible, password, account and error and changes only
 * verifying.
 */
fun UnpairDialogState.copy(
    visible: Boolean = this.visible,
    password: String = this.password,
    account: String? = this.account,
    verifying: Boolean = this.verifying,
    error: LoginFailure? = this.error,
): UnpairDialogState = UnpairDialogState(visible, password, account, verifying, error)
