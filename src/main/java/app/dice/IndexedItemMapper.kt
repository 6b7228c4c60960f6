package app.dice

/** A lazy list's key of the item at an index (HeaderSectionLambda's cards): [mapper] of that item of [items]. */
open class IndexedItemMapper(val mapper: (Any?) -> Any?, val items: List<*>) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = mapper(items[index as Int])
}

/** The same for the item's content type. */
class IndexedItemSelector(selector: (Any?) -> Any?, items: List<*>) : IndexedItemMapper(selector, items)
