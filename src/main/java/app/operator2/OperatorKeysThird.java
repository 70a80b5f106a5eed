/*
 * Holds one static U.b_2 pairing a fixed int with thirdKeyContent.
 */
package app.operator2;

public abstract class OperatorKeysThird {
    public static final U.b_2 key = new U.b_2(-1337404962, OperatorComposableLambdas.thirdKeyContent, false);
}
