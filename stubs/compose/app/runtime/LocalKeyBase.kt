// Stand-in for Compose's ComputedProvidableCompositionLocal as the files name it: a composition local whose
// default comes from a factory; createState makes the provided value (app.runtime.StateHolder).
package app.runtime

import androidx.compose.runtime.ProvidableCompositionLocal

abstract class LocalKeyBase(defaultFactory: Function0<Any?>) : ProvidableCompositionLocal<Any?>({ defaultFactory() }) {
    abstract fun createState(value: Any?): StateHolder
}
