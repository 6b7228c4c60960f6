// Stands in for kotlin.Unit (an obfuscated name of a real library).
package x8

typealias Unit = kotlin.Unit
