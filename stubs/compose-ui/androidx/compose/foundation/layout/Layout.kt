// Stand-in for Compose foundation's layouts (androidx.compose.foundation.layout): Row, Column, Box, Spacer,
// FlowRow, their scopes, PaddingValues, WindowInsets and the size/padding modifiers. Each layout is a node
// holding its children; nothing is measured or placed, so size and padding modifiers are no-op chain links.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import composeui.Ui
import k1.t
import k1.t_2

interface BoxScope : d0.v_2 {
    fun Modifier.align(alignment: Alignment): t_2 = t(this)
    fun Modifier.matchParentSize(): t_2 = t(this)
}
interface RowScope : d0.l2_2 {
    /**
     * Returns the chain unchanged and never adds LayoutWeightElement, whereas Compose's weight
     * adds that element so the child shares leftover space.
     */
    fun Modifier.weight(weight: Float, fill: Boolean = true): t_2 = t(this)
    fun Modifier.align(alignment: Alignment.Vertical): t_2 = t(this)
    fun Modifier.alignByBaseline(): t_2 = t(this)
}
interface ColumnScope : d0.h1_2, d0.c0_2 {
    fun Modifier.weight(weight: Float, fill: Boolean = true): t_2 = t(this)
    fun Modifier.align(alignment: Alignment.Horizontal): t_2 = t(this)
}
interface FlowRowScope : RowScope
interface FlowColumnScope : ColumnScope
interface BoxWithConstraintsScope : BoxScope {
    /**
     * Always unbounded regardless of the real space, whereas Compose's BoxWithConstraints gives
     * the incoming constraint's maximum, so size-based branches always take the widest case here.
     */
    val maxWidth: Dp get() = Dp(Float.POSITIVE_INFINITY)
    val maxHeight: Dp get() = Dp(Float.POSITIVE_INFINITY)
    val minWidth: Dp get() = Dp(0f)
    val minHeight: Dp get() = Dp(0f)
    val constraints: androidx.compose.ui.unit.Constraints get() = androidx.compose.ui.unit.Constraints()
}

/** The one scope every layout's content gets (nothing is placed, so one serves all). */
object LayoutScope : BoxWithConstraintsScope, FlowRowScope, FlowColumnScope, ui.column.RowScope, ui.column.ColumnScope,
    androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.foundation.lazy.grid.LazyGridItemScope,
    androidx.compose.foundation.pager.PagerScope, androidx.compose.animation.AnimatedVisibilityScope,
    androidx.compose.animation.AnimatedContentScope, app.layout.RowScope, app.animation.ContentScope {
    override fun Modifier.weight(weight: Float, fill: Boolean): t_2 = t(this)
    /** BoxScopeInstance.align(modifier, alignment) as compiled code calls it. */
    fun align(modifier: Modifier?, alignment: Any?): t_2 = t(modifier ?: Modifier)
}
typealias BoxScopeInstance = LayoutScope
typealias ColumnScopeInstance = LayoutScope
typealias RowScopeInstance = LayoutScope

/**
 * The arrangement and alignment are ignored and the children are only recorded, whereas Compose's
 * Row measures them and places them side by side.
 */
inline fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: RowScope.() -> Unit
) { Ui.node("Row", modifier, null, {}) { LayoutScope.content() } }

inline fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: ColumnScope.() -> Unit
) { Ui.node("Column", modifier, null, {}) { LayoutScope.content() } }

inline fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: BoxScope.() -> Unit
) { Ui.node("Box", modifier, null, {}) { LayoutScope.content() } }

fun Box(modifier: Modifier) { Ui.node("Box", modifier, null, {}) }

fun BoxWithConstraints(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: BoxWithConstraintsScope.() -> Unit
) { Ui.node("Box", modifier, null, {}) { LayoutScope.content() } }

fun Spacer(modifier: Modifier) { Ui.node("Spacer", modifier, null, {}) }

@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY)
annotation class ExperimentalLayoutApi

enum class FlowRowOverflow { Clip, Visible }

fun FlowRow(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    itemVerticalAlignment: Alignment.Vertical = Alignment.Top,
    maxItemsInEachRow: Int = Int.MAX_VALUE,
    maxLines: Int = Int.MAX_VALUE,
    content: FlowRowScope.() -> Unit
) { Ui.node("FlowRow", modifier, null, {}) { LayoutScope.content() } }

fun FlowColumn(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    maxItemsInEachColumn: Int = Int.MAX_VALUE,
    content: FlowColumnScope.() -> Unit
) { Ui.node("FlowColumn", modifier, null, {}) { LayoutScope.content() } }

// ---- PaddingValues and insets ----

typealias PaddingValues = d0.e2_2

fun PaddingValues(all: Dp): PaddingValues = d0.f2_2(all.value, all.value, all.value, all.value)
fun PaddingValues(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): PaddingValues =
    d0.f2_2(horizontal.value, vertical.value, horizontal.value, vertical.value)
fun PaddingValues(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): PaddingValues =
    d0.f2_2(start.value, top.value, end.value, bottom.value)

fun PaddingValues.calculateStartPadding(layoutDirection: LayoutDirection): Dp = Dp(startDp)
fun PaddingValues.calculateEndPadding(layoutDirection: LayoutDirection): Dp = Dp(endDp)
fun PaddingValues.calculateTopPadding(): Dp = Dp(topDp)
fun PaddingValues.calculateBottomPadding(): Dp = Dp(bottomDp)

