// Stand-in for Compose's saveable state under its shrunk names h1.*: k_2 (Saver), g_2 (SaveableStateRegistry: b()
// saves), b_2 (the holder of one rememberSaveable value; a SaverScope), d_2 (a SaveableStateHolder's saved states and
// registries), l_2.e (rememberSaveable in compiled form). The stand-in has no process death to survive: values are
// remembered, saving only collects what the registries hold.
package h1

interface k_2 : text.ValueSaver {
    /** Saver.save: the saveable form of [value] (SupplierLambda kind 12 saves a holder's value through it). */
    fun save(scope: b_2, value: Any): Any? = value
}

interface g_2 {
    /** performSave */
    fun b(): Map<String, List<Any?>>
    fun canBeSaved(value: Any?): Boolean = true
}

/** A registered entry: k() unregisters it. */
interface Entry {
    fun k()
}

open class b_2 : saving.ProviderState {
    @JvmField var a: k_2? = null
    @JvmField var b: g_2? = null
    @JvmField var c: String? = null
    @JvmField var d: Any? = null
    @JvmField var e: Array<Any?>? = null
    @JvmField var f: Entry? = null
    /** (re)registers the value with the registry: nothing to register on the stand-in */
    fun a() {}
    /**
     * Always true in this stub; Compose asks the registry whether the value can be saved.
     */
    fun canBeSaved(value: Any?): Boolean = true
    /** a and d under the names of SaveableHolder (SupplierLambda kind 12) */
    val saver: k_2 get() = a!!
    val value: Any? get() = d
}

/** A scatter map's arrays: a metadata, b keys, c values. */
class ScatterMap {
    @JvmField var a: LongArray = LongArray(1) { -0x7f7f7f7f7f7f7f80L }
    @JvmField var b: Array<Any?> = arrayOfNulls(8)
    @JvmField var c: Array<Any?> = arrayOfNulls(8)
}

/** A SaveableStateHolder (navigation-compose's SaveableStateProvider takes it; b2_2.g). */
interface c_2

open class d_2 : c_2 {
    @JvmField val a: MutableMap<Any?, Map<String, List<Any?>>> = LinkedHashMap()
    @JvmField val b = ScatterMap()
}

/**
 * e only remembers the value; Compose's rememberSaveable also saves it and restores it through the
 * registry.
 */
object l_2 {
    /** rememberSaveable(inputs, init, composer, changed) */
    @JvmStatic fun e(inputs: Array<*>?, init: Function0<*>, composer: Any?, changed: Int): Any? =
        composeui.Ui.remember(composer, inputs?.toList()) { init.invoke() }
}
