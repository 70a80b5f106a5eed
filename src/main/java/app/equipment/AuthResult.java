package app.equipment;

/**
 * Outcome of a supervisor sign-in: AuthSuccess with the user, or LoginFailure with the reason.
 */
public interface AuthResult {
}
