// Stand-in for a Compose UI holder under its shrunk name l2.i2_2 (StateCollector kind 1 forwards each collected float
// into its float state a).
package l2

class i2_2(@JvmField val a: y0.l3_2)
