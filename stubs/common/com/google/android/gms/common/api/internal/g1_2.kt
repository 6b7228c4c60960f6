// Stands in for a merged ThreadLocal class of the shrunk build that R8 placed under a Play-services
// package name; the kind RandomProvider uses (3) holds one java.util.Random per thread, as Kotlin's
// FallbackThreadLocalRandom does.
package com.google.android.gms.common.api.internal

class g1_2(@JvmField val kind: Int) : ThreadLocal<Any?>() {
    override fun initialValue(): Any? = java.util.Random()
}
