// Stands in for kotlin.ranges.ClosedFloatingPointRange (an obfuscated name of a real library).
package r9

typealias e_2 = kotlin.ranges.ClosedFloatingPointRange<Float>
