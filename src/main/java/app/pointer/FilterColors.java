/*
 * A singleton holder of five Dimension constants, each built once when the class initialises. Each
 * wraps an integer key, a false flag, and a ComposeLambda or ActionSwitchLambda created with a
 * fixed index, so every reader shares the same instances.
 */
package app.pointer;

import app.card.ui.ActionSwitchLambda;
import app.card.ui.ComposeLambda;
import composition.Dimension;

public final class FilterColors {
  public static final FilterColors INSTANCE = new FilterColors();


  public static final Dimension LAMBDA_1;

  public static final Dimension LAMBDA_2;

  public static final Dimension LAMBDA_3;

  public static final Dimension LAMBDA_4;

  public static final Dimension LAMBDA_5;

   static {
      LAMBDA_1 = new Dimension(2080927287, false, new ComposeLambda(18));
      LAMBDA_2 = new Dimension(-1428467992, false, new ComposeLambda(19));
      LAMBDA_3 = new Dimension(460040295, false, new ComposeLambda(20));
      LAMBDA_4 = new Dimension(-437531535, false, new ActionSwitchLambda(8));
      LAMBDA_5 = new Dimension(-578363879, false, new ComposeLambda(21));
   }
}
