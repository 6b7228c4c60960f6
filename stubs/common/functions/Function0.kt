// Stands in for kotlin.jvm.functions.Function0 and Function1 under the invented package functions.
package functions

typealias Function0<R> = () -> R

typealias Function1<P, R> = kotlin.jvm.functions.Function1<P, R>
