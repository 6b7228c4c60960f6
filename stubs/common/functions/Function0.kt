// Stands in for kotlin.jvm.functions.Function0 under the invented package functions.
package functions

typealias Function0<R> = () -> R
