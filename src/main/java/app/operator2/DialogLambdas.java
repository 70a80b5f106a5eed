/*
 * Builds two shared U.b_2 values when the class loads, wrapping ShiftTextContent variants 0 and 1
 * with fixed keys and false.
 */
package app.operator2;

public abstract class DialogLambdas {
  public static final U.b_2 primaryLambda;
  public static final U.b_2 secondaryLambda;
  static {
    ShiftTextContent labelZero = ShiftTextContent.labelZero;
    primaryLambda = new U.b_2(187603210, labelZero, false);
    ShiftTextContent labelOne = ShiftTextContent.labelOne;
    secondaryLambda = new U.b_2(1614178931, labelOne, false);
  }
}
