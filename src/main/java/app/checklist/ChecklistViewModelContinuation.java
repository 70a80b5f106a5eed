/*
 * Resumes ShiftChecklistViewModel.submitChecklist after a suspension: q stores the resumed result,
 * sets the top bit of label and calls submitChecklist again with this object, whose public fields
 * carry view model, state, outcome, items and active between steps.
 */
package app.checklist;

import app.equipment.ChecklistOutcome;
import app.operator.Active;

import java.util.List;

/**
 * Continuation of {@link ShiftChecklistViewModel#submitChecklist}, holding the values kept across suspension.
 */
public final class ChecklistViewModelContinuation extends n5.c_2 {
    public ShiftChecklistViewModel viewModel;
    public ChecklistUiState state;
    public ChecklistOutcome outcome;
    public List items;
    public Active active;
    public Object result;
    public int label;
    public final ShiftChecklistViewModel owner;

    public ChecklistViewModelContinuation(ShiftChecklistViewModel owner, n5.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // Marks the continuation as resumed.
        label |= 0x80000000;
        // All other arguments are null; only this continuation is handed back.
        return ShiftChecklistViewModel.submitChecklist(owner, null, null, null, this);
    }
}
