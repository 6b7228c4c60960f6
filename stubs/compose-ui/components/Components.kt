// Stand-in names (package components) some files give compiled-form widgets: ComponentsKt.clip (Modifier.clip),
// ComponentsKt.SearchField (the app's one-line text field, l1.t_2.h) and IconButtonKt.IconButton (l1.q_2.g).
package components

import androidx.compose.ui.Modifier

object ComponentsKt {
    @JvmStatic fun clip(modifier: Modifier?, shape: Any?): k1.t_2 = l1.t_2.C(modifier, shape)
    @JvmStatic fun SearchField(value: String?, onValueChange: Function1<*, *>?, modifier: Modifier?, hint: String?,
                               onImeAction: Function1<*, *>?, composer: Any?, changed: Int, default: Int) =
        l1.t_2.h(value, onValueChange, modifier, hint, onImeAction, composer, changed, default)
}

object IconButtonKt {
    @JvmStatic fun IconButton(vararg args: Any?) = l1.q_2.g(*args)
}
