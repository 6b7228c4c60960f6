// Stands in for kotlin.NotImplementedError (an obfuscated name of a real library).
package x8

typealias n_2 = kotlin.NotImplementedError
