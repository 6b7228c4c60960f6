// Stand-in: a shrunk name of Compose's IntState (f = the int value; y0.a2_2 implements it).
package y0

interface m3_2 {
    fun f(): Int
}
