// Stands in for kotlin.collections.ArrayDeque (an obfuscated name of a real library).
package y8

typealias q_2 = kotlin.collections.ArrayDeque<Any?>
