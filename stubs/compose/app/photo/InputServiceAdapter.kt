// Stand-in for Compose's LegacyPlatformTextInputServiceAdapter: holds the text-input modifier node attached to it
// (app.photo.TextInputModifier) while it is attached.
package app.photo

open class InputServiceAdapter {
    @JvmField var textInputModifierNode: Any? = null

    fun unregisterModifier(node: Any?) {
        if (textInputModifierNode === node) textInputModifierNode = null
    }
}
