// Stands in for kotlin.ranges.IntRange (an obfuscated name of a real library).
package r9

typealias h_2 = kotlin.ranges.IntRange
