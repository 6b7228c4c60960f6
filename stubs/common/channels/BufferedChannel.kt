// kotlinx.coroutines' (internal) channel implementations under the names app/savedstate/AppUtilsKt.kt's createChannel uses.
package channels

/** kotlinx.coroutines' (internal) channel implementations under the names
 *  app/savedstate/AppUtilsKt.kt's createChannel uses. */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
internal typealias BufferedQueue = kotlinx.coroutines.channels.BufferedChannel<Any?>
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
internal typealias ConflatedQueue = kotlinx.coroutines.channels.ConflatedBufferedChannel<Any?>
