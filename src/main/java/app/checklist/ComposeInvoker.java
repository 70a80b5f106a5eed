/*
 * Holds the arguments of one of several composable calls and replays that call when k is invoked
 * with a composer. The kind field selects the target. 0 calls ChecklistContent, 1 to 3 call
 * h2.f.M, e6.d_2.l and u0.f, and any other value falls to the String-based default. Each
 * constructor fixes which object lands in which field, and k casts them back for that kind.
 */
package app.checklist;

import app.operator2.OperatorHomeViewModel;
import app.operator2.ParkedOutboxSummary;
import app.operator2.MaintenanceDialogState;

import h5.E_2;

import k3.u0;

public final class ComposeInvoker implements u5.e_2 {
    /**
     * Chooses the switch branch; only 0 to 3 have their own case.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Stored at construction. Each branch passes M.d_2.W(changed | 1) rather than changed itself,
     * so 8 is passed to W as 9.
     */
    public final int changed;

    /**
     * Generic form: the caller picks kind and must store objects whose types match that kind's
     * casts, or k throws ClassCastException. Third and fourth are typed u5.a_2 here.
     */
    public ComposeInvoker(Object first, Object second, u5.a_2 third, u5.a_2 fourth, Object fifth, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
    }

    /**
     * Fixes kind 4, which reaches the default branch. Its parameters come in the order first,
     * second, third, fifth, fourth, and the default branch reads them back under those same field
     * names.
     */
    public ComposeInvoker(String first, String second, b5.i_2 third, Y.o_2 fifth, String fourth, int changed) {
        kind = 4;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * Fixes kind 3 for the u0.f call. The two callbacks come first in the parameter list but are
     * stored as third and fourth.
     */
    public ComposeInvoker(u5.a_2 third, u5.a_2 fourth, OperatorHomeViewModel first, W4.q_2 second, c5.i_2 fifth, int changed) {
        kind = 3;
        this.third = third;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.fifth = fifth;
        this.changed = changed;
    }

    @Override
    public final Object k(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    M.p_2 composer = (M.p_2) o;
                    ((Integer) o1).getClass();
                    int flags = M.d_2.W(changed | 1);
                    u5.a_2 fourth = (u5.a_2) this.fourth;
                    Y.o_2 fifth = (Y.o_2) this.fifth;
                    ChecklistScreenKt.ChecklistContent((ChecklistUiState) first, (u5.c_2) this.second, (u5.a_2) third, fourth, fifth, composer, flags);
                    return E_2.a;
                }
            case 1:
                {
                    M.p_2 composer = (M.p_2) o;
                    ((Integer) o1).getClass();
                    int flags = M.d_2.W(changed | 1);
                    u5.a_2 fourth = (u5.a_2) this.fourth;
                    Y.o_2 fifth = (Y.o_2) this.fifth;
                    h2.f.M((X4.a_2) first, (u5.c_2) this.second, (u5.a_2) third, fourth, fifth, composer, flags);
                    return E_2.a;
                }
            case 2:
                {
                    M.p_2 composer = (M.p_2) o;
                    ((Integer) o1).intValue();
                    int flags = M.d_2.W(changed | 1);
                    e6.d_2.l((ParkedOutboxSummary) first, (MaintenanceDialogState) this.second, (u5.a_2) third, (u5.a_2) this.fourth, (u5.a_2) this.fifth, composer, flags);
                    return E_2.a;
                }
            case 3:
                {
                    M.p_2 composer = (M.p_2) o;
                    ((Integer) o1).getClass();
                    int flags = M.d_2.W(changed | 1);
                    W4.q_2 second = (W4.q_2) this.second;
                    c5.i_2 fifth = (c5.i_2) this.fifth;
                    u0.f((u5.a_2) third, (u5.a_2) this.fourth, (OperatorHomeViewModel) first, second, fifth, composer, flags);
                    return E_2.a;
                }
            // Reached by kind 4 and by any unlisted kind, so a generic instance with kind 5 would
            // be cast as Strings and a modifier.
            default:
                {
                    M.p_2 composer = (M.p_2) o;
                    ((Integer) o1).getClass();
                    int flags = M.d_2.W(changed | 1);
                    Y.o_2 fifth = (Y.o_2) this.fifth;
                    String fourth = (String) this.fourth;
                    p0.c_2.g((String) first, (String) this.second, (b5.i_2) third, fifth, fourth, composer, flags);
                    return E_2.a;
                }
        }
    }
}
