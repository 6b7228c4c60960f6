// Stand-in for Material 3's widgets in compiled form under their shrunk names (v0.*): each takes its arguments as
// the decompiled calls pass them (the composer, then the changed/default masks last) and emits the same node as
// the idiomatic widget. Colours may come as ARGB numbers or boxed; both are accepted.
@file:Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
package v0

import androidx.compose.foundation.layout.LayoutScope
import androidx.compose.ui.Modifier
import composeui.Ui
import compose.standin.UiNode

/** Picks the arguments of a compiled call by kind: the composer, the modifier, handlers, content lambdas. */
internal class Args(val a: Array<out Any?>) {
    val composer: Any? = a.firstOrNull { it is y0.q_2 }
    private val end = a.indexOfFirst { it is y0.q_2 }.let { if (it < 0) a.size else it }
    val modifier: Modifier? = a.take(end).firstOrNull { it is Modifier } as Modifier?
    fun str(i: Int): String? = a.getOrNull(i)?.let { if (it is CharSequence) it.toString() else null }
    fun fn0(i: Int): Function0<*>? = a.getOrNull(i) as? Function0<*>
    /** The last composable lambda before the composer (the widget's content; a composable lambda of any arity, as an
     *  idiomatic scope block is one of one). */
    val content: Any? = a.take(end).lastOrNull { it is Function2<*, *, *> || it is Function3<*, *, *, *> || it is g1.c_2 }
    fun bool(i: Int, default: Boolean): Boolean = a.getOrNull(i) as? Boolean ?: default
    fun default(bit: Int): Boolean = (a.lastOrNull() as? Int)?.let { it and (1 shl bit) != 0 } ?: false
}

internal fun click(n: UiNode, onClick: Function0<*>?, enabled: Boolean) {
    if (!enabled) n["enabled"] = false else if (onClick != null) n["onClick"] = { onClick.invoke(); Unit }
}

/** Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
 *  minLines, style, composer, changed, changed1, default) */
object x6_2 {
    /**
     * Only the text reaches the node in this stub: colour, font size and weight, alignment, line
     * limits, overflow and style are ignored, whereas Material's Text lays the string out with
     * them.
     */
    @JvmStatic fun b(text: Any?, modifier: Modifier?, vararg rest: Any?) {
        Ui.node("Text", modifier, rest.firstOrNull { it is y0.q_2 }, { it.text = text?.toString() })
    }
    @JvmStatic fun c(text: Any?, modifier: Modifier?, vararg rest: Any?) = b(text, modifier, *rest)
}

/** Icon(imageVector, contentDescription, modifier, tint, composer, changed, default) */
object p2_2 {
    @JvmStatic fun b(icon: Any?, contentDescription: String?, modifier: Modifier?, tint: Any?, composer: Any?, changed: Int, default: Int) {
        // The tint is ignored here, unlike Material's Icon, which draws the icon in it.
        Ui.node("Icon", modifier, composer, {
            it["icon"] = (icon as? vector.ImageVector)?.name ?: (icon as? androidx.compose.ui.graphics.painter.Painter)?.name
            it["contentDescription"] = contentDescription
        })
    }
    @JvmStatic fun a(icon: Any?, contentDescription: String?, modifier: Modifier?, tint: Any?, composer: Any?, changed: Int, default: Int) =
        b(icon, contentDescription, modifier, tint, composer, changed, default)
}

/** Surface: a(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed,
 *  default); b(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, shadowElevation, border,
 *  interactionSource, content, composer, changed, default). */
object o6_2 {
    @JvmStatic fun a(vararg args: Any?) {
        val x = Args(args)
        Ui.node("Surface", x.modifier, x.composer, {}) { Ui.content(x.content, LayoutScope, x.composer) }
    }
    @JvmStatic fun b(vararg args: Any?) {
        val x = Args(args)
        val enabled = if (x.default(2)) true else x.bool(2, true)
        Ui.node("Surface", x.modifier, x.composer, { click(it, x.fn0(0), enabled) }) { Ui.content(x.content, LayoutScope, x.composer) }
    }
}
object Buttons {
    @JvmStatic fun button(vararg args: Any?) = o6_2.b(*args)
}

