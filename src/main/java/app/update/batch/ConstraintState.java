package app.update.batch;

/** Whether a work spec's constraints are met, as its listener receives it; ConstraintsNotMet carries the reason. */
public abstract class ConstraintState {
}
