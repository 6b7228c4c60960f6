package lists

import app.pointer.showPickerDialog

/** The "Доступно персонажу" picker as ContentLambda (case 5, its restart) calls it: SelectorScreensKt.showPickerDialog. */
fun itemList(options: List<*>, selectedId: Long?, onSelect: (Any?) -> Unit, onDismiss: () -> Unit, composer: y0.q_2, changed: Int) =
    showPickerDialog(options, selectedId, onSelect, onDismiss, composer, changed)
