// Stands in for androidx.datastore.core.CorruptionException under the package AuthSuspendLambda imports.
package datastore

typealias CorruptionException = androidx.datastore.core.CorruptionException
