// Stand-in for Material 3's widgets (androidx.compose.material3): each is a node keeping what a person sees or
// uses (text, icon name, value and change handler, click handler, checked/selected) and composes its content.
// Colors, shapes and elevations are accepted and not drawn.
@file:Suppress("UNUSED_PARAMETER")
package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.LayoutScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import composeui.Ui

// ---- text and icons ----

fun Text(
    text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null, fontWeight: FontWeight? = null, fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified, textDecoration: TextDecoration? = null, textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified, overflow: TextOverflow = TextOverflow.Clip, softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE, minLines: Int = 1, onTextLayout: ((Any?) -> Unit)? = null, style: TextStyle = LocalTextStyle.current
) { Ui.node("Text", modifier, null, { it.text = text }) }

/**
 * Only the plain text is kept, so span styles, links and inlineContent are dropped, while
 * Compose's Text renders them.
 */
fun Text(
    text: AnnotatedString, modifier: Modifier = Modifier, color: Color = Color.Unspecified, fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null, fontWeight: FontWeight? = null, fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified, textDecoration: TextDecoration? = null, textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified, overflow: TextOverflow = TextOverflow.Clip, softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE, minLines: Int = 1, inlineContent: Map<String, Any?> = emptyMap(),
    onTextLayout: ((Any?) -> Unit)? = null, style: TextStyle = LocalTextStyle.current
) { Ui.node("Text", modifier, null, { it.text = text.text }) }

fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) {
    Ui.node("Icon", modifier, null, { it["icon"] = imageVector.name; it["contentDescription"] = contentDescription })
}
fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) {
    Ui.node("Icon", modifier, null, { it["icon"] = painter.name; it["contentDescription"] = contentDescription })
}

// ---- buttons ----

class ButtonColors(val containerColor: Color, val contentColor: Color, val disabledContainerColor: Color, val disabledContentColor: Color)
class ButtonElevation
class IconButtonColors(val containerColor: Color, val contentColor: Color, val disabledContainerColor: Color, val disabledContentColor: Color)

object ButtonDefaults {
    val ContentPadding: PaddingValues = d0.f2_2(24f, 8f, 24f, 8f)
    val TextButtonContentPadding: PaddingValues = d0.f2_2(12f, 8f, 12f, 8f)
    val IconSize = Dp(18f)
    val IconSpacing = Dp(8f)
    val MinHeight = Dp(40f)
    val shape: Shape get() = k0.f_2.a(50)
    val outlinedShape: Shape get() = shape
    val textShape: Shape get() = shape
    fun buttonColors(containerColor: Color = Color.Unspecified, contentColor: Color = Color.Unspecified,
                     disabledContainerColor: Color = Color.Unspecified, disabledContentColor: Color = Color.Unspecified) =
        ButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)
    // ARGB Long forms (the app palette's colour functions, e.g. accent()); shell's SyncScreenContent.
    fun buttonColors(containerColor: Long) = buttonColors(containerColor = Color(containerColor))
    fun outlinedButtonColors(contentColor: Long) = outlinedButtonColors(contentColor = Color(contentColor))
    fun outlinedButtonColors(containerColor: Color = Color.Unspecified, contentColor: Color = Color.Unspecified,
                             disabledContainerColor: Color = Color.Unspecified, disabledContentColor: Color = Color.Unspecified) =
        ButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)
    fun textButtonColors(containerColor: Color = Color.Unspecified, contentColor: Color = Color.Unspecified,
                         disabledContainerColor: Color = Color.Unspecified, disabledContentColor: Color = Color.Unspecified) =
        ButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)
    fun filledTonalButtonColors(containerColor: Color = Color.Unspecified, contentColor: Color = Color.Unspecified,
                                disabledContainerColor: Color = Color.Unspecified, disabledContentColor: Color = Color.Unspecified) =
        ButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)
    fun buttonElevation(defaultElevation: Dp = Dp(0f), pressedElevation: Dp = Dp(0f), focusedElevation: Dp = Dp(0f),
                        hoveredElevation: Dp = Dp(0f), disabledElevation: Dp = Dp(0f)) = ButtonElevation()
    /**
     * The border is a fixed gray 1dp line whatever enabled is, while Compose draws it in the
     * theme's outline colour and fades it when disabled.
     */
    fun outlinedButtonBorder(enabled: Boolean = true): BorderStroke = BorderStroke(Dp(1f), Color.Gray)
    val outlinedButtonBorder: BorderStroke get() = BorderStroke(Dp(1f), Color.Gray)
}

