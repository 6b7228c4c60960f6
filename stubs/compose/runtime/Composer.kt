// Stand-in: a name of Compose's Composer (y0.s_2 implements it).
package runtime

interface Composer : y0.q_2 {
    companion object {
        /** Composer.Empty. */
        @JvmField val Empty: Any = compose.standin.Empty
    }
}
