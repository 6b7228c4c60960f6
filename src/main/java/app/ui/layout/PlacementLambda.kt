/*
 * Casts its argument to p_2.a_2 and passes it, the held placeable and two zeros to p_2.a_2.o, then
 * returns Unit.
 */
package app.ui.layout

import androidx.compose.ui.layout.p_2
import kotlin.jvm.internal.Lambda

class PlacementLambda(private val placeable: p_2) : Lambda<Any>(1), (Any) -> Any {

    override fun invoke(scope: Any): Any {
        p_2.a_2.o(scope as p_2.a_2, placeable, 0, 0)
        return Unit
    }
}