object IconButtonDefaults {
    fun iconButtonColors(containerColor: Color = Color.Unspecified, contentColor: Color = Color.Unspecified,
                         disabledContainerColor: Color = Color.Unspecified, disabledContentColor: Color = Color.Unspecified) =
        IconButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)
}

/** A node a person taps: [onClick] is kept while [enabled]. */
@PublishedApi internal fun button(kind: String, onClick: () -> Unit, onLongClick: (() -> Unit)?, modifier: Modifier, enabled: Boolean, content: () -> Unit) {
    Ui.node(kind, modifier, null, { n ->
        if (enabled) { n["onClick"] = onClick; if (onLongClick != null) n["onLongClick"] = onLongClick } else n["enabled"] = false
    }, content)
}

fun Button(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, shape: Shape = ButtonDefaults.shape,
           colors: ButtonColors = ButtonDefaults.buttonColors(), elevation: ButtonElevation? = null, border: BorderStroke? = null,
           contentPadding: PaddingValues = ButtonDefaults.ContentPadding, interactionSource: MutableInteractionSource? = null,
           content: RowScope.() -> Unit) = button("Button", onClick, null, modifier, enabled) { LayoutScope.content() }

fun OutlinedButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, shape: Shape = ButtonDefaults.shape,
                   colors: ButtonColors = ButtonDefaults.outlinedButtonColors(), elevation: ButtonElevation? = null, border: BorderStroke? = null,
                   contentPadding: PaddingValues = ButtonDefaults.ContentPadding, interactionSource: MutableInteractionSource? = null,
                   content: RowScope.() -> Unit) = button("Button", onClick, null, modifier, enabled) { LayoutScope.content() }

fun TextButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, shape: Shape = ButtonDefaults.shape,
               colors: ButtonColors = ButtonDefaults.textButtonColors(), elevation: ButtonElevation? = null, border: BorderStroke? = null,
               contentPadding: PaddingValues = ButtonDefaults.TextButtonContentPadding, interactionSource: MutableInteractionSource? = null,
               content: RowScope.() -> Unit) = button("Button", onClick, null, modifier, enabled) { LayoutScope.content() }

fun FilledTonalButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, shape: Shape = ButtonDefaults.shape,
                      colors: ButtonColors = ButtonDefaults.filledTonalButtonColors(), elevation: ButtonElevation? = null, border: BorderStroke? = null,
                      contentPadding: PaddingValues = ButtonDefaults.ContentPadding, interactionSource: MutableInteractionSource? = null,
                      content: RowScope.() -> Unit) = button("Button", onClick, null, modifier, enabled) { LayoutScope.content() }

fun ElevatedButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, shape: Shape = ButtonDefaults.shape,
                   colors: ButtonColors = ButtonDefaults.buttonColors(), elevation: ButtonElevation? = null, border: BorderStroke? = null,
                   contentPadding: PaddingValues = ButtonDefaults.ContentPadding, interactionSource: MutableInteractionSource? = null,
                   content: RowScope.() -> Unit) = button("Button", onClick, null, modifier, enabled) { LayoutScope.content() }

fun IconButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true,
               colors: IconButtonColors = IconButtonDefaults.iconButtonColors(), interactionSource: MutableInteractionSource? = null,
               content: () -> Any?) = button("IconButton", onClick, null, modifier, enabled) { content() }

