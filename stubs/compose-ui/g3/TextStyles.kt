// Stand-in for Compose text's style values that its savers save, under the shrunk names g3.* that
// app/mapping/TypedMapper.kt reads: b_2 BaselineShift (multiplier), q_2 LineHeightStyle (alignment a, trim b, mode c)
// with p_2 its Alignment, u_2 its Trim and s_2 its Mode, a0_2 TextDirection, n_2 LineBreak (its mask), f_2 Hyphens,
// f0_2 TextMotion (linearity a, subpixel positioning b) with h0_2 its Linearity.
package g3

class b_2(@JvmField val a: Float)
class q_2(@JvmField val a: Float, @JvmField val b: Int, @JvmField val c: Int)
class p_2(@JvmField val a: Float)
class u_2(@JvmField val a: Int)
class s_2(@JvmField val a: Int)
class a0_2(@JvmField val a: Int)
class n_2(@JvmField val a: Int)
class f_2(@JvmField val a: Int)
class f0_2(@JvmField val a: Int, @JvmField val b: Boolean)
class h0_2(@JvmField val a: Int)
