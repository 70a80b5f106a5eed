/*
 * Builds nine shared U.b_2 values once, when the class loads, so every caller reuses the same
 * instance. Each value pairs a fixed int key with one RouteButtonText or ShiftTextContent variant
 * and false. UnpairButtonContent passes lambdaA and lambdaB into J.m0_2.f, and OutOfCycleContent
 * passes lambdaG the same way.
 */
package app.operator2;

public abstract class ButtonLambdas {
  /**
   * All nine fields are final and are assigned only in the static block below, so they exist
   * before any caller can read them.
   */
  public static final U.b_2 lambdaA;
  public static final U.b_2 lambdaB;
  public static final U.b_2 lambdaC;
  public static final U.b_2 lambdaD;
  public static final U.b_2 lambdaE;
  public static final U.b_2 lambdaF;
  public static final U.b_2 lambdaG;
  public static final U.b_2 lambdaH;
  public static final U.b_2 lambdaI;
  static {
    RouteButtonText labelOne = RouteButtonText.labelOne;
    lambdaA = new U.b_2(-1918939085, labelOne, false);
    RouteButtonText labelTwo = RouteButtonText.labelTwo;
    lambdaB = new U.b_2(-1313164303, labelTwo, false);
    // ShiftTextContent also has labelTwo, labelThree and labelFour, so its locals carry a 2
    // suffix; mixing up the two types would change which content a U.b_2 wraps.
    ShiftTextContent labelTwo2 = ShiftTextContent.labelTwo;
    lambdaC = new U.b_2(-5558068, labelTwo2, false);
    RouteButtonText labelThree = RouteButtonText.labelThree;
    lambdaD = new U.b_2(746578413, labelThree, false);
    RouteButtonText labelFour = RouteButtonText.labelFour;
    lambdaE = new U.b_2(1500017942, labelFour, false);
    RouteButtonText labelFive = RouteButtonText.labelFive;
    lambdaF = new U.b_2(-121558424, labelFive, false);
    RouteButtonText labelSix = RouteButtonText.labelSix;
    lambdaG = new U.b_2(-1518118814, labelSix, false);
    ShiftTextContent labelThree2 = ShiftTextContent.labelThree;
    lambdaH = new U.b_2(-1971374467, labelThree2, false);
    ShiftTextContent labelFour2 = ShiftTextContent.labelFour;
    lambdaI = new U.b_2(-289000436, labelFour2, false);
    
  }
}
