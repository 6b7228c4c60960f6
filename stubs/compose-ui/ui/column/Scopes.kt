// Stand-in names of Compose foundation's RowScope / ColumnScope under the package ui.column (the layouts' one scope,
// androidx.compose.foundation.layout.LayoutScope, is both).
package ui.column

interface RowScope : androidx.compose.foundation.layout.RowScope
interface ColumnScope : androidx.compose.foundation.layout.ColumnScope

/** Spacer in compiled form under this package's name. */
object SpacerKt {
    @JvmStatic fun Spacer(modifier: androidx.compose.ui.Modifier?, composer: Any?) = d0.c_2.b(modifier, composer)
}
