// Stands in for kotlin.jvm.functions.Function2 (an obfuscated name of a real library).
package l9

typealias Function2 = (Any?, Any?) -> Any?
