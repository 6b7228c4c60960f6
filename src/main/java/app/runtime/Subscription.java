package app.runtime;

import functions.ComposableFunction2;

/**
 * A handle offering dispose and observe; observe takes a two-argument composable block.
 */
public interface Subscription {
   void dispose();
   void observe(ComposableFunction2 block);
}
