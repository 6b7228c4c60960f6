// Stands in for kotlinx.coroutines.flow.Flow (an obfuscated name of a real library).
package aa

typealias Flow = kotlinx.coroutines.flow.Flow<Any?>
