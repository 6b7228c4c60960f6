// Stand-in for Compose's slot-table Anchor (shrunk name y0.b_2): a position in the table.
package y0

class b_2(@JvmField var a: Int)
