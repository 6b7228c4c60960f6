// Stand-in name: navigation's NavDestination as the navigation copies (app/navigation) name it: b (its impl, d the route), c (its parent), e (its companion)
// and b_2 (its DeepLinkMatch: the destination, the matched arguments, whether the link was exact, the matching
// path segments, whether the action matched and the mime-type match level).
package app.config

import android.os.Bundle

open class e0_2 {
    /** The graph holding this destination (cleared when it is removed from it). */
    @JvmField var c: Any? = null

    /** Its shared part (NavDestinationImpl): d the route. */
    @JvmField val b = Impl()

    class Impl {
        @JvmField var d: String? = null
    }

    class b_2(
        @JvmField val a: e0_2, @JvmField val b: Bundle?, @JvmField val c: Boolean, @JvmField val d: Int,
        @JvmField val e: Boolean, @JvmField val f: Int
    )

    companion object {
        @JvmField val e: Any = this
    }
}
