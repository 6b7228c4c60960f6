/*
 * The abstract contract for a node. Subclasses must supply attaching, binding, detaching, child
 * layout, measuring and remeasuring, release and transform handling, and the state queries. The
 * notification hooks have empty default bodies, so subclasses override only the ones they need.
 */
package app.runtime;

import java.util.Set;

import app.dispatch.ExhaustiveGuard;
import rendering.Renderer;
import functions.ComposableFunction2;
import measure.MeasureResult;

public abstract class NodeBase {
  public abstract void attach(NodeKey size, ComposableFunction2 term);
  public abstract void bindTo(NodeKey size);
  public abstract void detach(NodeHandle child);
  public abstract void layoutChild(NodeHandle child, ChildRef delta, Constraints constraints);
  public abstract void onRelease(NodeKey size);
  public abstract void onTransform(Transform xform);
  public abstract MeasureResult remeasure(NodeKey constraints, ExhaustiveGuard measurable, MeasureResult result2);
  public abstract MeasureResult measure(NodeKey constraints, ExhaustiveGuard measurable, ComposableFunction2 policy);
  /**
   * Every subclass that does not override this returns the same shared instance from Constants.
   */
  public LayoutSpec getDefaultSpec() {
    return Constants.DEFAULT_SPEC;
  }
  public abstract Renderer getRenderer();
  public abstract Subscription getSubscription();
  public abstract long getTimestamp();
  public abstract boolean isAttached();
  public abstract boolean isActive();
  public abstract boolean isDirty();
   public void onKeysChanged(Set keys) {
  }


   public void onEvent(ComposerImpl event) {
  }


   public void onStart() {
  }


   public void onSnapshot(Composer2 snapshot) {
  }


   /**
    * By default no child is ever found, and callers receive null.
    */
   public ChildRef findChild(NodeHandle child) {
      return null;
   }


   public void reset() {
  }

}
