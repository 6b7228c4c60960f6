package androidx.room

/** The labeled option's checkbox callback (kind 3, SelectorScreensKt.showLabeledOption): a change clicks the row. */
fun j0_2(kind: Int, onClick: l9.a_2): l9.l_2 = { _: Any? -> onClick(); Unit }
