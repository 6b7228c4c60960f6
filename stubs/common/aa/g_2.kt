// Stands in for kotlinx.coroutines.flow.Flow (an obfuscated name of a real library).
package aa

typealias g_2<T> = kotlinx.coroutines.flow.Flow<T>
