/*
 * Holds a kind and an item model; invoke reads neither, nor any of its three arguments, whatever
 * the kind.
 */
package ui

/**
 * A lazy list's header content by kind (runtime.effects.DispatchingLambda's list kind makes kind 10 for an item model).
 * Its bodies are lost and nothing calls that kind, so no kind composes anything.
 */
class ItemLambda(val kind: Int, val model: model.ItemModel) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = Unit
}
