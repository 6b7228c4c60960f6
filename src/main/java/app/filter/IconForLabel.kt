package app.filter

/** A filter option's icon (StringListItem): ActionFilters' drawable for the label, null where it has none. */
fun iconForLabel(label: String): Int? = ActionFilters.iconFor(label)
