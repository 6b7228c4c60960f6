// Stands in for kotlin.coroutines.Continuation (the completion handed to a started coroutine) (an obfuscated name of a real library).
package b9

typealias i_2 = kotlin.coroutines.Continuation<Any?>
