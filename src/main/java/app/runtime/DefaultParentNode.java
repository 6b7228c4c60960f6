package app.runtime;

/**
 * Passes null to the ParentNode constructor; parent and depth are not stored.
 */
public final class DefaultParentNode extends ParentNode {
   public DefaultParentNode(ParentNode parent, int depth) {
      super(null);
   }
}
