// Stands in for kotlin.ranges.IntProgression (an obfuscated name of a real library).
package r9

typealias f_2 = kotlin.ranges.IntProgression
