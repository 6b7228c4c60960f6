// An option's icon (ContentScreenLambda kind 1's rows): ActionFilters' drawable for the label, null where it has none.
package icons

object OptionIcons {
    /**
     * Forwards the label to ActionFilters and adds no lookup of its own.
     */
    @JvmStatic fun iconFor(option: String): Int? = app.filter.ActionFilters.iconFor(option)
}