fun FloatingActionButton(onClick: () -> Unit, modifier: Modifier = Modifier, shape: Shape = k0.f_2.a(16f),
                         containerColor: Color = Color.Unspecified, contentColor: Color = Color.Unspecified, elevation: Any? = null,
                         interactionSource: MutableInteractionSource? = null, content: () -> Unit) =
    button("FloatingActionButton", onClick, null, modifier, true, content)

/**
 * The expanded argument is ignored, so the text is always composed, while Compose's
 * ExtendedFloatingActionButton hides the text and shows only the icon when expanded is false.
 */
fun ExtendedFloatingActionButton(text: () -> Unit, icon: () -> Unit, onClick: () -> Unit, modifier: Modifier = Modifier,
                                 expanded: Boolean = true, shape: Shape = k0.f_2.a(16f), containerColor: Color = Color.Unspecified,
                                 contentColor: Color = Color.Unspecified, elevation: Any? = null, interactionSource: MutableInteractionSource? = null) =
    button("FloatingActionButton", onClick, null, modifier, true) { icon(); text() }

// ---- containers ----

class CardColors(val containerColor: Color, val contentColor: Color)
class CardElevation
object CardDefaults {
    val shape: Shape get() = k0.f_2.a(12f)
    fun cardColors(containerColor: Color = Color.Unspecified, contentColor: Color = Color.Unspecified,
                   disabledContainerColor: Color = Color.Unspecified, disabledContentColor: Color = Color.Unspecified) = CardColors(containerColor, contentColor)
    fun cardElevation(defaultElevation: Dp = Dp(1f), pressedElevation: Dp = defaultElevation, focusedElevation: Dp = defaultElevation,
                      hoveredElevation: Dp = defaultElevation, draggedElevation: Dp = defaultElevation, disabledElevation: Dp = defaultElevation) = CardElevation()
    fun elevatedCardColors(containerColor: Color = Color.Unspecified, contentColor: Color = Color.Unspecified) = CardColors(containerColor, contentColor)
    fun elevatedCardElevation(defaultElevation: Dp = Dp(1f)) = CardElevation()
    fun outlinedCardColors(containerColor: Color = Color.Unspecified, contentColor: Color = Color.Unspecified) = CardColors(containerColor, contentColor)
}

fun Card(modifier: Modifier = Modifier, shape: Shape = CardDefaults.shape, colors: CardColors = CardDefaults.cardColors(),
         elevation: CardElevation = CardDefaults.cardElevation(), border: BorderStroke? = null, content: ColumnScope.() -> Unit) {
    Ui.node("Card", modifier, null, {}) { LayoutScope.content() }
}
fun Card(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, shape: Shape = CardDefaults.shape,
         colors: CardColors = CardDefaults.cardColors(), elevation: CardElevation = CardDefaults.cardElevation(), border: BorderStroke? = null,
         interactionSource: MutableInteractionSource? = null, content: ColumnScope.() -> Unit) =
    button("Card", onClick, null, modifier, enabled) { LayoutScope.content() }
fun ElevatedCard(modifier: Modifier = Modifier, shape: Shape = CardDefaults.shape, colors: CardColors = CardDefaults.cardColors(),
                 elevation: CardElevation = CardDefaults.cardElevation(), content: ColumnScope.() -> Unit) = Card(modifier, shape, colors, elevation, null, content)
fun OutlinedCard(modifier: Modifier = Modifier, shape: Shape = CardDefaults.shape, colors: CardColors = CardDefaults.cardColors(),
                 elevation: CardElevation = CardDefaults.cardElevation(), border: BorderStroke? = null, content: ColumnScope.() -> Unit) =
    Card(modifier, shape, colors, elevation, border, content)

fun Surface(modifier: Modifier = Modifier, shape: Shape = androidx.compose.ui.graphics.RectangleShape, color: Color = Color.Unspecified,
            contentColor: Color = Color.Unspecified, tonalElevation: Dp = Dp(0f), shadowElevation: Dp = Dp(0f), border: BorderStroke? = null,
            content: () -> Unit) { Ui.node("Surface", modifier, null, {}, content) }
