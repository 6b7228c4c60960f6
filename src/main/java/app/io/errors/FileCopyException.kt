/*
 * Signals a failed copy of file, optionally towards other, with reason.
 */
package app.io.errors

import java.io.File

internal class FileCopyException(
    file: File,
    other: File? = null,
    reason: String? = null,
) : FileOperationException(file, other, reason)
