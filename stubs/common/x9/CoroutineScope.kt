// Stands in for kotlinx.coroutines.CoroutineScope (an obfuscated name of a real library).
package x9

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
