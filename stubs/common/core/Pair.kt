// Stands in for kotlin.Pair under the invented name core.Pair.
package core

typealias Pair<A, B> = kotlin.Pair<A, B>
