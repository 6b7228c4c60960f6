// Stand-in name (ui.column.m2_2) of Compose's row MeasurePolicy: the one d0.k2_2.a (rowMeasurePolicy) gives.
package ui.column

typealias m2_2 = d0.m2_2
