// Stands in for kotlinx.coroutines.CoroutineScope (a name some files give it: shared.CoroutineScope).
package shared

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
