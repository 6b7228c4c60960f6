/*
 * Checks that an InputServiceAdapter holds one attached TextInputModifier at a time. Attaching
 * sets it, a second attach while one is held fails, and detaching clears the slot back to null.
 */
package app.photo

import app.selection.SelectionManager
import app.textfield.TextFieldState
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class TextInputModifierTest {
    @Test
    fun attached_node_holds_the_adapter_until_detached() {
        val adapter = InputServiceAdapter()
        val node = TextInputModifier(adapter, TextFieldState(), SelectionManager())
        node.onAttach()
        assertSame(node, adapter.textInputModifierNode)
        val second = TextInputModifier(adapter, TextFieldState(), SelectionManager())
        runCatching { second.onAttach() }.also { assert(it.isFailure) }
        node.onDetach()
        assertNull(adapter.textInputModifierNode)
    }
}
