// Stands in for kotlin.collections.IntIterator (an obfuscated name of a real library).
package r9

typealias g_2 = kotlin.collections.IntIterator