/** Surface with its content as a compiled composable lambda (composer, changed), as ActionEditorLambda passes it. */
fun Surface(modifier: Modifier = Modifier, shape: Shape = androidx.compose.ui.graphics.RectangleShape, color: Color = Color.Unspecified,
            content: (Any?, Any?) -> Any?) { Ui.node("Surface", modifier, null, {}) { Ui.content(content) } }
fun Surface(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, shape: Shape = androidx.compose.ui.graphics.RectangleShape,
            color: Color = Color.Unspecified, contentColor: Color = Color.Unspecified, tonalElevation: Dp = Dp(0f), shadowElevation: Dp = Dp(0f),
            border: BorderStroke? = null, interactionSource: MutableInteractionSource? = null, content: () -> Unit) =
    button("Surface", onClick, null, modifier, enabled, content)
fun Surface(selected: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true,
            shape: Shape = androidx.compose.ui.graphics.RectangleShape, color: Color = Color.Unspecified, contentColor: Color = Color.Unspecified,
            tonalElevation: Dp = Dp(0f), shadowElevation: Dp = Dp(0f), border: BorderStroke? = null,
            interactionSource: MutableInteractionSource? = null, content: () -> Unit) =
    Ui.node("Surface", modifier, null, { n -> n["selected"] = selected; if (enabled) n["onClick"] = onClick else n["enabled"] = false }, content)

enum class FabPosition { Start, Center, End, EndOverlay }
object ScaffoldDefaults { val contentWindowInsets: WindowInsets get() = d0.c_2.c(0) }

fun Scaffold(modifier: Modifier = Modifier, topBar: () -> Unit = {}, bottomBar: () -> Unit = {}, snackbarHost: () -> Unit = {},
             floatingActionButton: () -> Unit = {}, floatingActionButtonPosition: FabPosition = FabPosition.End,
             containerColor: Color = Color.Unspecified, contentColor: Color = Color.Unspecified,
             contentWindowInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets, content: (PaddingValues) -> Unit) {
    Ui.node("Scaffold", modifier, null, {}) {
        Ui.group("topBar") { topBar() }
        // The content always gets zero padding, while Compose's Scaffold passes padding that makes
        // room for the top bar, bottom bar and window insets.
        Ui.group("content") { content(d0.f2_2(0f, 0f, 0f, 0f)) }
        Ui.group("bottomBar") { bottomBar() }
        Ui.group("fab") { floatingActionButton() }
        Ui.group("snackbarHost") { snackbarHost() }
    }
}

typealias TopAppBarColors = v0.b7_2
interface TopAppBarScrollBehavior
object TopAppBarDefaults {
    fun topAppBarColors(containerColor: Color = Color.Unspecified, scrolledContainerColor: Color = Color.Unspecified,
                        navigationIconContentColor: Color = Color.Unspecified, titleContentColor: Color = Color.Unspecified,
                        actionIconContentColor: Color = Color.Unspecified) =
        TopAppBarColors(containerColor, scrolledContainerColor, navigationIconContentColor, titleContentColor, actionIconContentColor)
    fun centerAlignedTopAppBarColors(containerColor: Color = Color.Unspecified, scrolledContainerColor: Color = Color.Unspecified,
                                     navigationIconContentColor: Color = Color.Unspecified, titleContentColor: Color = Color.Unspecified,
                                     actionIconContentColor: Color = Color.Unspecified) =
        TopAppBarColors(containerColor, scrolledContainerColor, navigationIconContentColor, titleContentColor, actionIconContentColor)
    val windowInsets: WindowInsets get() = d0.c_2.c(0)
}

