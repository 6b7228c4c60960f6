package app.runtime;

/**
 * MODE_LEFT (1) and MODE_RIGHT (2) are set in a static block, so they are not compile-time
 * constants.
 */
public abstract class Defaults {
  public static final int MODE_LEFT;
  public static final int MODE_RIGHT;
  public static final EmptyValue EMPTY = new EmptyValue(null);

   static {
      MODE_LEFT = 1;
      MODE_RIGHT = 2;
   }
}