/** FloatingActionButton(onClick, modifier, shape, containerColor, contentColor, elevation, content, composer, changed, default) */
object k2_2 {
    @JvmStatic fun a(vararg args: Any?) {
        val x = Args(args)
        Ui.node("FloatingActionButton", x.modifier, x.composer, { click(it, x.fn0(0), true) }) { Ui.content(x.content, LayoutScope, x.composer) }
    }
    @JvmStatic fun b(vararg args: Any?) = a(*args)
}

/** DropdownMenu: a(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor,
 *  tonalElevation, shadowElevation, content, composer, changed, default); DropdownMenuItem: b(text, onClick, modifier,
 *  enabled, leadingIcon, trailingIcon, composer, changed, default). */
object p_2 {
    @JvmStatic fun a(vararg args: Any?) {
        val x = Args(args)
        if (args.getOrNull(0) != true) return
        val dismiss = x.fn0(1)?.let { d -> { d.invoke(); Unit } }
        Ui.node("DropdownMenu", x.modifier, x.composer, { n -> n["onDismiss"] = dismiss }) {
            Ui.dismissOnBack(dismiss)
            Ui.content(x.content, LayoutScope, x.composer)
        }
    }
    /**
     * Leading and trailing icons are never read here, whereas Material's DropdownMenuItem shows
     * them beside the text.
     */
    @JvmStatic fun b(vararg args: Any?) {
        val x = Args(args)
        val enabled = if (x.default(3)) true else x.bool(3, true)
        Ui.node("DropdownMenuItem", x.modifier, x.composer, { n -> click(n, x.fn0(1), enabled); x.str(0)?.let { n.text = it } }) {
            if (args.getOrNull(0) !is CharSequence) Ui.content(args.getOrNull(0), LayoutScope, x.composer)
        }
    }
}

/** TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, composer, changed, default) */
object y_2 {
    @JvmStatic fun b(vararg args: Any?) {
        val x = Args(args)
        Ui.node("TopAppBar", x.modifier, x.composer, {}) {
            Ui.group("navigationIcon", x.composer) { Ui.content(args.getOrNull(2), LayoutScope, x.composer) }
            Ui.group("title", x.composer) { Ui.content(args.getOrNull(0), LayoutScope, x.composer) }
            Ui.group("actions", x.composer) { Ui.content(args.getOrNull(3), LayoutScope, x.composer) }
        }
    }
}

/** TopAppBarColors */
open class b7_2(val containerColor: Any? = null, val scrolledContainerColor: Any? = null, val navigationIconContentColor: Any? = null,
           val titleContentColor: Any? = null, val actionIconContentColor: Any? = null)
/** TopAppBarDefaults.topAppBarColors(containerColor, composer) */
object c7_2 {
    /** TopAppBar's height (dp). */
    @JvmField val a: Float = 64f
    /**
     * Only the container colour is kept and the other colours stay null, whereas topAppBarColors
     * fills them from the theme.
     */
    @JvmStatic fun a(containerColor: Any?, composer: Any?): b7_2 = b7_2(containerColor)
}

/** CheckboxColors(checkmark, ..., marker) */
class r0_2(vararg colors: Any?)
/** Checkbox(checked, onCheckedChange, modifier, enabled, colors, composer, changed, default) */
object w0_2 {
    @JvmStatic fun a(vararg args: Any?) {
        val x = Args(args)
        val checked = args.getOrNull(0) == true
        val onChange = args.getOrNull(1) as? Function1<Any?, Any?>
        val enabled = if (x.default(3)) true else x.bool(3, true)
        Ui.node("Checkbox", x.modifier, x.composer, { n ->
            n["checked"] = checked
            if (!enabled) n["enabled"] = false
            else if (onChange != null) { n["onCheckedChange"] = onChange; n["onClick"] = { onChange(!checked); Unit } }
        })
    }
}

/** ButtonColors: a(containerColor, contentColor, composer, mask) = buttonColors; e(...) = outlinedButtonColors;
 *  f(containerColor, contentColor) */