fun TopAppBar(title: () -> Unit, modifier: Modifier = Modifier, navigationIcon: () -> Unit = {}, actions: RowScope.() -> Unit = {},
              expandedHeight: Dp = Dp(64f), windowInsets: WindowInsets = TopAppBarDefaults.windowInsets,
              colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(), scrollBehavior: TopAppBarScrollBehavior? = null) {
    Ui.node("TopAppBar", modifier, null, {}) {
        Ui.group("navigationIcon") { navigationIcon() }
        Ui.group("title") { title() }
        Ui.group("actions") { LayoutScope.actions() }
    }
}
fun CenterAlignedTopAppBar(title: () -> Unit, modifier: Modifier = Modifier, navigationIcon: () -> Unit = {}, actions: RowScope.() -> Unit = {},
                           expandedHeight: Dp = Dp(64f), windowInsets: WindowInsets = TopAppBarDefaults.windowInsets,
                           colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(), scrollBehavior: TopAppBarScrollBehavior? = null) =
    TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, scrollBehavior)

fun NavigationBar(modifier: Modifier = Modifier, containerColor: Color = Color.Unspecified, contentColor: Color = Color.Unspecified,
                  tonalElevation: Dp = Dp(3f), windowInsets: WindowInsets = d0.c_2.c(0), content: RowScope.() -> Unit) {
    Ui.node("NavigationBar", modifier, null, {}) { LayoutScope.content() }
}
class NavigationBarItemColors
object NavigationBarItemDefaults {
    fun colors(selectedIconColor: Color = Color.Unspecified, selectedTextColor: Color = Color.Unspecified, indicatorColor: Color = Color.Unspecified,
               unselectedIconColor: Color = Color.Unspecified, unselectedTextColor: Color = Color.Unspecified) = NavigationBarItemColors()
}
fun RowScope.NavigationBarItem(selected: Boolean, onClick: () -> Unit, icon: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true,
                               label: (() -> Unit)? = null, alwaysShowLabel: Boolean = true, colors: NavigationBarItemColors = NavigationBarItemColors(),
                               interactionSource: MutableInteractionSource? = null) {
    Ui.node("NavigationBarItem", modifier, null, { n -> n["selected"] = selected; if (enabled) n["onClick"] = onClick else n["enabled"] = false }) {
        icon(); label?.invoke()
    }
}

fun HorizontalDivider(modifier: Modifier = Modifier, thickness: Dp = Dp(1f), color: Color = Color.Unspecified) { Ui.node("Divider", modifier, null, {}) }
fun VerticalDivider(modifier: Modifier = Modifier, thickness: Dp = Dp(1f), color: Color = Color.Unspecified) { Ui.node("Divider", modifier, null, {}) }
fun Divider(modifier: Modifier = Modifier, thickness: Dp = Dp(1f), color: Color = Color.Unspecified) { Ui.node("Divider", modifier, null, {}) }

fun CircularProgressIndicator(modifier: Modifier = Modifier, color: Color = Color.Unspecified, strokeWidth: Dp = Dp(4f),
                              trackColor: Color = Color.Unspecified, strokeCap: Any? = null) { Ui.node("Progress", modifier, null, {}) }
fun CircularProgressIndicator(progress: () -> Float, modifier: Modifier = Modifier, color: Color = Color.Unspecified, strokeWidth: Dp = Dp(4f),
                              trackColor: Color = Color.Unspecified, strokeCap: Any? = null) { Ui.node("Progress", modifier, null, { it["progress"] = progress() }) }
fun LinearProgressIndicator(modifier: Modifier = Modifier, color: Color = Color.Unspecified, trackColor: Color = Color.Unspecified,
                            strokeCap: Any? = null) { Ui.node("Progress", modifier, null, {}) }
fun LinearProgressIndicator(progress: () -> Float, modifier: Modifier = Modifier, color: Color = Color.Unspecified,
                            trackColor: Color = Color.Unspecified, strokeCap: Any? = null) { Ui.node("Progress", modifier, null, { it["progress"] = progress() }) }

// ---- selection controls ----

