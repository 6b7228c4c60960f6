/*
 * Compose calls it with a composer to redraw one tile, and it passes back the captured arguments.
 */
package app.ui.actions2

/** Recomposes one label tile of [TabLabels.tabLabel] with the arguments it was last given. */
class TabLabelRestartLambda(
    private val label: String,
    private val modifier: k1.t_2?,
    private val size: Float,
    private val selected: Boolean,
    private val changed: Int,
    private val defaults: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        // Sets bit 0 of the captured flags, so 4 becomes 5; the force argument is not read.
        TabLabels.tabLabel(label, modifier, size, selected, composer as y0.q_2, y0.b0_2.t(changed or 1), defaults)
        return Unit
    }
}
