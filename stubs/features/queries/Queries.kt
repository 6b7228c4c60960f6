// Stand-in for a query executor of the shrunk build run with an explicit continuation.
package queries

import kotlin.coroutines.Continuation

interface Query

interface QueryExecutor {
    fun execute(query: Query?, continuation: Continuation<*>): Any?
}

class Holder(@JvmField val executor: QueryExecutor)
