// Stands in for kotlinx.coroutines.internal.ScopeCoroutine (internal): a coroutine of a scope builder, with its parent job.
package scopes

abstract class ScopeCoroutine(@JvmField val parent: kotlinx.coroutines.Job?)
