/*
 * Wraps another u5.a_2 so that a() runs it only when enabled was true at construction, and returns
 * h5.E_2.a either way.
 */
package app.operator2;

public final class ConditionalAction implements u5.a_2 {
    public final u5.a_2 action;
    public final boolean enabled;

    public ConditionalAction(u5.a_2 action, boolean enabled) {
        this.enabled = enabled;
        this.action = action;
    }

    @Override
    public Object a() {
        if (this.enabled) {
            this.action.a();
        }
        return h5.E_2.a;
    }
}
