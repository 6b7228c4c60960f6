/*
 * Links a text field's node to an InputServiceAdapter. On attach it registers itself as the
 * adapter's only modifier node, and on detach it unregisters. Each global positioning stores the
 * latest coordinates in snapshot state, so readers see layout changes.
 */
package app.photo;

import app.modifier.ModifierNode;
import app.node.LocalConsumerNode;
import app.node.NodeCoordinates;
import app.node.PositionedNode;
import app.runtime.SnapshotState;
import app.runtime.StateFactory;
import app.selection.SelectionManager;
import app.textfield.TextFieldState;
import app.util.Checks;

public final class TextInputModifier extends ModifierNode implements PositionedNode, LocalConsumerNode {
    public InputServiceAdapter serviceAdapter;
    public TextFieldState textFieldState;
    public SelectionManager selectionManager;
    /**
     * Stays null until the first onGloballyPositioned call.
     */
    public final SnapshotState coordinates = StateFactory.mutableStateOf(null);

    public TextInputModifier(InputServiceAdapter serviceAdapter, TextFieldState textFieldState, SelectionManager selectionManager) {
        this.serviceAdapter = serviceAdapter;
        this.textFieldState = textFieldState;
        this.selectionManager = selectionManager;
    }

    @Override
    public final void onGloballyPositioned(NodeCoordinates nodeCoordinates) {
        this.coordinates.setValue(nodeCoordinates);
    }

    @Override
    public final void onAttach() {
        InputServiceAdapter adapter = this.serviceAdapter;
        // Attaching while the adapter already holds a node is reported through
        // Checks.throwIllegalState before the field is written.
        if (adapter.textInputModifierNode != null) {
            Checks.throwIllegalState("Expected textInputModifierNode to be null");
        }
        adapter.textInputModifierNode = this;
    }

    @Override
    public final void onDetach() {
        this.serviceAdapter.unregisterModifier(this);
    }
}