class ChipColors
class ChipElevation
class SelectableChipColors
object FilterChipDefaults {
    fun filterChipColors(containerColor: Color = Color.Unspecified, labelColor: Color = Color.Unspecified, iconColor: Color = Color.Unspecified,
                         disabledContainerColor: Color = Color.Unspecified, disabledLabelColor: Color = Color.Unspecified,
                         disabledLeadingIconColor: Color = Color.Unspecified, disabledTrailingIconColor: Color = Color.Unspecified,
                         selectedContainerColor: Color = Color.Unspecified, disabledSelectedContainerColor: Color = Color.Unspecified,
                         selectedLabelColor: Color = Color.Unspecified, selectedLeadingIconColor: Color = Color.Unspecified,
                         selectedTrailingIconColor: Color = Color.Unspecified) = SelectableChipColors()
    fun filterChipBorder(enabled: Boolean, selected: Boolean, borderColor: Color = Color.Unspecified, selectedBorderColor: Color = Color.Unspecified,
                         disabledBorderColor: Color = Color.Unspecified, disabledSelectedBorderColor: Color = Color.Unspecified,
                         borderWidth: Dp = Dp(1f), selectedBorderWidth: Dp = Dp(1f)): BorderStroke = BorderStroke(borderWidth, borderColor)
    fun filterChipElevation(elevation: Dp = Dp(0f)) = ChipElevation()
    val shape: Shape get() = k0.f_2.a(8f)
}
object AssistChipDefaults {
    fun assistChipColors(containerColor: Color = Color.Unspecified, labelColor: Color = Color.Unspecified,
                         leadingIconContentColor: Color = Color.Unspecified) = ChipColors()
}

fun FilterChip(selected: Boolean, onClick: () -> Unit, label: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true,
               leadingIcon: (() -> Unit)? = null, trailingIcon: (() -> Unit)? = null, shape: Shape = FilterChipDefaults.shape,
               colors: SelectableChipColors = FilterChipDefaults.filterChipColors(), elevation: ChipElevation? = null,
               border: BorderStroke? = null, interactionSource: MutableInteractionSource? = null) {
    Ui.node("Chip", modifier, null, { n -> n["selected"] = selected; if (enabled) n["onClick"] = onClick else n["enabled"] = false }) {
        leadingIcon?.invoke(); label(); trailingIcon?.invoke()
    }
}
/**
 * The avatar is dropped here, while Compose's InputChip shows it at the start of the chip.
 */
fun InputChip(selected: Boolean, onClick: () -> Unit, label: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true,
              leadingIcon: (() -> Unit)? = null, avatar: (() -> Unit)? = null, trailingIcon: (() -> Unit)? = null) =
    FilterChip(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon)
fun AssistChip(onClick: () -> Unit, label: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true,
               leadingIcon: (() -> Unit)? = null, trailingIcon: (() -> Unit)? = null, shape: Shape = FilterChipDefaults.shape,
               colors: ChipColors = ChipColors(), elevation: ChipElevation? = null, border: BorderStroke? = null) =
    button("Chip", onClick, null, modifier, enabled) { leadingIcon?.invoke(); label(); trailingIcon?.invoke() }
fun SuggestionChip(onClick: () -> Unit, label: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, icon: (() -> Unit)? = null) =
    button("Chip", onClick, null, modifier, enabled) { icon?.invoke(); label() }

typealias CheckboxColors = v0.r0_2
class SwitchColors
class RadioButtonColors
class SliderColors
object CheckboxDefaults { fun colors(checkedColor: Color = Color.Unspecified, uncheckedColor: Color = Color.Unspecified, checkmarkColor: Color = Color.Unspecified) = v0.r0_2() }
object SwitchDefaults {
    fun colors(checkedThumbColor: Color = Color.Unspecified, checkedTrackColor: Color = Color.Unspecified, checkedBorderColor: Color = Color.Unspecified,
               uncheckedThumbColor: Color = Color.Unspecified, uncheckedTrackColor: Color = Color.Unspecified,
               uncheckedBorderColor: Color = Color.Unspecified) = SwitchColors()
}
object RadioButtonDefaults { fun colors(selectedColor: Color = Color.Unspecified, unselectedColor: Color = Color.Unspecified) = RadioButtonColors() }
object SliderDefaults { fun colors(thumbColor: Color = Color.Unspecified, activeTrackColor: Color = Color.Unspecified, inactiveTrackColor: Color = Color.Unspecified) = SliderColors() }

