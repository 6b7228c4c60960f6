// Stands in for kotlin.jvm.functions.Function0 (an obfuscated name of a real library).
package l9

typealias a_2 = () -> Any?
