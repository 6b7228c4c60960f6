// Stands in for kotlin.jvm.functions.Function2 (an obfuscated name of a real library).
package l9

typealias p_2 = (Any?, Any?) -> Any?