/** A toggle: tapping it calls [onCheckedChange] with the opposite of [checked]. */
@PublishedApi internal fun toggle(kind: String, checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier, enabled: Boolean) {
    Ui.node(kind, modifier, null, { n ->
        n["checked"] = checked
        if (!enabled) n["enabled"] = false
        else if (onCheckedChange != null) { n["onCheckedChange"] = onCheckedChange; n["onClick"] = { onCheckedChange(!checked) } }
    })
}
fun Checkbox(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier = Modifier, enabled: Boolean = true,
             colors: CheckboxColors = v0.r0_2(), interactionSource: MutableInteractionSource? = null) =
    toggle("Checkbox", checked, onCheckedChange, modifier, enabled)
fun Switch(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier = Modifier, thumbContent: (() -> Unit)? = null,
           enabled: Boolean = true, colors: SwitchColors = SwitchColors(), interactionSource: MutableInteractionSource? = null) =
    toggle("Switch", checked, onCheckedChange, modifier, enabled)
fun RadioButton(selected: Boolean, onClick: (() -> Unit)?, modifier: Modifier = Modifier, enabled: Boolean = true,
                colors: RadioButtonColors = RadioButtonColors(), interactionSource: MutableInteractionSource? = null) {
    Ui.node("RadioButton", modifier, null, { n -> n["selected"] = selected; if (!enabled) n["enabled"] = false else if (onClick != null) n["onClick"] = onClick })
}
fun Slider(value: Float, onValueChange: (Float) -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true,
           valueRange: ClosedFloatingPointRange<Float> = 0f..1f, steps: Int = 0, onValueChangeFinished: (() -> Unit)? = null,
           colors: SliderColors = SliderColors(), interactionSource: MutableInteractionSource? = null) {
    Ui.node("Slider", modifier, null, { n ->
        n["value"] = value; n["range"] = valueRange
        // Every change also calls onValueChangeFinished, and steps is ignored, while Compose calls
        // onValueChangeFinished once when the drag or tap ends and snaps values to the step
        // positions.
        if (enabled) { n["onValueChange"] = { v: Any? -> onValueChange((v as? Number)?.toFloat() ?: v.toString().toFloat()); onValueChangeFinished?.invoke() } }
        else n["enabled"] = false
    })
}

// ---- text fields ----

class TextFieldColors
object TextFieldDefaults {
    fun colors(focusedContainerColor: Color = Color.Unspecified, unfocusedContainerColor: Color = Color.Unspecified,
               disabledContainerColor: Color = Color.Unspecified, focusedIndicatorColor: Color = Color.Unspecified,
               unfocusedIndicatorColor: Color = Color.Unspecified, focusedTextColor: Color = Color.Unspecified,
               unfocusedTextColor: Color = Color.Unspecified, cursorColor: Color = Color.Unspecified,
               focusedLabelColor: Color = Color.Unspecified, unfocusedLabelColor: Color = Color.Unspecified) = TextFieldColors()
}
object OutlinedTextFieldDefaults {
    fun colors(focusedContainerColor: Color = Color.Unspecified, unfocusedContainerColor: Color = Color.Unspecified,
               focusedBorderColor: Color = Color.Unspecified, unfocusedBorderColor: Color = Color.Unspecified,
               focusedTextColor: Color = Color.Unspecified, unfocusedTextColor: Color = Color.Unspecified,
               cursorColor: Color = Color.Unspecified, focusedLabelColor: Color = Color.Unspecified,
               unfocusedLabelColor: Color = Color.Unspecified) = TextFieldColors()
}

