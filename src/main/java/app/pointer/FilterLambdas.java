/*
 * A singleton holder of five Dimension constants, created together in the static initializer. Each
 * pairs a fixed integer key and a false flag with a ComposeLambda or ActionSwitchLambda built from
 * its own index, and every reader shares these instances.
 */
package app.pointer;

import app.card.ui.ActionSwitchLambda;
import app.card.ui.ComposeLambda;
import composition.Dimension;

public final class FilterLambdas {
  public static final FilterLambdas INSTANCE = new FilterLambdas();


  public static final Dimension LAMBDA_1;

  public static final Dimension LAMBDA_2;

  public static final Dimension LAMBDA_3;

  public static final Dimension LAMBDA_4;

  public static final Dimension LAMBDA_5;

   static {
      LAMBDA_1 = new Dimension(1343010953, false, new ComposeLambda(22));
      LAMBDA_2 = new Dimension(674452316, false, new ActionSwitchLambda(9));
      LAMBDA_3 = new Dimension(2117021232, false, new ActionSwitchLambda(10));
      LAMBDA_4 = new Dimension(235960649, false, new ComposeLambda(23));
      LAMBDA_5 = new Dimension(-269867786, false, new ComposeLambda(24));
   }
}
