// Stands in for kotlinx.coroutines.flow.MutableStateFlow (an obfuscated name of a real library).
package aa

typealias g1_2 = kotlinx.coroutines.flow.MutableStateFlow<Any?>
