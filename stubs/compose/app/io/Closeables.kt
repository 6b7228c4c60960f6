// Stand-in name: Kotlin's closeFinally (the close at the end of Closeable.use) as app.photo.PhotoSaveTask calls it.
package app.io

import java.io.Closeable

object Closeables {
    @JvmStatic fun closeFinally(closeable: Closeable?, cause: Throwable?) {
        when {
            closeable == null -> {}
            cause == null -> closeable.close()
            else -> try { closeable.close() } catch (closeError: Throwable) { cause.addSuppressed(closeError) }
        }
    }
}
