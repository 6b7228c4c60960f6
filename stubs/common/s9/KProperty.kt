// Stands in for kotlin.reflect.KProperty (an obfuscated name of a real library).
package s9

typealias KProperty = kotlin.reflect.KProperty<*>
