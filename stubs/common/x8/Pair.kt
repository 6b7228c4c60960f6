// Stands in for kotlin.Pair (an obfuscated name of a real library).
package x8

typealias Pair = kotlin.Pair<Any?, Any?>
