// Stands in for kotlin.jvm.functions.Function1 (an obfuscated name of a real library).
package l9

typealias Function1 = (Any?) -> Any?
