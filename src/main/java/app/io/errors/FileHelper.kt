/*
 * Forwards to kotlin.io file helpers.
 */
package app.io.errors

import java.io.File

/** Holder for the kotlin.io file functions CharacterDuplicator calls under these names (File.extension, File.copyTo). */
object FileHelper {
    /**
     * Returns an empty string when the name has no dot.
     */
    fun extensionOf(file: File): String = file.extension

    /**
     * Throws when target already exists, because overwrite is left false.
     */
    fun copy(source: File, target: File): File = source.copyTo(target)
}
