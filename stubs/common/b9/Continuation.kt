// Stands in for kotlin.coroutines.Continuation (an obfuscated name of a real library).
package b9

typealias Continuation = kotlin.coroutines.Continuation<Any?>
