// Stands in for kotlin.jvm.functions.Function0 (an obfuscated name of a real library).
package l9

typealias Function0 = () -> Any?
