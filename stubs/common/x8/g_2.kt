// Stands in for kotlin.Function (an obfuscated name of a real library).
package x8

typealias g_2 = kotlin.Function<Any?>
