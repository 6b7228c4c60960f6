// Stand-in for Compose's legacy text-field state as the copies use it (app.textfield.TextFieldState): the ranges
// previewed for deletion and selection (the stand-in draws no highlight).
package app.textfield

class TextFieldState {
    var deletionPreview: app.text.TextRange = app.text.TextRange.ZERO
    var selectionPreview: app.text.TextRange = app.text.TextRange.ZERO
}
