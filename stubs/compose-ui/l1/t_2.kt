// Stand-in for Material 3's buttons and related helpers in compiled form under the shrunk name l1.t_2:
// b Button, f OutlinedButton, j TextButton (also idiomatic: named arguments), i SnackbarHost, C Modifier.clip,
// P the default button colours of a colour scheme, x bundleOf. Each button keeps its click handler.
@file:Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
package l1

import androidx.compose.foundation.layout.LayoutScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.ui.Modifier
import composeui.Ui

object t_2 {
    /** A button of [kind]: onClick is args[0], the modifier and enabled flag args[1..2] (enabled defaults with mask bit 2). */
    @JvmStatic fun button(kind: String, args: Array<out Any?>) {
        val composer = args.firstOrNull { it is y0.q_2 }
        val end = args.indexOfFirst { it is y0.q_2 }.let { if (it < 0) args.size else it }
        val mask = args.lastOrNull() as? Int ?: 0
        val enabled = if (mask and 4 != 0) true else args.getOrNull(2) as? Boolean ?: true
        val onClick = args.getOrNull(0) as? Function0<*>
        val content = args.take(end).lastOrNull { it is Function2<*, *, *> || it is Function3<*, *, *, *> }
        Ui.node(kind, args.getOrNull(1) as? Modifier, composer, { n ->
            if (!enabled) n["enabled"] = false else if (onClick != null) n["onClick"] = { onClick.invoke(); Unit }
        }) { Ui.content(content, LayoutScope, composer) }
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, default) */
    @JvmStatic fun b(vararg args: Any?) = button("Button", args)
    /** OutlinedButton(onClick, modifier, enabled, shape, colors, border, contentPadding, content, composer, changed, default) */
    @JvmStatic fun f(vararg args: Any?) = button("Button", args)
    /** TextButton(onClick, modifier, enabled, shape, colors, contentPadding, content, composer, changed, default) */
    @JvmStatic fun j(vararg args: Any?) = button("Button", args)

    /** TextButton as idiomatic code calls it, by name. */
    fun j(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, colors: ButtonColors = ButtonDefaults.textButtonColors(),
          contentPadding: PaddingValues = ButtonDefaults.TextButtonContentPadding, content: androidx.compose.foundation.layout.RowScope.() -> Unit = {}) =
        androidx.compose.material3.TextButton(onClick, modifier, enabled, colors = colors, contentPadding = contentPadding, content = content)

    /** A page's list back at its top when its entries change (a new search or filter); ActionListContent calls it. */
    @JvmStatic fun k(entries: List<*>, listState: f0.e0_2, composer: Any?, changed: Int) {
        val shown = androidx.compose.runtime.remember(listState) { arrayOf<Any?>(entries) }
        androidx.compose.runtime.LaunchedEffect(entries) { if (shown[0] != entries) { shown[0] = entries; listState.scrollToItem(0) } }
    }

    /** SnackbarHost(hostState, modifier, snackbar, composer, changed, default): shows the host's current message. */
    @JvmStatic fun i(hostState: Any?, modifier: Modifier?, snackbar: Any?, composer: Any?, changed: Int, default: Int) {
        val state = hostState as? v0.z5_2
        Ui.node("SnackbarHost", modifier, composer, {}) {
            val data = state?.currentSnackbarData
            if (data != null) {
                if (snackbar != null && default and 4 == 0) Ui.content(snackbar, data, composer) else v0.i6_2.snackbar(data, null, composer)
            }
        }
    }

    /** The app's one-line text field (value, onValueChange, modifier, hint, onImeAction, composer, changed, default): a
     *  TextField keeping its value and change handler, the hint shown as its label; the keyboard action gets the value. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun h(value: String?, onValueChange: Function1<*, *>?, modifier: Modifier?, hint: String?, onImeAction: Function1<*, *>?,
                     composer: Any?, changed: Int, default: Int) {
        val change = onValueChange as Function1<Any?, Any?>?
        val action = onImeAction as Function1<Any?, Any?>?
        Ui.node("TextField", modifier, composer, { n ->
            n["value"] = value ?: ""
            if (change != null) n["onValueChange"] = change
            if (action != null) n["onImeAction"] = { action.invoke(value ?: ""); Unit }
        }) {
            if (hint != null && default and 8 == 0) Ui.node("Text", null, composer, { it.text = hint })
        }
    }

    /** Modifier.clip(shape) */
    @JvmStatic fun C(modifier: Modifier?, shape: Any?): k1.t_2 = k1.t(modifier ?: Modifier)

    /** The default checkbox colours of a colour scheme (CheckboxDefaults.colors(): a..l, 16 = unspecified). */
    @JvmStatic fun P(colorScheme: v0.f1_2?): CheckboxColorDefaults = CheckboxColorDefaults()

    /** bundleOf(pairs) */
    @JvmStatic fun x(vararg pairs: Pair<String, Any?>): android.os.Bundle = bundleOf(*pairs)
}

/** androidx.core's bundleOf: a Bundle of the pairs' values. */
fun bundleOf(vararg pairs: Pair<String, Any?>): android.os.Bundle = android.os.Bundle(pairs.size).apply {
    // Byte, Char, Short and array values land in putSerializable here, since boxed values and
    // arrays are Serializable, where androidx.core's bundleOf uses the typed put methods such as
    // putByte or putIntArray.
    for ((k, v) in pairs) when (v) {
        null -> putString(k, null)
        is Boolean -> putBoolean(k, v)
        is Int -> putInt(k, v)
        is Long -> putLong(k, v)
        is Float -> putFloat(k, v)
        is Double -> putDouble(k, v)
        is String -> putString(k, v)
        is CharSequence -> putCharSequence(k, v)
        is android.os.Bundle -> putBundle(k, v)
        is android.os.Parcelable -> putParcelable(k, v)
        is java.io.Serializable -> putSerializable(k, v)
        else -> throw IllegalArgumentException("Illegal value type ${v.javaClass.canonicalName} for key \"$k\"")
    }
}

/** The checkbox colours of a colour scheme (checkmark, box, border... as ARGB Longs; 16 = unspecified). */
class CheckboxColorDefaults(
    @JvmField val a: Long = 16L, @JvmField val b: Long = 16L, @JvmField val c: Long = 16L, @JvmField val d: Long = 16L,
    @JvmField val e: Long = 16L, @JvmField val f: Long = 16L, @JvmField val g: Long = 16L, @JvmField val h: Long = 16L,
    @JvmField val i: Long = 16L, @JvmField val j: Long = 16L, @JvmField val k: Long = 16L, @JvmField val l: Long = 16L
)
