/*
 * Builds the IOException message as file, then " -> other" and ": reason" when given, e.g. "a ->
 * b: busy".
 */
package app.io.errors

import java.io.File
import java.io.IOException

internal open class FileOperationException(
    file: File,
    other: File? = null,
    reason: String? = null,
) : IOException(
    buildString {
        append(file)
        if (other != null) {
            append(" -> $other")
        }
        if (reason != null) {
            append(": $reason")
        }
    }
)
