// Stand-in: the shrunk name of core's ViewStructureCompat (a real library type).
package o2

typealias b_2 = androidx.core.view.ViewStructureCompat
