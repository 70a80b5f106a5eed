/*
 * Routes one-argument callbacks to very different receivers, chosen by the kind fixed at
 * construction: m casts both the argument and the receiver this.h to the types its case expects,
 * so a kind paired with the wrong receiver fails with a ClassCastException. Case 0 turns a
 * hardware key event into committed text or an editing command. Most other cases rebuild a copy of
 * a UI state held in a J5.g0_2 and retry i until it accepts the copy. The rest build key strings,
 * patch decimal text, validate a fuel reading, register a listener or search for the next
 * focusable view.
 */
package app.textinput;

import Y4.B2_2;
import Y4.C2_2;
import Y4.D1;
import app.operator2.UnpairDialogState;
import app.operator2.OperatorLoginUiState;
import app.operator2.PairingViewModel;
import Y4.p1_2;
import Y4.s2_2;

import android.graphics.Rect;
import android.util.Log;
import android.view.FocusFinder;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;

import java.time.Instant;
import java.util.Iterator;
import java.util.List;

public final class KeyInputHandler extends v5.m_2 implements u5.c_2 {
    /**
     * Picks the branch of m: 0 to 19 each have a case, and any other value falls to the focus
     * search in default.
     */
    public final int kind;

    /**
     * Only kind is kept here; the other arguments go to the superclass, and m later reads its
     * target as this.h.
     */
    public KeyInputHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override // u5.c_2
    public final Object m(Object argument) {
        // These locals are shared across cases: flag is the false result of the focus search and
        // the stop flag in case 15, and rectOrNull stays null everywhere except after a rect is
        // found in default.
        boolean flag = false;
        Rect rect = null;
        Object rectOrNull = null;
        kotlin.Unit unit = h5.E_2.a;
        Object receiver = this.h;
        switch (this.kind) {
            case 0:
                {
                    KeyEvent keyEvent = ((p0.b_2) argument).a;
                    L0_2 input = (L0_2) receiver;
                    M0.a_2 commitText;
                    // Only key-down events (action 0) that yield a printable character can commit
                    // text; non-printing keys report 0 from getUnicodeChar, which isISOControl
                    // rejects, so they go on to the command lookup.
                    if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                        d0_2 deadKeyState = input.i;
                        int unicodeChar = keyEvent.getUnicodeChar();
                        Integer codePoint;
                        // The high bit of getUnicodeChar marks a combining accent; masking it off
                        // leaves the accent's code point to store, and this key commits no text.
                        if ((0x80000000 & unicodeChar) != 0) {
                            // a dead key: remember it and combine it with the next character
                            deadKeyState.a = unicodeChar & 0x7fffffff;
                            codePoint = null;
                        } else {
                            Integer pendingDeadChar = deadKeyState.a;
                            if (pendingDeadChar != null) {
                                // The pending accent is cleared before combining, so it applies to
                                // one following character only.
                                deadKeyState.a = null;
                                int deadChar = KeyCharacterMap.getDeadChar(pendingDeadChar, unicodeChar);
                                codePoint = deadChar;
                                // getDeadChar returns 0 when accent and character have no combined
                                // form; the plain character is then committed and the accent is
                                // dropped.
                                if (deadChar == 0) {
                                    codePoint = null;
                                }
                                if (codePoint == null) {
                                    codePoint = unicodeChar;
                                }
                            } else {
                                codePoint = unicodeChar;
                            }
                        }
                        if (codePoint != null) {
                            int intValue = codePoint;
                            // appendCodePoint writes a surrogate pair for code points above
                            // 0xFFFF, so one key can yield a two-char string.
                            String text = new StringBuilder().appendCodePoint(intValue).toString();
                            commitText = new M0.a_2(text, 1);
                        } else {
                            commitText = null;
                        }
                    } else {
                        commitText = null;
                    }
                    H.U_2 inputState = input.f;
                    boolean editable = input.d;
                    boolean handled;
                    if (commitText != null) {
                        // Text is committed only when the field is editable; a read-only field
                        // returns false for the key.
                        if (editable) {
                            input.a(L2.a_2.O(commitText));
                            inputState.a = null;
                            handled = true;
                        } else {
                            handled = false;
                        }
                    } else if (l5.g_2.g(p0.c_2.P(keyEvent), 2)) {
                        // Keys that produced no text are mapped by input.j to a command number,
                        // where 0 means no command and the key is reported unhandled.
                        int command = input.j.a(keyEvent);
                        if (command != 0) {
                            // 0: the command only moves the cursor, 1: it changes the text
                            int editsText;
                            // Commands 1 to 17 and 26 to 43 count as cursor-only, 18 to 25 and 44
                            // to 48 as text-changing; any other number leaves the switch by
                            // throwing.
                            switch (command) {
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                case 12:
                                case 13:
                                case 14:
                                case 15:
                                case 16:
                                case 17:
                                case 26:
                                case 27:
                                case 28:
                                case 29:
                                case 30:
                                case 31:
                                case 32:
                                case 33:
                                case 34:
                                case 35:
                                case 36:
                                case 37:
                                case 38:
                                case 39:
                                case 40:
                                case 41:
                                case 42:
                                case 43:
                                    editsText = 0;
                                    break;
                                case 18:
                                case 19:
                                case 20:
                                case 21:
                                case 22:
                                case 23:
                                case 24:
                                case 25:
                                case 44:
                                case 45:
                                case 46:
                                case 47:
                                case 48:
                                    editsText = 1;
                                    break;
                                default:
                                    throw null;
                            }
                            // Cursor-only commands run even in a read-only field; text-changing
                            // ones need editable, or the key is reported unhandled.
                            if (editsText == 0 || editable) {
                                // consumed starts true and is handed to the K0_2 action, so
                                // handled ends as whatever consumed.g holds after the action runs.
                                v5.y_2 consumed = new v5.y_2();
                                consumed.g = true;
                                K0_2 commandAction = new K0_2(command, input, consumed);
                                c1_2 layout = input.a.d();
                                M0.z_2 value = input.c;
                                M0.s_2 offsetMapping = input.g;
                                // The command works on an H.K_2 built from the current value, the
                                // offset mapping, the layout from input.a.d() and inputState, and
                                // the action changes that object rather than input.c.
                                H.K_2 preparedSelection = new H.K_2(value, offsetMapping, layout, inputState);
                                G0.f text = preparedSelection.g;
                                commandAction.m(preparedSelection);
                                // A new value goes through input.k only when the selection or the
                                // text differs from input.c, so a command that changes nothing
                                // emits no update.
                                if (!G0.J_2.a(preparedSelection.f_2, value.b) || !v5.p_2.a(text, value.a)) {
                                    M0.z_2 newValue = M0.z_2.a(value, text, preparedSelection.f_2, 4);
                                    input.k.m(newValue);
                                }
                                k1_2 undoManager = input.h;
                                // The undo flag f is set after every command that ran, even when
                                // no new value was sent.
                                if (undoManager != null) {
                                    undoManager.f = true;
                                }
                                handled = consumed.g;
                            } else {
                                handled = false;
                            }
                        } else {
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                    // The Boolean result tells the caller whether the key was consumed.
                    return handled;
                }
            case 1:
                {
                    Throwable error = (Throwable) argument;
                    ((G5.d0_2) receiver).l(error);
                    return unit;
                }
            case 2:
                {
                    String text = (String) argument;
                    R4.j_2 viewModel = (R4.j_2) receiver;
                    J5.g0_2 state;
                    Object value;
                    // Retry loop used by most cases: read the current value, build a copy holding
                    // the new text and call i with both; when i returns false the loop reads again
                    // and rebuilds, so each copy starts from the value i is given. Here the text
                    // goes in the first slot of the R4.o_2 copy.
                    do {
                        state = viewModel.f;
                    } while (!state.i(value = state.getValue(),
                            R4.o_2.a((R4.o_2) value, text, null, false, null, false, null, 54)));
                    return unit;
                }
            case 3:
                {
                    String text = (String) argument;
                    R4.j_2 viewModel = (R4.j_2) receiver;
                    J5.g0_2 state;
                    Object value;
                    // Same loop as case 2, but the text is passed in the second slot of the copy.
                    do {
                        state = viewModel.f;
                    } while (!state.i(value = state.getValue(),
                            R4.o_2.a((R4.o_2) value, null, text, false, null, false, null, 53)));
                    return unit;
                }
            case 4:
                {
                    G4.o_2 answer = (G4.o_2) argument;
                    S4.w_2 checklist = (S4.w_2) receiver;
                    J5.g0_2 state = checklist.i;
                    S4.q_2 current = (S4.q_2) state.getValue();
                    // Answers are ignored while current.j or checklist.l is true, and when q0
                    // yields no item for index current.f.
                    if (!current.j && !checklist.l) {
                        List items = current.e;
                        int index = current.f;
                        G4.l_2 item = (G4.l_2) i5.l_2.q0(index, items);
                        if (item != null) {
                            // The ordinal picks the path: 0 goes straight to g, 1 goes to g unless
                            // item.d is set, 2 is only logged and changes nothing, and any other
                            // ordinal throws.
                            int ordinal = answer.ordinal();
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        throw new B1.o_2(0);
                                    }
                                    Log.w("Checklist",
                                            "checklist: NotVerified answer refused \u2014 the option no longer exists");
                                } else if (item.d) {
                                    // For an item with d set, ordinal 1 is recorded in checklist.k
                                    // as NonConforming at the item's index, and the state copy
                                    // gets the answer itself with a true flag instead of going
                                    // through g.
                                    checklist.k.set(index, G4.o_2.NonConforming);
                                    Object value;
                                    while (!state.i(value = state.getValue(),
                                            S4.q_2.a((S4.q_2) value, null, null, null, null, 0, 0, answer, true, false,
                                            false, false, false, false, 15999))) {}
                                } else {
                                    checklist.g(answer);
                                }
                            } else {
                                checklist.g(answer);
                            }
                        }
                    }
                    return unit;
                }
            case 5:
                {
                    String text = (String) argument;
                    U4.u viewModel = (U4.u) receiver;
                    J5.g0_2 state;
                    Object value;
                    do {
                        // Same read, copy and i retry loop, putting the text in the second slot of
                        // the U4.r_2 copy.
                        state = viewModel.f;
                    } while (!state.i(value = state.getValue(),
                            U4.r_2.a((U4.r_2) value, false, text, null, null, null, false, false, null, 507)));
                    return unit;
                }
            case 6:
                {
                    String id = (String) argument;
                    U4.u viewModel = (U4.u) receiver;
                    J5.g0_2 state;
                    Object previous;
                    U4.r_2 updated;
                    do {
                        state = viewModel.f;
                        Object value;
                        previous = value = state.getValue();
                        updated = (U4.r_2) value;
                        // The search runs inside the outer loop, so each retry looks for id in the
                        // freshly read list d rather than a stale one.
                        Iterator iterator = updated.d.iterator();
                        Object candidate;
                        do {
                            if (!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.next();
                        } while (!v5.p_2.a(((G4.x_2) candidate).a, id));
                        G4.x_2 match = (G4.x_2) candidate;
                        // Only an id with no matching entry, or whose entry has k false, is
                        // written into the copy; when the entry has k true, i gets the value it
                        // read, so the state stays as it was.
                        if (match == null || !match.k) {
                            updated = U4.r_2.a(updated, false, null, null, id, null, false, false, null, 239);
                        }
                    } while (!state.i(previous, updated));
                    return unit;
                }
            case 7:
                {
                    char charValue = (Character) argument;
                    // Builds a per-key string: the character 3 gives fuel_adjustment_key_3, and
                    // case 8 does the same with the conclude prefix.
                    return "fuel_adjustment_key_" + charValue;
                }
            case 8:
                {
                    char charValue = (Character) argument;
                    return "fuel_conclude_key_" + charValue;
                }
            case 9:
                {
                    String text = (String) argument;
                    return D5.j_2.u0(text);
                }
            case 10:
                {
                    String text = (String) argument;
                    // When s0 is false for the text and a comma, a comma is appended, with a
                    // leading 0 for empty input: an empty string becomes 0, and 12 becomes 12,
                    // with a trailing comma. When s0 is true the text is returned unchanged.
                    if (!D5.j_2.s0(text, ',')) {
                        if (text.length() == 0) {
                            text = "0,";
                        } else {
                            text = text.concat(",");
                        }
                    }
                    return text;
                }
            case 11:
                {
                    String text = (String) argument;
                    X4.c_2 viewModel = (X4.c_2) receiver;
                    J5.g0_2 state;
                    Object value;
                    // Same retry loop, with the text passed in the second slot of the X4.a_2 copy.
                    do {
                        state = viewModel.c;
                    } while (!state.i(value = state.getValue(), X4.a_2.a((X4.a_2) value, false, text, null, 11)));
                    return unit;
                }
            case 12:
                {
                    G4.H_2 selection = (G4.H_2) argument;
                    D1 viewModel = (D1) receiver;
                    J5.g0_2 state = viewModel.w;
                    Y4.T0_2 current = (Y4.T0_2) state.getValue();
                    V4.C_2 pendingConfirmation = current.n0;
                    String label = selection.b;
                    // While current.n0 holds a value the selection is not applied; it is wrapped
                    // with its label and passed to viewModel.v.k instead.
                    if (pendingConfirmation != null) {
                        V4.z_2 request = new V4.z_2(selection);
                        G4.Z_2 requestLabel = new G4.Z_2(label);
                        viewModel.v.k(request, requestLabel);
                    } else if (G4.G_2.b(current.R) && !current.Y) {
                        boolean selectionFlag = selection.c;
                        String selectionId = selection.a;
                        if (!viewModel.y(selectionId, selectionFlag)) {
                            // Except for the id directLoad, choosing the selection that is already
                            // active does nothing; a0 counts as active only while S is false and V
                            // is null.
                            if (!v5.p_2.a(selectionId, "directLoad")) {
                                G4.H_2 activeSelection;
                                String activeId;
                                if (!current.S && current.V == null && (activeSelection = current.a0) != null) {
                                    activeId = activeSelection.a;
                                } else {
                                    activeId = null;
                                }
                                if (v5.p_2.a(activeId, selectionId)) {
                                    return unit;
                                }
                            }
                            // The state holds the new selection before the follow-up calls run; n
                            // is called only when l returns false for the id, and p always runs
                            // last.
                            Object previous;
                            Y4.T0_2 snapshot;
                            do {
                                Object value;
                                previous = value = state.getValue();
                                snapshot = (Y4.T0_2) value;
                            } while (!state.i(previous,
                                    Y4.T0_2.a(snapshot, null, null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, false, false, null, null, null, false, null, null, null,
                                    null, null, false, null, null, null, null, null, 0, false, null, false, null, null,
                                    null, 0, 0, false, null, null, null, null, 0, 0, false, null, selection, null, null,
                                    null, 0L, 0, null, null, null, null, null, null, null, null, false, false, null, -1,
                                    -1085441, 31)));
                            D1.v(viewModel);
                            viewModel.o(selectionId, null);
                            if (!viewModel.l(selectionId)) {
                                viewModel.n(2131820988, i5.k_2.V0(new C2_2[]{new B2_2(label)}), null);
                            }
                            viewModel.p();
                        }
                    }
                    return unit;
                }
            case 13:
                {
                    String routeId = (String) argument;
                    D1 viewModel = (D1) receiver;
                    J5.g0_2 state = viewModel.w;
                    Y4.T0_2 current = (Y4.T0_2) state.getValue();
                    // The route is looked up once, in the first read of current.o; an unknown id
                    // gives a null route, and routeSelection pairs it with the route id p held at
                    // that moment.
                    Iterable routes = current.o;
                    Iterator iterator = routes.iterator();
                    Object candidate;
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (!v5.p_2.a(((G4.s_2) candidate).a, routeId));
                    G4.s_2 route = (G4.s_2) candidate;
                    String currentRouteId = current.p;
                    s2_2 routeSelection = new s2_2(route, currentRouteId);
                    Object previous;
                    Y4.T0_2 snapshot;
                    String selectedId;
                    do {
                        Object value;
                        previous = value = state.getValue();
                        snapshot = (Y4.T0_2) value;
                        G4.s_2 selectedRoute = routeSelection.a;
                        // Inside the retry loop only the fallback is re-read: a null route, or one
                        // with a null id, keeps the fresh snapshot's p; otherwise the found id is
                        // stored.
                        if (selectedRoute == null || (selectedId = selectedRoute.a) == null) {
                            selectedId = snapshot.p;
                        }
                    } while (!state.i(previous,
                            Y4.T0_2.a(snapshot, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, selectedId, false, false, null, null, null, false, null, null, null, null, null,
                            false, null, null, null, null, null, 0, false, null, false, null, null, null, 0, 0, false,
                            null, null, null, null, 0, 0, false, null, null, null, null, null, 0L, 0, null, null, null,
                            null, null, null, null, null, false, false, null, -98305, -1, 31)));
                    // The instant from q() is taken after the state is written and is handed, with
                    // routeSelection, to the p1_2 task started through G5.z_2.t.
                    Instant instant = viewModel.q();
                    G5.z_2.t(androidx.lifecycle.N_2.j(viewModel), null, null,
                            new p1_2(viewModel, routeSelection, instant, null), 3);
                    return unit;
                }
            case 14:
                {
                    G4.b0_2 option = (G4.b0_2) argument;
                    D1 viewModel = (D1) receiver;
                    J5.g0_2 state;
                    Object previous;
                    Y4.T0_2 snapshot;
                    do {
                        state = viewModel.w;
                        Object value;
                        previous = value = state.getValue();
                        snapshot = (Y4.T0_2) value;
                        Y4.p_2 stop = snapshot.l0;
                        // Only a stop whose type is Maintenance takes the option through Y4.p_2.a;
                        // with any other stop or none, i gets the value it read, so the state is
                        // unchanged.
                        if (stop != null && stop.a == G4.E_2.Maintenance) {
                            snapshot = Y4.T0_2.a(snapshot, null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, false, false, null, null, null, false, null, null,
                                    null, null, null, false, null, null, null, null, null, 0, false, null, false, null,
                                    null, null, 0, 0, false, null, null, null, null, 0, 0, false, null, null, null, null,
                                    null, 0L, 0, null, null, null, null, null, Y4.p_2.a(stop, option), null, null,
                                    false, false, null, -1, Integer.MAX_VALUE, 31);
                        }
                    } while (!state.i(previous, snapshot));
                    return unit;
                }
            case 15:
                {
                    G4.D_2 loadType = (G4.D_2) argument;
                    D1 viewModel = (D1) receiver;
                    J5.g0_2 state = viewModel.w;
                    Y4.p_2 stop = ((Y4.T0_2) state.getValue()).l0;
                    // rectOrNull is still null here, so with no stop the comparison fails and flag
                    // stays false; flag is true only for an OperationalStop.
                    if ((stop != null ? stop.a : rectOrNull) == G4.E_2.OperationalStop) {
                        flag = true;
                    }
                    Object value;
                    // The state copy is written first, and m and O4.k_2.d run only after it.
                    while (!state.i(value = state.getValue(),
                            Y4.T0_2.a((Y4.T0_2) value, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, false, false, null, null, null, false, null, null, null, null, null,
                            false, null, null, null, null, null, 0, false, null, false, null, null, null, 0, 0, false,
                            null, null, null, null, 0, 0, false, null, null, null, null, null, 0L, 0, null, null, null,
                            null, null, null, null, null, false, false, null, -1, Integer.MAX_VALUE, 31))) {}
                    viewModel.m();
                    O4.k_2.d(viewModel.h);
                    V4.y_2 request = new V4.y_2(loadType, flag);
                    G4.Z_2 requestLabel = loadType.b;
                    // k runs only when v.k declines the request and y also returns false for the
                    // load type's a and e; it gets the flag computed above.
                    if (!viewModel.v.k(request, requestLabel) && !viewModel.y(loadType.a, loadType.e)) {
                        viewModel.k(loadType, flag, true);
                    }
                    return unit;
                }
            case 16:
                {
                    String text = (String) argument;
                    D1 viewModel = (D1) receiver;
                    J5.g0_2 state;
                    Object previous;
                    Y4.T0_2 snapshot;
                    Y4.d0_2 fuelInput;
                    do {
                        state = viewModel.w;
                        Object value;
                        previous = value = state.getValue();
                        snapshot = (Y4.T0_2) value;
                        Y4.d0_2 currentInput = snapshot.m0;
                        // With no m0 input the loop stores null; otherwise the new text replaces
                        // the input's text before it is checked.
                        if (currentInput != null) {
                            Y4.d0_2 edited = Y4.d0_2.a(currentInput, text, 0, null, null, false, 62);
                            // Parsing uses the trimmed text while edited keeps the text as typed,
                            // so a reading typed with surrounding spaces is checked without them
                            // but kept with them.
                            String trimmed = D5.j_2.S0(edited.a).toString();
                            // Checks run in order: empty gives Neutral; a null, NaN or infinite
                            // parse gives Error; below 0 or above 200000 gives Error; below the
                            // previous reading b gives Error; otherwise the rise over b picks Ok
                            // or Warn, and with no b the result is Ok. The true argument appears
                            // only with Ok and Warn.
                            if (trimmed.length() == 0) {
                                fuelInput = Y4.d0_2.a(edited, null, 2131820902, null, Y4.c0_2.Neutral, false, 3);
                            } else {
                                Double reading = Y1.B_2.Y(trimmed);
                                Y4.c0_2 error = Y4.c0_2.Error;
                                if (reading != null && !Double.isNaN(reading.doubleValue())
                                        && !Double.isInfinite(reading.doubleValue())) {
                                    if (reading < 0.0) {
                                        fuelInput = Y4.d0_2.a(edited, null, 2131820905, null, error, false, 3);
                                    } else if (reading > 200000.0) {
                                        fuelInput = Y4.d0_2.a(edited, null, 2131820901, Y1.B_2.K(200000.0), error,
                                                false, 3);
                                    } else {
                                        Y4.c0_2 ok = Y4.c0_2.Ok;
                                        Double previousReading = edited.b;
                                        if (previousReading != null) {
                                            double doubleValue = previousReading;
                                            if (reading < doubleValue) {
                                                fuelInput = Y4.d0_2.a(edited, null, 2131820907,
                                                        Y1.B_2.K(doubleValue), error, false, 3);
                                            } else {
                                                double difference = reading - doubleValue;
                                                // The limit is strict: with b at 1000, a reading of
                                                // 1016 is a rise of 16 and gives Ok, while 1020 is a
                                                // rise of 20 and gives Warn.
                                                fuelInput = difference > 16.0
                                                        ? Y4.d0_2.a(edited, null, 2131820908, Y1.B_2.K(difference),
                                                        Y4.c0_2.Warn, true, 3)
                                                        : Y4.d0_2.a(edited, null, 2131820906, Y1.B_2.K(difference), ok,
                                                        true, 3);
                                            }
                                        } else {
                                            fuelInput = Y4.d0_2.a(edited, null, 2131820903, null, ok, true, 3);
                                        }
                                    }
                                } else {
                                    fuelInput = Y4.d0_2.a(edited, null, 2131820904, null, error, false, 3);
                                }
                            }
                        } else {
                            fuelInput = null;
                        }
                    } while (!state.i(previous,
                            Y4.T0_2.a(snapshot, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, false, false, null, null, null, false, null, null, null, null, null, false,
                            null, null, null, null, null, 0, false, null, false, null, null, null, 0, 0, false, null,
                            null, null, null, 0, 0, false, null, null, null, null, null, 0L, 0, null, null, null, null,
                            null, null, fuelInput, null, false, false, null, -1, -1, 30)));
                    return unit;
                }
            case 17:
                {
                    char charValue = (Character) argument;
                    J5.g0_2 state = ((PairingViewModel) receiver).stateFlow;
                    OperatorLoginUiState current = (OperatorLoginUiState) state.getValue();
                    // The guard is checked once, before the loop: input is refused while checking
                    // is true, for a non-digit, or once matricula has 15 characters, so with 14
                    // digits stored one more is accepted and later ones are ignored.
                    if (!current.checking && current.matricula.length() < 15 && Character.isDigit(charValue)) {
                        Object previous;
                        OperatorLoginUiState snapshot;
                        do {
                            Object value;
                            previous = value = state.getValue();
                            snapshot = (OperatorLoginUiState) value;
                        } while (!state.i(previous,
                                OperatorLoginUiState.copy$default(snapshot, null, null, null, snapshot.matricula + charValue, false, false, null, false,
                                false, null, null, null, 3991)));
                    }
                    return unit;
                }
            case 18:
                {
                    String text = (String) argument;
                    PairingViewModel viewModel = (PairingViewModel) receiver;
                    J5.g0_2 state;
                    Object previous;
                    OperatorLoginUiState snapshot;
                    do {
                        state = viewModel.stateFlow;
                        Object value;
                        previous = value = state.getValue();
                        snapshot = (OperatorLoginUiState) value;
                    } while (!state.i(previous,
                            OperatorLoginUiState.copy$default(snapshot, null, null, null, null, false, false, null, false, false,
                            UnpairDialogState.copy$default(snapshot.unpair, text, false, null, 13), null, null, 3583)));
                    return unit;
                }
            case 19:
                {
                    kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) argument;
                    ((androidx.compose.ui.node.Owner) receiver).registerOnEndApplyChangesListener(callback);
                    return unit;
                }
            default:
                {
                    Object direction = argument;
                    android.view.ViewGroup view = (android.view.ViewGroup) receiver;
                    // d0.b_2.a is tested against 7 and 8 first; for either one no search runs and
                    // false is returned.
                    if (!d0.b_2.a(direction, 7) && !d0.b_2.a(direction, 8)) {
                        // J turns the direction into the int that FocusFinder takes, and a
                        // direction with no such number is rejected with an exception.
                        Number number = d0.d_2.J(direction);
                        if (number == null) {
                            throw new IllegalStateException("Invalid focus direction");
                        }
                        int intValue = number.intValue();
                        // When a rect for the view's focused area is found the search starts from
                        // it; otherwise it starts from the view that findFocus returns.
                        androidx.compose.ui.geometry.Rect focusedBounds = y0.s_2.w(view);
                        if (focusedBounds != null) {
                            rect = f0.I_2.z(focusedBounds);
                            rectOrNull = rect;
                        }
                        FocusFinder instance = FocusFinder.getInstance();
                        View next;
                        if (rectOrNull == null) {
                            next = instance.findNextFocus(view, view.findFocus(), intValue);
                        } else {
                            next = instance.findNextFocusFromRect(view, rect, intValue);
                        }
                        if (next != null) {
                            // The result is whatever E reports for the found view, direction and
                            // rect, which may be null; with no next view the result stays false.
                            flag = d0.d_2.E(next, intValue, rect);
                        }
                    }
                    return flag;
                }
        }
    }
}
