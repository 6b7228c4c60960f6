/*
 * Signals a failed delete of file, with optional other and reason.
 */
package app.io.errors

import java.io.File

internal class FileDeleteException(
    file: File,
    other: File? = null,
    reason: String? = null,
) : FileOperationException(file, other, reason)
