// Stands in for kotlinx.coroutines.flow.StateFlowKt (a = MutableStateFlow) (an obfuscated name of a real library).
package aa

object h1_2 {
    @JvmStatic fun a(value: Any?): kotlinx.coroutines.flow.MutableStateFlow<Any?> = kotlinx.coroutines.flow.MutableStateFlow(value)
}
