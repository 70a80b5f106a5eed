/*
 * Runs one bound, one-argument action chosen by kind. The sign-in text kinds forward to the view
 * model. The checklist kind updates the checklist state, the key-tag kinds return a string, and
 * the operator sign-in kinds rewrite the login state flow. Each flow update is a compare-and-set
 * retry loop. The copy is rebuilt from the value actually read in each round, so a concurrent
 * write to another field is kept rather than overwritten.
 */
package app.textinput;

import android.util.Log;

import app.checklist.ChecklistUiState;
import app.checklist.ShiftChecklistViewModel;
import app.equipment.ChecklistItem;
import app.equipment.ConformanceState;
import app.login.LoginViewModel;
import app.operator2.OperatorLoginUiState;
import app.operator2.UnpairDialogState;

import java.util.List;

/**
 * The screens' one-argument bound actions of the merged {@link KeyInputHandler}, whose other kinds
 * are text-field, focus and compose-view internals and keep it out of the build. {@code kind} picks
 * the body and the bound receiver is the object it acts on: 2 and 3 the sign-in form's e-mail and
 * password ({@link LoginViewModel}), 4 a checklist answer ({@link ShiftChecklistViewModel}), 7 and 8
 * the fuel key pads' key tags, 17 and 18 the operator sign-in's matricula digit and unpair password
 * (bound to the sign-in view model's state flow, {@code app.operator2.PairingViewModel.stateFlow}).
 */
public final class InputAction extends v5.m_2 implements u5.c_2 {
    public final int kind;

    /**
     * The superclass takes the same values in a different order (flags before owner, receiver
     * after it), so the arguments must not be passed straight through.
     */
    public InputAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override // u5.c_2
    public final Object m(Object argument) {
        Object receiver = this.h;
        // The receiver's type depends on kind, so pairing a kind with the wrong receiver fails
        // with ClassCastException at the cast.
        switch (this.kind) {
            case 2:
                ((LoginViewModel) receiver).onEmailChange((String) argument);
                return h5.E_2.a;
            case 3:
                ((LoginViewModel) receiver).onPasswordChange((String) argument);
                return h5.E_2.a;
            // Answers are dropped once either the state or the view model marks the checklist
            // completed.
            case 4: {
                ConformanceState answer = (ConformanceState) argument;
                ShiftChecklistViewModel checklist = (ShiftChecklistViewModel) receiver;
                kotlinx.coroutines.flow.MutableStateFlow state = checklist.uiState;
                ChecklistUiState current = (ChecklistUiState) state.getValue();
                if (!current.completed && !checklist.completed) {
                    List items = current.items;
                    int index = current.index;
                    // A stale index past the end of the list yields null, and the answer is
                    // then ignored.
                    ChecklistItem item = (ChecklistItem) i5.l_2.q0(index, items);
                    if (item != null) {
                        // Only ordinal 1 on a blocking item and ordinal 2 are handled here. Every
                        // other answer, including ordinal 1 on a non-blocking item, goes to
                        // onAnswer.
                        int ordinal = answer.ordinal();
                        if (ordinal == 1 && item.blockingFlag) {
                            // A non-conforming answer to a blocking item is held for the report
                            // (the reporting step) instead of moving on.
                            checklist.answers.set(index, ConformanceState.NonConforming);
                            Object value;
                            // Loops until the copy built from the value read is the one stored, so
                            // an edit that lands between the read and the write is not lost.
                            do {
                                value = state.getValue();
                            } while (!state.compareAndSet(value, ChecklistUiState.copy((ChecklistUiState) value, null, null, null, null, 0, 0,
                                    answer, true, false, false, false, false, false, 15999)));
                        } else if (ordinal == 2) {
                            // Ordinal 2 is refused and only logged; nothing in the state changes.
                            Log.w("Checklist", "checklist: NotVerified answer refused \u2014 the option no longer exists");
                        } else {
                            checklist.onAnswer(answer);
                        }
                    }
                }
                return h5.E_2.a;
            }
            // Returns a key tag instead of changing state: the key '5' gives
            // fuel_adjustment_key_5.
            case 7:
                return "fuel_adjustment_key_" + (Character) argument;
            case 17: {
                char digit = (Character) argument;
                kotlinx.coroutines.flow.MutableStateFlow state = (kotlinx.coroutines.flow.MutableStateFlow) receiver;
                OperatorLoginUiState current = (OperatorLoginUiState) state.getValue();
                // Digits are appended only while fewer than 15 are present and no check is running,
                // so the stored string never exceeds 15 digits.
                if (!current.checking && current.matricula.length() < 15 && Character.isDigit(digit)) {
                    Object value;
                    // Re-reading inside the loop appends to the latest matricula, so "123" plus
                    // '4' stores "1234" even if another write landed meanwhile.
                    do {
                        value = state.getValue();
                    } while (!state.compareAndSet(value, OperatorLoginUiState.copy$default((OperatorLoginUiState) value, null, null, null,
                            ((OperatorLoginUiState) value).matricula + digit, false, false, null, false, false, null, null, null, 3991)));
                }
                return h5.E_2.a;
            }
            // Stores the typed text in the unpair dialog state, replacing the previous text rather
            // than appending. Unlike the digit kind, it has no checking or length guard.
            case 18: {
                String text = (String) argument;
                kotlinx.coroutines.flow.MutableStateFlow state = (kotlinx.coroutines.flow.MutableStateFlow) receiver;
                Object value;
                do {
                    value = state.getValue();
                } while (!state.compareAndSet(value, OperatorLoginUiState.copy$default((OperatorLoginUiState) value, null, null, null, null, false, false,
                        null, false, false, UnpairDialogState.copy$default(((OperatorLoginUiState) value).unpair, text, false, null, 13), null, null, 3583)));
                return h5.E_2.a;
            }
            // Every other kind, kind 8 included, builds the conclude key tag: '0' gives
            // fuel_conclude_key_0.
            default:
                return "fuel_conclude_key_" + (Character) argument;
        }
    }
}
