// Stand-in for Compose's Shadow under its shrunk name r1.j1_2: colour (ARGB) a, offset (packed) b, blur radius c.
package r1

class j1_2(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Float)
