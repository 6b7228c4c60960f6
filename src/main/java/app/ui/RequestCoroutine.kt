/*
 * Runs a FetchTask built from repository, false and null on Dispatchers.IO each time it is
 * invoked, ignoring the result.
 */
package app.ui

import data.FetchTask
import data.Repository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RequestCoroutine(private val repository: Repository) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Any failure is caught and discarded.
        runCatching {
            // withContext suspends the caller until FetchTask completes on IO.
            withContext(Dispatchers.IO, FetchTask(repository, false, null))
        }
    }
}
