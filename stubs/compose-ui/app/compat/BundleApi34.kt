// Stand-in for the typed Bundle getter of androidx's BundleCompat (API 34), as app.dispatch.DispatchCallback names it.
package app.compat

object BundleApi34 {
    @JvmStatic fun <T> getParcelableArrayList(bundle: android.os.Bundle, key: String?, clazz: Class<out T>): ArrayList<T>? =
        bundle.getParcelableArrayList(key, clazz)
}