typealias WindowInsets = d0.n0_2
/**
 * The sizes passed are ignored and the same d0.c_2.c(0) value comes back, whereas Compose's
 * WindowInsets keeps the given sides.
 */
fun WindowInsets(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0): WindowInsets = d0.c_2.c(0)
fun WindowInsets(left: Dp = Dp(0f), top: Dp = Dp(0f), right: Dp = Dp(0f), bottom: Dp = Dp(0f)): WindowInsets = d0.c_2.c(0)
/**
 * Every kind of inset gives that same value, whereas Compose's ime, statusBars and the others
 * follow the window's current insets.
 */
val d0.n0_2.Companion.ime: WindowInsets get() = d0.c_2.c(0)
val d0.n0_2.Companion.navigationBars: WindowInsets get() = d0.c_2.c(0)
val d0.n0_2.Companion.statusBars: WindowInsets get() = d0.c_2.c(0)
val d0.n0_2.Companion.systemBars: WindowInsets get() = d0.c_2.c(0)
@ExperimentalLayoutApi
val d0.n0_2.Companion.isImeVisible: Boolean get() = false
/**
 * Always all zeros, whereas Compose converts the insets to matching padding.
 */
fun WindowInsets.asPaddingValues(): PaddingValues = d0.f2_2(0f, 0f, 0f, 0f)

// ---- size and padding modifiers: no-op links ----

fun Modifier.padding(all: Dp): t_2 = t(this)
fun Modifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): t_2 = t(this)
fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): t_2 = t(this)
fun Modifier.padding(paddingValues: PaddingValues): t_2 = t(this)
fun Modifier.absolutePadding(left: Dp = Dp(0f), top: Dp = Dp(0f), right: Dp = Dp(0f), bottom: Dp = Dp(0f)): t_2 = t(this)
fun Modifier.offset(x: Dp = Dp(0f), y: Dp = Dp(0f)): t_2 = t(this)
fun Modifier.offset(offset: androidx.compose.ui.unit.Density.() -> androidx.compose.ui.unit.IntOffset): t_2 = t(this)
fun Modifier.size(size: Dp): t_2 = t(this)
fun Modifier.size(width: Dp, height: Dp): t_2 = t(this)
fun Modifier.size(size: androidx.compose.ui.unit.DpSize): t_2 = t(this)
fun Modifier.requiredSize(size: Dp): t_2 = t(this)
fun Modifier.width(width: Dp): t_2 = t(this)
fun Modifier.height(height: Dp): t_2 = t(this)
fun Modifier.requiredHeight(height: Dp): t_2 = t(this)
fun Modifier.requiredWidth(width: Dp): t_2 = t(this)
fun Modifier.heightIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): t_2 = t(this)
fun Modifier.widthIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): t_2 = t(this)
fun Modifier.sizeIn(minWidth: Dp = Dp.Unspecified, minHeight: Dp = Dp.Unspecified, maxWidth: Dp = Dp.Unspecified, maxHeight: Dp = Dp.Unspecified): t_2 = t(this)
fun Modifier.defaultMinSize(minWidth: Dp = Dp.Unspecified, minHeight: Dp = Dp.Unspecified): t_2 = t(this)
fun Modifier.fillMaxWidth(fraction: Float = 1f): t_2 = t(this)
fun Modifier.fillMaxHeight(fraction: Float = 1f): t_2 = t(this)
fun Modifier.fillMaxSize(fraction: Float = 1f): t_2 = t(this)
fun Modifier.wrapContentWidth(align: Alignment.Horizontal = Alignment.CenterHorizontally, unbounded: Boolean = false): t_2 = t(this)
fun Modifier.wrapContentHeight(align: Alignment.Vertical = Alignment.CenterVertically, unbounded: Boolean = false): t_2 = t(this)
fun Modifier.wrapContentSize(align: Alignment = Alignment.Center, unbounded: Boolean = false): t_2 = t(this)
fun Modifier.aspectRatio(ratio: Float, matchHeightConstraintsFirst: Boolean = false): t_2 = t(this)
fun Modifier.imePadding(): t_2 = t(this)
fun Modifier.navigationBarsPadding(): t_2 = t(this)
fun Modifier.statusBarsPadding(): t_2 = t(this)
fun Modifier.systemBarsPadding(): t_2 = t(this)
fun Modifier.safeDrawingPadding(): t_2 = t(this)
fun Modifier.windowInsetsPadding(insets: WindowInsets): t_2 = t(this)
fun Modifier.consumeWindowInsets(paddingValues: PaddingValues): t_2 = t(this)
fun Modifier.consumeWindowInsets(insets: WindowInsets): t_2 = t(this)
fun Modifier.height(intrinsicSize: IntrinsicSize): t_2 = t(this)
fun Modifier.width(intrinsicSize: IntrinsicSize): t_2 = t(this)
enum class IntrinsicSize { Min, Max }

/** The weight element of a Row/Column child, under the library's own name. */
class LayoutWeightElement(val weight: Float, val fill: Boolean) : Modifier.Element, t_2
class FillElement(val direction: Int, val fraction: Float) : Modifier.Element, t_2
