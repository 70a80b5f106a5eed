/*
 * Immutable state of twelve fields: device pairing, the equipment's current code, a timer text,
 * the entered matricula, progress and outcome flags, an OperatorErrorType refusal and three dialog
 * or notice states. New states are derived from an old one through copy$default, whose bit mask
 * picks which fields to keep. equals, hashCode and toString cover all twelve fields in constructor
 * order. A new field has to be added to the constructor, the mask and all three methods.
 */
package app.operator2;

import app.equipment.DevicePairing;
import app.equipment.EquipmentCurrentCode;
import logging.ErrorLogger;
import logging.ErrorLogger;

public final class OperatorLoginUiState {
    /**
     * pairing, currentCode, loginTimerText and refusal are the fields hashCode allows to be null,
     * each adding 0 in that case.
     */
    public final DevicePairing pairing;
    public final EquipmentCurrentCode currentCode;
    public final String loginTimerText;
    public final String matricula;
    public final boolean checking;
    public final boolean notFound;
    public final OperatorErrorType refusal;
    public final boolean authenticated;
    public final boolean unpaired;
    public final UnpairDialogState unpair;
    public final MaintenanceDialogState maintenance;
    public final OutOfCycleNoticeState outOfCycleNotice;

    /**
     * matricula and the three dialog states go through v5.p_2.f. unpair, maintenance and
     * outOfCycleNotice are dereferenced directly in hashCode, so a null there fails.
     */
    public OperatorLoginUiState(DevicePairing pairing, EquipmentCurrentCode equipmentCurrentCode, String str, String str2, boolean z, boolean z2, OperatorErrorType operatorErrorType, boolean z3, boolean z4, UnpairDialogState declarationState, MaintenanceDialogState maintenanceDialogState, OutOfCycleNoticeState outOfCycleNoticeState) {
        v5.p_2.f("matricula", str2);
        v5.p_2.f("unpair", declarationState);
        v5.p_2.f("maintenance", maintenanceDialogState);
        v5.p_2.f("outOfCycleNotice", outOfCycleNoticeState);
        this.pairing = pairing;
        this.currentCode = equipmentCurrentCode;
        this.loginTimerText = str;
        this.matricula = str2;
        this.checking = z;
        this.notFound = z2;
        this.refusal = operatorErrorType;
        this.authenticated = z3;
        this.unpaired = z4;
        this.unpair = declarationState;
        this.maintenance = maintenanceDialogState;
        this.outOfCycleNotice = outOfCycleNoticeState;
    }

