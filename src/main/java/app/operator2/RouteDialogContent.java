/*
 * Builds one shared U.b_2 when the class loads, wrapping RouteButtonText.labelZero (the truck-icon
 * variant) with a fixed key and false.
 */
package app.operator2;

public abstract class RouteDialogContent {
  public static final U.b_2 contentLambda;
  static {
    RouteButtonText labelZero = RouteButtonText.labelZero;
    contentLambda = new U.b_2(843174376, labelZero, false);
  }
}
