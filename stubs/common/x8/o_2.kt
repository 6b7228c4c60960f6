// Stands in for kotlin.Pair (an obfuscated name of a real library).
package x8

typealias o_2 = kotlin.Pair<Any?, Any?>
