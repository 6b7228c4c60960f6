// Stands in for the app's own server (content, app version, Google login, cloud sync, uploads):
// a small HTTP server on 127.0.0.1 that keeps its users, tokens, sync payloads and uploads in memory
// and serves content from stubs/server/content.json. Start: main(port), or AppServer().start(0) in tests.
package server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.zaltetec.app.data.remote.AuthResponseDto
import com.zaltetec.app.data.remote.AuthUserDto
import com.zaltetec.app.data.remote.GoogleLoginRequestDto
import com.zaltetec.app.data.remote.LogoutRequestDto
import com.zaltetec.app.data.remote.SyncCountsDto
import com.zaltetec.app.data.remote.SyncPayloadDto
import com.zaltetec.app.data.remote.SyncPullResponseDto
import com.zaltetec.app.data.remote.SyncPushRequestDto
import com.zaltetec.app.data.remote.SyncPushResponseDto
import com.zaltetec.app.data.remote.UploadResponseDto
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class AppServer(
    private val contentFile: File = File("stubs/server/content.json"),
    private val uploadDir: File = File(System.getProperty("java.io.tmpdir"), "zaltetec-uploads-${UUID.randomUUID()}"),
) {
    private class User(val id: Int, val email: String, val displayName: String) {
        var appVersion = ""
        var lastLoginAt: String? = null
        var lastSyncAt: String? = null
        var revision = 0
        var updatedAt = ""
        var payload = SyncPayloadDto()
    }

    private class Upload(val file: File, val contentType: String)

    private val json = Json { ignoreUnknownKeys = true; encodeDefaults = true }
    private val users = LinkedHashMap<String, User>()
    private val tokens = HashMap<String, User>()
    private val refreshTokens = HashMap<String, String>()
    private val uploads = HashMap<Int, Upload>()
    private var http: HttpServer? = null
    private var executor: ExecutorService? = null

    val port: Int get() = http!!.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    fun start(port: Int = 0): AppServer {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        executor = Executors.newCachedThreadPool()
        server.executor = executor
        server.createContext("/") { exchange ->
            try {
                handle(exchange)
            } catch (e: Exception) {
                respond(exchange, 400, """{"detail":${json.encodeToString(e.message ?: e.toString())}}""")
            } finally {
                exchange.close()
            }
        }
        server.start()
        http = server
        return this
    }

    fun stop() {
        http?.stop(0)
        executor?.shutdownNow()
        http = null
    }

    private fun content(): JsonObject = json.parseToJsonElement(contentFile.readText()).jsonObject

    /** The app version answer; a link given as a path ("files/x.apk") is made a link on this server's own address. */
    private fun version(): JsonObject = JsonObject(content()["appVersion"]!!.jsonObject.mapValues { (key, value) ->
        val link = (value as? JsonPrimitive)?.takeIf { key.endsWith("Url") && it.isString }?.content.orEmpty()
        if (link.isNotEmpty() && !link.contains("://")) JsonPrimitive(baseUrl + link.trimStart('/')) else value
    })

    private fun handle(ex: HttpExchange) {
        // The app joins its base URL and paths with a slash of its own: "//content/..." is "/content/...".
        // A request line "//content/x" parses with "content" as the URI's authority, so it is put back into the path.
        val uri = ex.requestURI
        val path = ((uri.authority?.let { "/$it" } ?: "") + uri.path).replace(Regex("/+"), "/").trimEnd('/')
        val query = ex.requestURI.rawQuery.orEmpty().split('&').filter { it.contains('=') }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val get = ex.requestMethod == "GET"
        when {
            get && path == "/content/manifest.json" -> respond(ex, 200, content()["manifest"].toString())
            get && path == "/content/actions.json" -> {
                val actions = content()["actions"]?.jsonObject?.get(query["lang"] ?: "")
                if (actions == null) respond(ex, 404, """{"detail":"no content for this language"}""")
                else respond(ex, 200, actions.toString())
            }
            get && path == "/app/version.json" -> respond(ex, 200, version().toString())
            get && path.startsWith("/media/") -> {
                val upload = synchronized(this) { uploads[path.split('/')[2].toIntOrNull()] }
                if (upload == null) respond(ex, 404, """{"detail":"not found"}""")
                else respond(ex, 200, upload.file.readBytes(), upload.contentType)
            }
            !get && path == "/auth/google" -> login(ex)
            else -> {
                val user = synchronized(this) {
                    tokens[ex.requestHeaders.getFirst("Authorization").orEmpty().removePrefix("Bearer ")]
                } ?: return respond(ex, 401, """{"detail":"not authenticated"}""")
                when {
                    !get && path == "/auth/logout" -> logout(ex, user)
                    get && path == "/sync/pull" -> pull(ex, user, query["sinceRevision"]?.toIntOrNull() ?: 0)
                    !get && path == "/sync/push" -> push(ex, user)
                    !get && path == "/sync/upload" -> upload(ex)
                    else -> respond(ex, 404, """{"detail":"not found"}""")
                }
            }
        }
    }

    /** Signs in the account the sign-in stand-in's ID token names ("stub-google:<email>:<name>"), creating it on first login. */
    private fun login(ex: HttpExchange) {
        val request = json.decodeFromString<GoogleLoginRequestDto>(ex.requestBody.readBytes().decodeToString())
        val account = request.idToken.takeIf { it.startsWith(TOKEN_PREFIX) }?.removePrefix(TOKEN_PREFIX)
        val email = account?.substringBefore(':')
        if (email.isNullOrBlank()) return respond(ex, 401, """{"detail":"invalid id token"}""")
        val name = account.substringAfter(':', "").ifBlank { email.substringBefore('@') }
        val response = synchronized(this) {
            val user = users.getOrPut(email) {
                User(users.size + 1, email, name)
            }
            user.appVersion = request.appVersion
            user.lastLoginAt = Instant.now().toString()
            val access = UUID.randomUUID().toString()
            val refresh = UUID.randomUUID().toString()
            tokens[access] = user
            refreshTokens[refresh] = access
            AuthResponseDto(access, refresh, user.dto())
        }
        respond(ex, 200, json.encodeToString(response))
    }

    private fun logout(ex: HttpExchange, user: User) {
        val request = json.decodeFromString<LogoutRequestDto>(ex.requestBody.readBytes().decodeToString())
        synchronized(this) {
            refreshTokens.remove(request.refreshToken)?.let { if (tokens[it] === user) tokens.remove(it) }
            tokens.remove(ex.requestHeaders.getFirst("Authorization").orEmpty().removePrefix("Bearer "))
        }
        respond(ex, 200, """{"ok":true}""")
    }

    private fun pull(ex: HttpExchange, user: User, sinceRevision: Int) {
        val response = synchronized(this) {
            if (sinceRevision >= user.revision) {
                SyncPullResponseDto(user.revision, user.updatedAt, noChanges = true, counts = user.payload.counts())
            } else {
                SyncPullResponseDto(user.revision, user.updatedAt, false, user.payload, user.payload.counts())
            }
        }
        respond(ex, 200, json.encodeToString(response))
    }

    /** Merges the pushed records into the user's payload (the newer updatedAt wins) and moves the revision on. */
    private fun push(ex: HttpExchange, user: User) {
        val request = json.decodeFromString<SyncPushRequestDto>(ex.requestBody.readBytes().decodeToString())
        val response = synchronized(this) {
            val old = user.payload
            val new = request.data
            user.payload = SyncPayloadDto(
                characters = merge(old.characters, new.characters, { it.syncUid }, { it.updatedAt }),
                favorites = merge(old.favorites, new.favorites, { it.actionKey }, { it.updatedAt }),
                characterActions = merge(old.characterActions, new.characterActions, { it.characterSyncUid + "|" + it.actionKey }, { it.updatedAt }),
                homebrewActions = merge(old.homebrewActions, new.homebrewActions, { it.syncUid }, { it.updatedAt }),
                notes = merge(old.notes, new.notes, { it.syncUid }, { it.updatedAt }),
                contacts = merge(old.contacts, new.contacts, { it.syncUid }, { it.updatedAt }),
                items = merge(old.items, new.items, { it.syncUid }, { it.updatedAt }),
                tombstones = merge(old.tombstones, new.tombstones, { it.entityType + "|" + it.entityUid }, { it.deletedAt }),
            )
            user.revision++
            user.updatedAt = Instant.now().toString()
            user.lastSyncAt = user.updatedAt
            user.appVersion = request.appVersion
            SyncPushResponseDto(true, user.revision, user.updatedAt, user.payload.counts())
        }
        respond(ex, 200, json.encodeToString(response))
    }

    private fun <T> merge(old: List<T>, new: List<T>, key: (T) -> String, time: (T) -> Long): List<T> {
        val byKey = LinkedHashMap<String, T>()
        old.forEach { byKey[key(it)] = it }
        new.forEach { record -> if (byKey[key(record)]?.let { time(it) > time(record) } != true) byKey[key(record)] = record }
        return byKey.values.toList()
    }

    /** Stores the first file part of a multipart/form-data body and answers the URL it is served at. */
    private fun upload(ex: HttpExchange) {
        val boundary = ex.requestHeaders.getFirst("Content-Type").orEmpty().substringAfter("boundary=", "")
            .trim('"').takeIf { it.isNotEmpty() } ?: return respond(ex, 400, """{"detail":"multipart body expected"}""")
        // ISO-8859-1 maps each byte to one char, so the part's bytes come back unchanged.
        val body = String(ex.requestBody.readBytes(), Charsets.ISO_8859_1)
        val part = body.split("--$boundary").map { it.removePrefix("\r\n") }
            .firstOrNull { it.contains("\r\n\r\n") && it.substringBefore("\r\n\r\n").contains("filename", true) }
            ?: return respond(ex, 400, """{"detail":"no file part"}""")
        val headers = part.substringBefore("\r\n\r\n")
        val bytes = part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
        val name = Regex("filename=\"?([^\";\r\n]*)").find(headers)?.groupValues?.get(1)
            ?.substringAfterLast('/')?.replace(Regex("[^A-Za-z0-9._-]"), "_")?.ifEmpty { null } ?: "upload.bin"
        val type = Regex("(?im)^Content-Type:\\s*(\\S+)").find(headers)?.groupValues?.get(1) ?: "application/octet-stream"
        val id = synchronized(this) {
            val id = uploads.size + 1
            uploadDir.mkdirs()
            val file = File(uploadDir, "$id-$name")
            file.writeBytes(bytes)
            uploads[id] = Upload(file, type)
            id
        }
        respond(ex, 200, json.encodeToString(UploadResponseDto("${baseUrl}media/$id/$name", id)))
    }

    private companion object {
        const val TOKEN_PREFIX = "stub-google:"
    }

    private fun User.dto() = AuthUserDto(id, email, displayName, "", lastLoginAt, lastSyncAt, appVersion)

    private fun SyncPayloadDto.counts() = SyncCountsDto(
        characters.size, favorites.size, characterActions.size, homebrewActions.size, notes.size, contacts.size, items.size,
    )

    private fun respond(ex: HttpExchange, status: Int, body: String) =
        respond(ex, status, body.toByteArray(), "application/json; charset=utf-8")

    private fun respond(ex: HttpExchange, status: Int, body: ByteArray, contentType: String) {
        ex.requestBody.readBytes()
        ex.responseHeaders.set("Content-Type", contentType)
        ex.sendResponseHeaders(status, body.size.toLong())
        ex.responseBody.write(body)
    }
}

/** `main [port] [content.json]`: serves until the process is stopped. */
fun main(args: Array<String>) {
    val server = AppServer(File(args.getOrNull(1) ?: "stubs/server/content.json")).start(args.getOrNull(0)?.toInt() ?: 8765)
    println("ZalteTec server stand-in on ${server.baseUrl}")
    CountDownLatch(1).await()
}
