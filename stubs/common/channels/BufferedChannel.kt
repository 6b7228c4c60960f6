// Stands in for kotlinx.coroutines.channels.BufferedChannel (internal) by its public type, Channel.
package channels

typealias BufferedChannel<E> = kotlinx.coroutines.channels.Channel<E>

/** kotlinx.coroutines' (internal) channel implementations and its BufferOverflow under the names
 *  app/savedstate/AppUtilsKt.kt's createChannel uses. */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
internal typealias BufferedQueue = kotlinx.coroutines.channels.BufferedChannel<Any?>
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
internal typealias ConflatedQueue = kotlinx.coroutines.channels.ConflatedBufferedChannel<Any?>
typealias Overflow = kotlinx.coroutines.channels.BufferOverflow
