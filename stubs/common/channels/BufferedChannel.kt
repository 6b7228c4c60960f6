// Stands in for kotlinx.coroutines.channels.BufferedChannel (internal) by its public type, Channel.
package channels

typealias BufferedChannel<E> = kotlinx.coroutines.channels.Channel<E>
