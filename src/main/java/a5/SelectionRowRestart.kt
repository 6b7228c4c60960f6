/*
 * Redraws one selector row on demand by replaying showSelectionRow with the label, selection,
 * click handler and flags captured at construction.
 */
package a5

import app.pointer.showSelectionRow

/** The selector rows' restart lambda (kind 8: SelectorScreensKt.showSelectionRow with its arguments). */
class SelectionRowRestart(
    private val label: String, private val selection: Set<*>, private val onClick: l9.a_2, private val changed: Int, private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Only the composer argument is used; the stored flags are passed with bit 0 set.
        showSelectionRow(label, selection, onClick, composer as y0.q_2, this.changed or 1)
        return Unit
    }
}
