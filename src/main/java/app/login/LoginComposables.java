/*
 * Holds three shared U.b_2 contents, built once from LoginTextLambda: an empty one plus the form's
 * two field labels.
 */
package app.login;

public abstract class LoginComposables {

    public static final U.b_2 emptyContent = new U.b_2(1704518994, LoginTextLambda.noopContent, false);

    public static final U.b_2 emailLabel = new U.b_2(807613764, LoginTextLambda.firstTextContent, false);

    public static final U.b_2 passwordLabel = new U.b_2(-23143123, LoginTextLambda.secondTextContent, false);
}
