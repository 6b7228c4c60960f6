package app.dice

/** A lazy list's key of the item at an index (HeaderSectionLambda's cards): listing.ItemKeyFactory under its name. */
class IndexedItemMapper(mapper: (Any?) -> Any?, items: List<*>) : listing.ItemKeyFactory(mapper, items)

/** The same for the item's content type. */
class IndexedItemSelector(selector: (Any?) -> Any?, items: List<*>) : listing.ItemKeyFactory(selector, items)
