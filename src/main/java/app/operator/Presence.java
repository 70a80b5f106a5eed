package app.operator;

/** Whether a value is there; {@link Present} carries it. */
public interface Presence {
}
