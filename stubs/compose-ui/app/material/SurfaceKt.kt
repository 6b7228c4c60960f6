// Stand-in: Material 3's clickable Surface (v0.o6_2.b, the same arguments) under the name app/card/ui/FilterBlock.java calls.
package app.material

object SurfaceKt {
    @JvmStatic fun Surface(vararg args: Any?) = v0.o6_2.b(*args)
}
