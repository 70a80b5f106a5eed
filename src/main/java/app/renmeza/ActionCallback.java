/*
 * Wraps a no-argument action as a one-argument function: invoke casts the argument according to
 * type, runs the stored action whatever the argument holds, and returns h5.E_2.a.
 */
package app.renmeza;

import D.o0_2;

import java.util.Map;

import v5.Intrinsics;

public final class ActionCallback implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function0 action;
    public final int type;

    public ActionCallback(kotlin.jvm.functions.Function0 action, int type) {
        this.type = type;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Type 0 expects a Boolean, 1 an o0_2 and any other value a Map; an argument of another
        // class fails its cast before the action runs.
        switch (this.type) {
            case 0:
                ((Boolean) obj).booleanValue();
                this.action.invoke();
                return h5.E_2.a;
            case 1:
                Intrinsics.f("$this$KeyboardActions", (o0_2) obj);
                this.action.invoke();
                return h5.E_2.a;
            default:
                Intrinsics.f("it", (Map) obj);
                this.action.invoke();
                return h5.E_2.a;
        }
    }
}
