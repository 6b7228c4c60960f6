// Stands in for kotlin.jvm.functions.Function4 (an obfuscated name of a real library).
package l9

typealias r = (Any?, Any?, Any?, Any?) -> Any?
