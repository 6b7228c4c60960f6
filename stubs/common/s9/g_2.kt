// Stands in for kotlin.reflect.KFunction (an obfuscated name of a real library).
package s9

typealias g_2 = kotlin.reflect.KFunction<*>
