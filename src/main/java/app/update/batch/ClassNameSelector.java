/*
 * Function object that maps a ConstraintController to its class's simple name; one shared INSTANCE
 * is built with arity 1.
 */
package app.update.batch;

import androidx.work.impl.constraints.controllers.ConstraintController;

import v5.p_2;
import v5.q_2;

public final class ClassNameSelector extends q_2 implements u5.c_2 {
    public static final ClassNameSelector INSTANCE = new ClassNameSelector(1);

    public ClassNameSelector(int arity) {
        super(arity);
    }

    @Override
    public final Object m(Object obj) {
        // A non-ConstraintController argument fails the cast with ClassCastException.
        ConstraintController task = (ConstraintController) obj;
        p_2.f("it", task);
        return task.getClass().getSimpleName();
    }
}
