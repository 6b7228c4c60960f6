package screens

import app.filter.ActionFilters
import app.pointer.drawTitle

/** A library section header (kind 3: the attacks' weapon category, "Другое" for the rest). */
class HeaderItemContent(val kind: Int, val key: Int?) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        drawTitle(ActionFilters.weaponLabels.getOrNull(key!!) as String? ?: "Другое", composer, 0)
        return Unit
    }
}
