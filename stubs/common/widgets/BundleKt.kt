// androidx.core's bundleOf (core-ktx, the real one) as a holder of the function, under the name SupplierLambda uses.
package widgets

object BundleKt {
    @JvmStatic fun bundleOf(vararg pairs: Pair<String, Any?>): android.os.Bundle = androidx.core.os.bundleOf(*pairs)
}
