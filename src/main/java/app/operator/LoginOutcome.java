package app.operator;

/** The outcome of an operator's login: {@link Started} or {@link Refused}. */
public interface LoginOutcome {
}
