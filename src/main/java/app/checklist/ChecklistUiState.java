package app.checklist;

import app.equipment.ConformanceState;

import logging.ErrorLogger;

import java.util.List;

/**
 * UI state of the checklist screen. [completed] and [skipped] hand off to the next screen; [loggedOut] and
 * [sessionInvalid] leave the checklist.
 *
 * @property loading true while the checklist is loading.
 * @property checklistLabel active checklist name.
 * @property equipmentTag resolved equipment tag.
 * @property operatorName operator name.
 * @property items checklist items.
 * @property index current item index.
 * @property validated how many items were validated.
 * @property selected the current item's answered state (null = unanswered).
 * @property reporting true while reporting.
 * @property completed true when the checklist is completed.
 * @property loggedOut true when the operator was logged out.
 * @property reportedToDispatch true when the checklist was reported to dispatch.
 * @property skipped true when the checklist was skipped.
 * @property sessionInvalid true when the session is no longer valid.
 */
public final class ChecklistUiState {
    public final boolean loading;
    public final String checklistLabel;
    public final String equipmentTag;
    public final String operatorName;
    public final List items;
    public final int index;
    public final int validated;
    public final ConformanceState selected;
    public final boolean reporting;
    public final boolean completed;
    public final boolean loggedOut;
    public final boolean reportedToDispatch;
    public final boolean skipped;
    public final boolean sessionInvalid;

    public ChecklistUiState(boolean loading, String checklistLabel, String equipmentTag, String operatorName,
            List items, int index, int validated, ConformanceState selected, boolean reporting, boolean completed,
            boolean loggedOut, boolean reportedToDispatch, boolean skipped, boolean sessionInvalid) {
        this.loading = loading;
        this.checklistLabel = checklistLabel;
        this.equipmentTag = equipmentTag;
        this.operatorName = operatorName;
        this.items = items;
        this.index = index;
        this.validated = validated;
        this.selected = selected;
        this.reporting = reporting;
        this.completed = completed;
        this.loggedOut = loggedOut;
        this.reportedToDispatch = reportedToDispatch;
        this.skipped = skipped;
        this.sessionInvalid = sessionInvalid;
    }

    /**
     * Copies [state]; each bit of [mask] keeps the corresponding value of [state] instead of the argument.
     * Without the first bit, loading becomes false.
     */
    public static ChecklistUiState copy(ChecklistUiState state, String checklistLabel, String equipmentTag,
            String operatorName, List items, int index, int validated, ConformanceState selected, boolean reporting,
            boolean completed, boolean loggedOut, boolean reportedToDispatch, boolean skipped, boolean sessionInvalid,
            int mask) {
        // Bit 1 is the only field with no argument: it either keeps the old value or resets to
        // false. Any copy that doesn't set bit 1 therefore ends loading.
        boolean newLoading = (mask & 1) != 0 ? state.loading : false;
        String newLabel;
        // Bits 2 through 0x2000 follow the constructor order after loading. For example, mask
        // 0x3FFE keeps every field of state and only clears loading.
        if ((mask & 2) != 0) {
            newLabel = state.checklistLabel;
        } else {
            newLabel = checklistLabel;
        }
        String newTag;
        if ((mask & 4) != 0) {
            newTag = state.equipmentTag;
        } else {
            newTag = equipmentTag;
        }
        String newOperator;
        if ((mask & 8) != 0) {
            newOperator = state.operatorName;
        } else {
            newOperator = operatorName;
        }
        List newItems;
        if ((mask & 0x10) != 0) {
            newItems = state.items;
        } else {
            newItems = items;
        }
        int newIndex = (mask & 0x20) != 0 ? state.index : index;
        int newValidated = (mask & 0x40) != 0 ? state.validated : validated;
        ConformanceState newSelected = (mask & 0x80) != 0 ? state.selected : selected;
        boolean newReporting = (mask & 0x100) != 0 ? state.reporting : reporting;
        boolean newCompleted = (mask & 0x200) != 0 ? state.completed : completed;
        boolean newLoggedOut = (mask & 0x400) != 0 ? state.loggedOut : loggedOut;
        boolean newReported = (mask & 0x800) != 0 ? state.reportedToDispatch : reportedToDispatch;
        boolean newSkipped = (mask & 0x1000) != 0 ? state.skipped : skipped;
        boolean newSessionInvalid = (mask & 0x2000) != 0 ? state.sessionInvalid : sessionInvalid;
        return new ChecklistUiState(newLoading, newLabel, newTag, newOperator, newItems, newIndex, newValidated,
                newSelected, newReporting, newCompleted, newLoggedOut, newReported, newSkipped, newSessionInvalid);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChecklistUiState)) {
            return false;
        }
        ChecklistUiState that = (ChecklistUiState) other;
        if (loading != that.loading) {
            return false;
        }
        if (!v5.p_2.a(checklistLabel, that.checklistLabel)) {
            return false;
        }
        if (!v5.p_2.a(equipmentTag, that.equipmentTag)) {
            return false;
        }
        if (!v5.p_2.a(operatorName, that.operatorName)) {
            return false;
        }
        if (!v5.p_2.a(items, that.items)) {
            return false;
        }
        if (index != that.index) {
            return false;
        }
        if (validated != that.validated) {
            return false;
        }
        // selected is compared by reference, which matches enum equality for this field.
        if (selected != that.selected) {
            return false;
        }
        if (reporting != that.reporting) {
            return false;
        }
        if (completed != that.completed) {
            return false;
        }
        if (loggedOut != that.loggedOut) {
            return false;
        }
        if (reportedToDispatch != that.reportedToDispatch) {
            return false;
        }
        if (skipped != that.skipped) {
            return false;
        }
        return sessionInvalid == that.sessionInvalid;
    }

    @Override
    public final int hashCode() {
        // The hash is built field by field in constructor order, multiplying by 31 each step, so
        // it stays consistent with equals.
        int head = ErrorLogger.hashList(ErrorLogger.hashString(ErrorLogger.hashString(ErrorLogger.hashString(Boolean.hashCode(loading) * 31, 31, checklistLabel), 31,
                equipmentTag), 31, operatorName), 31, items);
        int withIndex = ErrorLogger.hashInt(index, head, 31);
        int withValidated = ErrorLogger.hashInt(validated, withIndex, 31);
        ConformanceState selected = this.selected;
        // A null selected contributes 0 to the hash.
        int withFlags = ErrorLogger.hashBoolean(ErrorLogger.hashBoolean(ErrorLogger.hashBoolean(ErrorLogger.hashBoolean(ErrorLogger.hashBoolean((withValidated + (selected == null ? 0
                : selected.hashCode())) * 31, 31, reporting), 31, completed), 31, loggedOut), 31, reportedToDispatch),
                31, skipped);
        return Boolean.hashCode(sessionInvalid) + withFlags;
    }

    @Override
    public final String toString() {
        return ErrorLogger.finishWithBoolean(new StringBuilder("ChecklistUiState(loading=").append(loading).append(", checklistLabel=")
                .append(checklistLabel).append(", equipmentTag=").append(equipmentTag).append(", operatorName=")
                .append(operatorName).append(", items=").append(items).append(", index=").append(index)
                .append(", validated=").append(validated).append(", selected=").append(selected)
                .append(", reporting=").append(reporting).append(", completed=").append(completed)
                .append(", loggedOut=").append(loggedOut).append(", reportedToDispatch=").append(reportedToDispatch)
                .append(", skipped=").append(skipped).append(", sessionInvalid="), sessionInvalid, ")");
    }
}