    // Each set bit of the mask keeps the source state's value for the matching field.
    public static OperatorLoginUiState copy$default(OperatorLoginUiState operatorLoginUiState, DevicePairing devicePairing, EquipmentCurrentCode equipmentCurrentCode, String str, String str2, boolean z, boolean z2, OperatorErrorType operatorErrorType, boolean z3, boolean z4, UnpairDialogState declarationState, MaintenanceDialogState maintenanceDialogState, OutOfCycleNoticeState outOfCycleNoticeState, int i) {
        // Mask bits follow constructor order: 1 pairing, 2 currentCode, 4 loginTimerText, 8
        // matricula, 16 checking, 32 notFound, 64 refusal, 128 authenticated, 256 unpaired, 512
        // unpair, 1024 maintenance, 2048 outOfCycleNotice. Mask 4079 (all twelve bits but 16)
        // keeps everything except checking, which comes from z; mask 0 takes every field from the
        // arguments.
        DevicePairing pairing = (i & 1) != 0 ? operatorLoginUiState.pairing : devicePairing;
        EquipmentCurrentCode currentCode = (i & 2) != 0 ? operatorLoginUiState.currentCode : equipmentCurrentCode;
        String loginTimerText = (i & 4) != 0 ? operatorLoginUiState.loginTimerText : str;
        String matricula = (i & 8) != 0 ? operatorLoginUiState.matricula : str2;
        boolean checking = (i & 16) != 0 ? operatorLoginUiState.checking : z;
        boolean notFound = (i & 32) != 0 ? operatorLoginUiState.notFound : z2;
        OperatorErrorType refusal = (i & 64) != 0 ? operatorLoginUiState.refusal : operatorErrorType;
        boolean authenticated = (i & 128) != 0 ? operatorLoginUiState.authenticated : z3;
        boolean unpaired = (i & 256) != 0 ? operatorLoginUiState.unpaired : z4;
        UnpairDialogState unpair = (i & 512) != 0 ? operatorLoginUiState.unpair : declarationState;
        MaintenanceDialogState maintenance = (i & 1024) != 0 ? operatorLoginUiState.maintenance : maintenanceDialogState;
        OutOfCycleNoticeState outOfCycleNotice = (i & 2048) != 0 ? operatorLoginUiState.outOfCycleNotice : outOfCycleNoticeState;
        // Dereferences the source even when mask 0 read none of its fields, so a null source
        // always throws NullPointerException.
        operatorLoginUiState.getClass();
        // The four fields checked in the constructor are checked again here on the merged values,
        // before the new state is built.
        v5.p_2.f("matricula", matricula);
        v5.p_2.f("unpair", unpair);
        v5.p_2.f("maintenance", maintenance);
        v5.p_2.f("outOfCycleNotice", outOfCycleNotice);
        return new OperatorLoginUiState(pairing, currentCode, loginTimerText, matricula, checking, notFound, refusal, authenticated, unpaired, unpair, maintenance, outOfCycleNotice);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OperatorLoginUiState)) {
            return false;
        }
        OperatorLoginUiState operatorLoginUiState = (OperatorLoginUiState) obj;
        // refusal and the booleans are compared with !=, and the other object fields through
        // v5.p_2.a.
        if (!v5.p_2.a(this.pairing, operatorLoginUiState.pairing) || !v5.p_2.a(this.currentCode, operatorLoginUiState.currentCode) || !v5.p_2.a(this.loginTimerText, operatorLoginUiState.loginTimerText) || !v5.p_2.a(this.matricula, operatorLoginUiState.matricula) || this.checking != operatorLoginUiState.checking || this.notFound != operatorLoginUiState.notFound || this.refusal != operatorLoginUiState.refusal || this.authenticated != operatorLoginUiState.authenticated || this.unpaired != operatorLoginUiState.unpaired || !v5.p_2.a(this.unpair, operatorLoginUiState.unpair) || !v5.p_2.a(this.maintenance, operatorLoginUiState.maintenance) || !v5.p_2.a(this.outOfCycleNotice, operatorLoginUiState.outOfCycleNotice)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        DevicePairing devicePairing = this.pairing;
        // The hash is built with multiplier 31 in field order; the last field, outOfCycleNotice,
        // is added without a further * 31.
        int iHashCode = (devicePairing == null ? 0 : devicePairing.hashCode()) * 31;
        EquipmentCurrentCode equipmentCurrentCode = this.currentCode;
        int iHashCode2 = (iHashCode + (equipmentCurrentCode == null ? 0 : equipmentCurrentCode.hashCode())) * 31;
        String str = this.loginTimerText;
        int iHashBoolean = ErrorLogger.hashBoolean(ErrorLogger.hashBoolean(ErrorLogger.hashString((iHashCode2 + (str == null ? 0 : str.hashCode())) * 31, 31, this.matricula), 31, this.checking), 31, this.notFound);
        OperatorErrorType operatorErrorType = this.refusal;
        int iHashBoolean2 = ErrorLogger.hashBoolean(ErrorLogger.hashBoolean((iHashBoolean + (operatorErrorType != null ? operatorErrorType.hashCode() : 0)) * 31, 31, this.authenticated), 31, this.unpaired);
        int iHashCode3 = (this.unpair.hashCode() + iHashBoolean2) * 31;
        int iHashCode4 = (this.maintenance.hashCode() + iHashCode3) * 31;
        return this.outOfCycleNotice.hashCode() + iHashCode4;
    }

    @Override
    public final String toString() {
        // Prints all twelve fields by name in constructor order.
        return "OperatorLoginUiState(pairing=" + this.pairing + ", currentCode=" + this.currentCode + ", loginTimerText=" + this.loginTimerText + ", matricula=" + this.matricula + ", checking=" + this.checking + ", notFound=" + this.notFound + ", refusal=" + this.refusal + ", authenticated=" + this.authenticated + ", unpaired=" + this.unpaired + ", unpair=" + this.unpair + ", maintenance=" + this.maintenance + ", outOfCycleNotice=" + this.outOfCycleNotice + ")";
    }
}
