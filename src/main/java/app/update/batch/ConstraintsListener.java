/*
 * Callback receiving a work spec and its new ConstraintState when constraints change.
 */
package app.update.batch;

import h2.o_2;

public interface ConstraintsListener {
    void onConstraintsChanged(o_2 workSpec, ConstraintState constraintState);
}
