// Stands in for kotlin.collections.builders.ListBuilder (seen as the MutableList it is) (an obfuscated name of a real library).
package z8

typealias b_2 = kotlin.collections.MutableList<Any?>
