// Stands in for kotlin.jvm.functions.Function3 (an obfuscated name of a real library).
package l9

typealias q_2 = (Any?, Any?, Any?) -> Any?
