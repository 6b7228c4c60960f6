// Stand-in name (package tasks) that PointerGestureHandler gives kotlinx.coroutines' CoroutineScope.
package tasks

typealias TaskScope = kotlinx.coroutines.CoroutineScope
