/*
 * Checks that PlacementLambda, invoked with a scope, places its placeable at (0, 0), read back
 * from the scope's record of placements.
 */
package app.ui.layout

import androidx.compose.ui.layout.p_2
import org.junit.Assert.assertEquals
import org.junit.Test

class PlacementLambdaTest {
    @Test
    fun placeable_is_placed_at_the_origin() {
        val placeable = p_2()
        val scope = p_2.a_2()
        PlacementLambda(placeable).invoke(scope)
        assertEquals(listOf(Triple(placeable, 0, 0)), scope.placed)
    }
}
