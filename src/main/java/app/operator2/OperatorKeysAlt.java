/*
 * Holds one static U.b_2 pairing a fixed int with altKeyContent.
 */
package app.operator2;

public abstract class OperatorKeysAlt {
    public static final U.b_2 key = new U.b_2(-331799910, OperatorComposableLambdas.altKeyContent, false);
}
