/*
 * Sends one file's whole contents to the sync upload endpoint, using the owner AuthApi's base URL,
 * client and auth header, and decodes a successful reply as UploadResponseDto.
 */
package app.sync2

import com.zaltetec.app.data.remote.UploadResponseDto
import io.ktor.client.call.body
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitFormWithBinaryData
import io.ktor.client.statement.HttpResponse
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import java.io.File

/** Uploads [file] as multipart form data; null on a non-2xx response. */
class UploadFileCall(
    private val owner: AuthApi,
    private val name: String,
    private val file: File,
    private val token: String,
) {
    /**
     * Calling the instance runs the upload; readBytes loads the entire file into memory before
     * sending.
     */
    suspend operator fun invoke(): UploadResponseDto? {
        val url = "${owner.baseUrl}/sync/upload/"
        val response: HttpResponse = owner.client.submitFormWithBinaryData(
            url = url,
            formData = formData {
                append("file", file.readBytes(), Headers.build {
                    append(HttpHeaders.ContentType, "application/x-sqlite3")
                    // The part's filename is taken from [name], not from the file on disk.
                    append(HttpHeaders.ContentDisposition, "filename=\"$name\"")
                })
            },
        ) { owner.addAuthHeader(this, token) }
        // Exceptions from reading or sending are not caught here and reach the caller.
        return if (response.status.value in 200..299) response.body<UploadResponseDto>() else null
    }
}