object d0_2 {
    @JvmStatic fun a(vararg args: Any?): androidx.compose.material3.ButtonColors = colors(args)
    @JvmStatic fun e(vararg args: Any?): androidx.compose.material3.ButtonColors = colors(args)
    @JvmStatic fun f(containerColor: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.Unspecified,
                     contentColor: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.Unspecified): androidx.compose.material3.ButtonColors =
        androidx.compose.material3.ButtonColors(containerColor, contentColor, containerColor, contentColor)
    /**
     * Disabled colours come out Unspecified in this stub, whereas buttonColors and
     * outlinedButtonColors derive them from the theme.
     */
    private fun colors(args: Array<out Any?>) = androidx.compose.ui.graphics.Color.Unspecified.let {
        androidx.compose.material3.ButtonColors(c(args.getOrNull(0)), c(args.getOrNull(1)), it, it)
    }
    private fun c(v: Any?) = Ui.color(v)?.let { r1.y_2(it) } ?: androidx.compose.ui.graphics.Color.Unspecified
}

/** CardColors */
class m0_2(val containerColor: Any? = null, val contentColor: Any? = null)

/** OutlinedTextFieldDefaults.colors(...) */
object j4 {
    /**
     * Every colour argument is ignored and a default TextFieldColors is returned, whereas
     * OutlinedTextFieldDefaults.colors builds the colours from the arguments and the theme.
     */
    @JvmStatic fun c(vararg args: Any?): androidx.compose.material3.TextFieldColors = androidx.compose.material3.TextFieldColors()
}

/** OutlinedTextField(value, onValueChange, modifier, enabled, textStyle, label, placeholder, leadingIcon, supportingText,
 *  isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, shape, colors,
 *  composer, changed, changed1, default) */
object q4_2 {
    @JvmStatic fun a(vararg args: Any?) {
        val x = Args(args)
        val onChange = args.getOrNull(1) as? Function1<Any?, Any?>
        val enabled = if (x.default(3)) true else x.bool(3, true)
        // Text style, visual transformation, keyboard options and actions, single line, line
        // limits, shape and colours are dropped here, whereas Material's OutlinedTextField applies
        // them.
        Ui.node("TextField", x.modifier, x.composer, { n ->
            n["value"] = args.getOrNull(0)?.toString() ?: ""
            if (!enabled) n["enabled"] = false else if (onChange != null) n["onValueChange"] = onChange
            if (args.getOrNull(9) == true) n["error"] = true
        }) {
            Ui.group("label", x.composer) { Ui.content(args.getOrNull(5), null, x.composer) }
            Ui.group("placeholder", x.composer) { if (args.getOrNull(0)?.toString().isNullOrEmpty()) Ui.content(args.getOrNull(6), null, x.composer) }
            Ui.group("leading", x.composer) { Ui.content(args.getOrNull(7), null, x.composer) }
            Ui.group("supporting", x.composer) { Ui.content(args.getOrNull(8), null, x.composer) }
        }
    }
    @JvmStatic fun b(vararg args: Any?) = a(*args)
}

/** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, default) */
object Indicators {
    @JvmStatic fun progress(vararg args: Any?) { val x = Args(args); Ui.node("Progress", x.modifier, x.composer, {}) }
}

/** NavigationBar(modifier, containerColor, contentColor, tonalElevation, windowInsets, content) in compiled form. */
object g4 {
    @JvmStatic fun a(vararg args: Any?) { val x = Args(args); Ui.node("NavigationBar", x.modifier, x.composer, {}) { Ui.content(x.content, LayoutScope, x.composer) } }
}
/** A container (r2_2.a) composing each content lambda it is given, in a Box with no text of its own. */
object r2_2 {
    @JvmStatic fun a(vararg args: Any?) {
        val x = Args(args)
        val end = args.indexOfFirst { it is y0.q_2 }.let { if (it < 0) args.size else it }
        Ui.node("Box", x.modifier, x.composer, {}) {
            for (c in args.take(end)) if (c is Function2<*, *, *> || c is Function3<*, *, *, *>) Ui.content(c, LayoutScope, x.composer)
        }
    }
}
