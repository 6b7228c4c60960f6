/*
 * Packs several lambdas into one class: the constructor arguments go into four untyped slots, and
 * invoke casts them back according to kind. For kind 0 the slots hold the items, the current
 * route, the navigation controller and the palette. The row scope arrives as invoke's first
 * argument, and each item is emitted straight into it. The first public constructor fills the same
 * slots with an action and three states instead.
 */
package app.ui.actions

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.NavigationBarItem
import app.ui.BottomNavItem
import app.ui.character.CharacterDetailContent
import compose.standin.Compose

/**
 * A lambda group. Kind 0 is the bottom bar's tabs (app.ui.ScreenContent kind 0): each item's NavigationBarItem, selected
 * on its route. Kind 4 (ScreenActionLambda kind 2, which nothing builds) would be the character top bar's actions, which
 * ActionScreen draws itself; it draws nothing here.
 */
@Suppress("UNCHECKED_CAST")
class DiceScreenLambda private constructor(
    private val first: Any?, private val second: Any?, private val third: Any?, private val fourth: Any?, private val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    constructor(onAction: Function0<*>, rollExpression: y0.s1_2, showRollDialog: y0.s1_2, showDialog: y0.s1_2, kind: Int) :
        this(onAction as Any?, rollExpression as Any?, showRollDialog as Any?, showDialog as Any?, kind)
    /**
     * The bar's form: kind is fixed at 0, and the palette goes into the fourth slot.
     */
    constructor(items: List<*>, route: String?, navController: app.config.j0_2, palette: app.theme.ColorPalette) :
        this(items, route, navController, palette, 0)

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        if (kind == 0) {
            val route = second as String?
            for (item in first as List<BottomNavItem>) {
                // Plain string equality, so only the exact route marks a tab; for example, route
                // "dice" selects just the item whose route is "dice".
                val selected = route == item.route
                // ActionRunner kind 4: navigate only to another tab's route.
                (scope as RowScope).NavigationBarItem(
                    selected = selected,
                    onClick = ActionRunner(route ?: "", item, third, 4) as () -> Unit,
                    icon = { CharacterDetailContent(1, selected, item).invoke(Compose.composer, 0) },
                    label = { ComposeLambdaDispatcher(item, 6).invoke(Compose.composer, 0) },
                )
            }
            return Unit
        }
        // Every kind but 0 emits nothing and returns Unit.
        return Unit
    }
}
