// ActiveLibraryFilter (a removable filter chip: label, onRemove) under the name ComposeLambdaDispatcher kind 18 imports.
package app.pointer

/**
 * This is the same type as ActiveLibraryFilter, so a value of either can be used as the other.
 */
typealias PointerAreaModifier = ActiveLibraryFilter
