// A text field's change handler: the new text into the state it holds (ContentScreenLambda's free-text field, kind 6).
package handlers

class ValueChangeLambda(private val kind: Int, private val state: y0.s1_2) : (String) -> Unit {
    override fun invoke(text: String) {
        // Each change overwrites the held value with the whole new text.
        state.value = text
    }
}
