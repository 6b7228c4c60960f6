// Stands in for kotlin.coroutines.Continuation (an obfuscated name of a real library).
package b9

typealias d_2 = kotlin.coroutines.Continuation<Any?>
