package app.runtime;

import kotlin.jvm.functions.Function2;

/**
 * Two operations: dispose, and observe, which takes a two-argument function block.
 */
public interface Subscription {
   void dispose();
   void observe(Function2 block);
}
