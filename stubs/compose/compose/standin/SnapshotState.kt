// Stand-in for Compose's DerivedState: computed again at each read (the stand-in keeps no snapshot records).
package compose.standin

class DerivedState<T>(private val calculation: () -> T) : androidx.compose.runtime.State<T>, y0.m0_2 {
    override fun getValue(): T = calculation()
}