/** A field: keeps its value and change handler; the label's text is composed as its child. */
@PublishedApi internal fun field(value: String, onValueChange: (String) -> Unit, modifier: Modifier, enabled: Boolean, readOnly: Boolean,
                                 label: (() -> Unit)?, placeholder: (() -> Unit)?, leadingIcon: (() -> Unit)?, trailingIcon: (() -> Unit)?,
                                 supportingText: (() -> Unit)?, isError: Boolean, keyboardActions: KeyboardActions) {
    Ui.node("TextField", modifier, null, { n ->
        n["value"] = value
        // A readOnly field is marked disabled here, while in Compose readOnly and enabled are
        // separate, so a read-only field can still be focused and its text selected and copied.
        if (enabled && !readOnly) n["onValueChange"] = onValueChange else n["enabled"] = false
        if (isError) n["error"] = true
        // Only onDone is wired here, and keyboardOptions.imeAction is not consulted, while Compose
        // runs whichever of onGo, onNext, onPrevious, onSearch or onSend matches the field's IME
        // action.
        keyboardActions.onDone?.let { done -> n["onImeAction"] = { androidx.compose.foundation.text.KeyboardActionScope().done() } }
    }) {
        Ui.group("label") { label?.invoke() }
        Ui.group("placeholder") { if (value.isEmpty()) placeholder?.invoke() }
        Ui.group("leading") { leadingIcon?.invoke() }
        Ui.group("trailing") { trailingIcon?.invoke() }
        Ui.group("supporting") { supportingText?.invoke() }
    }
}

/**
 * The visualTransformation, prefix, suffix, singleLine and line limits are dropped, so a password
 * transformation shows nothing masked, while Compose masks the text and draws the prefix and
 * suffix.
 */
fun TextField(value: String, onValueChange: (String) -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, readOnly: Boolean = false,
              textStyle: TextStyle = LocalTextStyle.current, label: (() -> Unit)? = null, placeholder: (() -> Unit)? = null,
              leadingIcon: (() -> Unit)? = null, trailingIcon: (() -> Unit)? = null, prefix: (() -> Unit)? = null, suffix: (() -> Unit)? = null,
              supportingText: (() -> Unit)? = null, isError: Boolean = false, visualTransformation: VisualTransformation = VisualTransformation.None,
              keyboardOptions: KeyboardOptions = KeyboardOptions.Default, keyboardActions: KeyboardActions = KeyboardActions.Default,
              singleLine: Boolean = false, maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE, minLines: Int = 1,
              interactionSource: MutableInteractionSource? = null, shape: Shape = k0.f_2.a(4f), colors: TextFieldColors = TextFieldColors()) =
    field(value, onValueChange, modifier, enabled, readOnly, label, placeholder, leadingIcon, trailingIcon, supportingText, isError, keyboardActions)

fun OutlinedTextField(value: String, onValueChange: (String) -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, readOnly: Boolean = false,
                      textStyle: TextStyle = LocalTextStyle.current, label: (() -> Unit)? = null, placeholder: (() -> Unit)? = null,
                      leadingIcon: (() -> Unit)? = null, trailingIcon: (() -> Unit)? = null, prefix: (() -> Unit)? = null, suffix: (() -> Unit)? = null,
                      supportingText: (() -> Unit)? = null, isError: Boolean = false, visualTransformation: VisualTransformation = VisualTransformation.None,
                      keyboardOptions: KeyboardOptions = KeyboardOptions.Default, keyboardActions: KeyboardActions = KeyboardActions.Default,
                      singleLine: Boolean = false, maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE, minLines: Int = 1,
                      interactionSource: MutableInteractionSource? = null, shape: Shape = k0.f_2.a(4f), colors: TextFieldColors = TextFieldColors()) =
    field(value, onValueChange, modifier, enabled, readOnly, label, placeholder, leadingIcon, trailingIcon, supportingText, isError, keyboardActions)
