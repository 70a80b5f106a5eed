/*
 * Renders up to three primary operation buttons as the content of a BoxWithConstraints scope. It
 * first compares scope.a() with OperatorHomeComponents.BreakpointWidth and then lays out a column.
 * For each operation it emits a text button that shows as selected when selectedCode equals the
 * operation's codeValue. Taps go back to onSelect through a cached DeferredAction. CodesGrid
 * builds this content from its own arguments.
 */
package app.operator2;

import app.equipment.PrimaryOperationCode;
import app.equipment2.DeferredAction;

import java.util.Iterator;
import java.util.List;

public final class CodeButtonsContent implements u5.f {
    public final List codes;
    public final String selectedCode;
    public final boolean enabled;
    public final u5.c_2 onSelect;
    
    public CodeButtonsContent(List list, String selected, boolean flag, u5.c_2 select) {
        this.codes = list;
        this.selectedCode = selected;
        this.enabled = flag;
        this.onSelect = select;
    }
    
    @Override
    public final Object j(Object rVar, Object composer, Object intVal) {
        w.r_2 scope = (w.r_2) rVar;
        M.p_2 composer2 = (M.p_2) composer;
        int intValue = ((Number) intVal).intValue();
        v5.p_2.f("$this$BoxWithConstraints", scope);
        // The scope's flag slot is filled only when the caller left bits 1-2 at zero. It gets 4
        // when composer2.f returns true for scope and 2 otherwise.
        if ((intValue & 6) == 0) {
            intValue = (composer2.f(scope) ? 4 : 2) | intValue;
        }
        // 19 keeps bits 0, 1 and 4, and 18 means bits 1 and 4 are set while bit 0 is clear. Only
        // in that case, and only when composer2.x() is also true, does L() run in place of the
        // layout below.
        if ((intValue & 19) == 18 && composer2.x()) {
            composer2.L();
        } else {
            // Narrow containers get the compact button layout
            boolean narrow = Float.compare(scope.a(), OperatorHomeComponents.BreakpointWidth) < 0;
            w.f arrangement = w.i_2.g(12);
            Y.o_2 modifier = androidx.compose.foundation.layout.c_2.c;
            w.I_2 columnPolicy = w.H_2.a(arrangement, Y.b_2.p, composer2, 6);
            int compositeKeyHash = composer2.P;
            M.n0_2 applier = composer2.m();
            Y.o_2 modifierA = Y.a_2.d(composer2, modifier);
            x0.g_2.f_2.getClass();
            x0.k_2 constructor = x0.f.b;
            composer2.U();
            if (composer2.O) {
                composer2.l(constructor);
            } else {
                composer2.d0();
            }
            M.d_2.T(composer2, columnPolicy, x0.f.e);
            M.d_2.T(composer2, applier, x0.f.d);
            x0.e_2 setCompositeKeyHash = x0.f.f;
            // The key hash is written when composer2.O is true or when the slot read by G() no
            // longer equals compositeKeyHash.
            if (composer2.O || !v5.p_2.a(composer2.G(), compositeKeyHash)) {
                Z1.p_2.v(compositeKeyHash, composer2, compositeKeyHash, setCompositeKeyHash);
            }
            M.d_2.T(composer2, modifierA, x0.f.c);
            composer2.Q(-1229746631);
            // Only the first three codes get a button
            Iterator it = ((List) i5.l_2.F0(this.codes, 3)).iterator();
            while (it.hasNext()) {
                PrimaryOperationCode operation = (PrimaryOperationCode) it.next();
                String label = operation.label;
                boolean selected2 = v5.p_2.a(this.selectedCode, operation.codeValue);
                String codeValue = operation.codeValue;
                v5.p_2.f("codeValue", codeValue);
                // For example, codeValue "A1" gives the tag "operator_home_primary_op_A1", so tags
                // stay distinct as long as code values do.
                String testTag = "operator_home_primary_op_".concat(codeValue);
                Y.o_2 mod = w.J_2.b(1.0f).j(androidx.compose.foundation.layout.c_2.b);
                composer2.Q(1313557033);
                u5.c_2 function1 = this.onSelect;
                // The click action is rebuilt only when onSelect or this operation reports true
                // from composer2.f, or when the slot holds M.l_2.a. Otherwise the stored
                // DeferredAction is reused, so the button gets the same instance on later passes.
                boolean changed = composer2.f(function1) | composer2.f(operation);
                Object nextSlot = composer2.G();
                if (changed || nextSlot == M.l_2.a) {
                    nextSlot = new DeferredAction(function1, 15, operation);
                    composer2.a0(nextSlot);
                }
                u5.a_2 function0 = (u5.a_2) nextSlot;
                composer2.p(false);
                // When narrow is true the minimum width is 0, so buttons may shrink below
                // Dimens.buttonMinWidth. The enabled flag applies to every button alike.
                app.ui.util.AppUtils.renderTextButton(label, function0, testTag, mod, this.enabled, selected2, narrow ? 0.0f : c5.Dimens.buttonMinWidth, composer2, 0, 0);
            }
            // These calls pair with Q(-1229746631) before the loop and then with U() that opened
            // the column, closing them in reverse order.
            composer2.p(false);
            composer2.p(true);
        }
        return h5.E_2.a;
    }
}
