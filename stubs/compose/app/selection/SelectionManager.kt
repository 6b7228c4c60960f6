// Stand-in for Compose's TextFieldSelectionManager as the copies use it (app.selection.SelectionManager): the
// text-field state it works on.
package app.selection

class SelectionManager(@JvmField var state: app.textfield.TextFieldState? = null)
