// Stand-in for Compose helpers that the shrunk build keeps under x9.f0_2 (also x9.Modifiers): N materializes a
// modifier (the stand-in's modifiers need nothing: it is returned), a composes a content column, e is the
// HorizontalPager in compiled form (it composes the current page).
@file:Suppress("UNCHECKED_CAST")
package x9

import androidx.compose.foundation.layout.LayoutScope
import androidx.compose.ui.Modifier
import composeui.Ui

object f0_2 {
    /** rememberLauncherForActivityResult in compiled form: Y(contract, onResult, composer). */
    @JvmStatic fun Y(contract: androidx.activity.result.contract.ActivityResultContract<*, *>, onResult: (Any?) -> Unit, composer: Any?) =
        androidx.activity.compose.rememberLauncherForActivityResult(
            contract as androidx.activity.result.contract.ActivityResultContract<Any?, Any?>, onResult)

    /** navOptions(builder) */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun P(builder: Function1<*, *>): androidx.navigation.NavOptions =
        androidx.navigation.navOptions { (builder as Function1<Any?, Any?>).invoke(this) }

    /** Modifier materialize(composer, modifier) */
    @JvmStatic fun N(modifier: Modifier?, composer: Any?): k1.t_2 = k1.t(modifier ?: Modifier)

    /** A column of content: a(modifier, content, composer, changed). */
    @JvmStatic fun a(modifier: Modifier?, content: Any?, composer: Any?, changed: Int) {
        Ui.node("Column", modifier, composer, {}) { Ui.content(content, LayoutScope, composer) }
    }

    /** HorizontalPager(state, modifier, ..., pageContent(scope, page, composer, changed), composer, changed...) */
    @JvmStatic fun e(vararg args: Any?) {
        val composer = args.firstOrNull { it is y0.q_2 }
        val end = args.indexOfFirst { it is y0.q_2 }.let { if (it < 0) args.size else it }
        val state = args.getOrNull(0) as? androidx.compose.foundation.pager.PagerState
        val content = args.take(end).lastOrNull { it is Function4<*, *, *, *, *> }
        // Only the current page is composed here, where Compose's HorizontalPager composes every
        // page in view.
        val page = state?.currentPage ?: 0
        Ui.node("Pager", args.getOrNull(1) as? Modifier, composer, { it["page"] = page; it["pageCount"] = state?.pageCount }) {
            if (state == null || page in 0 until state.pageCount) Ui.group(page, composer) {
                (content as? Function4<Any?, Any?, Any?, Any?, Any?>)?.invoke(LayoutScope, page, Ui.composer(composer), 0)
            }
        }
    }
}

object Modifiers {
    /**
     * Returns the modifier as it is; Compose's materialize replaces composed modifiers with what
     * they build.
     */
    @JvmStatic fun materialize(modifier: Modifier?, composer: Any?): k1.t_2 = f0_2.N(modifier, composer)
}
