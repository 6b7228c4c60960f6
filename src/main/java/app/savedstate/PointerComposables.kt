// The icon slot that AppBarContent kind 3 reads; its body is lost and no file says what it shows: a plain placeholder icon.
package app.savedstate


/**
 * Only the companion can create an instance, since the constructor is private.
 */
class PointerComposables private constructor() {
    companion object {
        @JvmField val instance = PointerComposables()
        /**
         * Passes x1.d_2("Placeholder") and three nulls to v0.p2_2.b with the received composer;
         * the second lambda argument is ignored.
         */
        @JvmField val icon = g1.c_2(1187962245, false) { composer: Any?, _: Any? -> v0.p2_2.b(x1.d_2("Placeholder"), null, null, null, composer, 48, 12) }
    }
}
