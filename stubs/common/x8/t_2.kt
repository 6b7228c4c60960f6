// Stands in for kotlin.Lazy (an obfuscated name of a real library).
package x8

typealias t_2 = kotlin.Lazy<Any?>
