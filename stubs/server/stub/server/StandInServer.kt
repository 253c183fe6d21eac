// Stand-in for the game servers, the CDN and the chat server: one small HTTP and WebSocket server on loopback.
package stub.server

import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URI
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.Base64
import java.util.Collections
import java.util.Random
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ThreadFactory
import javax.net.ssl.SSLSocket

/** A call the stand-in received. Header names are lower case. */
class StubRequest(
    val method: String,
    val scheme: String,
    val host: String,
    val path: String,
    val query: String?,
    val headers: Map<String, String>,
    val body: ByteArray,
) {
    val url: String get() = "$scheme://$host$path" + (query?.let { "?$it" } ?: "")
    val text: String get() = String(body, Charsets.UTF_8)

    fun header(name: String): String? = headers[name.lowercase()]

    fun queryParam(name: String): String? =
        query?.split('&')?.map { it.split('=', limit = 2) }
            ?.firstOrNull { URLDecoder.decode(it[0], "UTF-8") == name }
            ?.let { if (it.size > 1) URLDecoder.decode(it[1], "UTF-8") else "" }

    /** The bearer token of the Authorization header, if any. */
    val bearer: String? get() = header("authorization")?.removePrefix("Bearer ")?.trim()
}

class StubResponse(
    val status: Int,
    val body: ByteArray,
    val contentType: String,
    val headers: Map<String, String> = emptyMap(),
) {
    companion object {
        fun json(text: String, status: Int = 200) = StubResponse(status, text.toByteArray(), "application/json; charset=utf-8")
        fun text(text: String, status: Int = 200) = StubResponse(status, text.toByteArray(), "text/plain; charset=utf-8")
        fun bytes(bytes: ByteArray, contentType: String) = StubResponse(200, bytes, contentType)
        fun notFound() = text("no stand-in answer", 404)
    }
}

fun interface HttpHandler {
    fun handle(request: StubRequest): StubResponse
}

/** One open WebSocket; [send] may be called from any thread. */
interface StubWebSocket {
    val request: StubRequest
    fun send(text: String)
    fun send(bytes: ByteArray)
    fun close()
}

interface WebSocketHandler {
    fun onOpen(socket: StubWebSocket) {}
    fun onText(socket: StubWebSocket, text: String) {}
    fun onBinary(socket: StubWebSocket, bytes: ByteArray) {}
    fun onClose(socket: StubWebSocket) {}
}

/**
 * Listens on 127.0.0.1 (a free port). It takes plain requests, proxy requests (absolute URLs) and CONNECT tunnels,
 * whose TLS it ends with a certificate for the asked host signed by the run's own authority ([RunCertificates]),
 * so that with [HostRedirect] every call to a placeholder host (`*.example`) reaches it. Each call is answered by
 * the last added route that matches its host and path; the calls of each part are added by the classes in
 * `stub.server.calls` ([StandInCalls]).
 */
class StandInServer(seed: Long = System.getProperty("stub.seed")?.toLongOrNull() ?: 1L) : Closeable {

    /** The seeded random every answer that needs chance draws from, so runs repeat. */
    val random = Random(seed)

    /** For calls that push on their own (rounds, timers). */
    val scheduler: ScheduledExecutorService = Executors.newScheduledThreadPool(2, daemonThreads("stand-in-timer"))

    /** One line per call: "GET https://host/path -> 200". */
    val log: MutableList<String> = Collections.synchronizedList(mutableListOf())

    private class HttpRoute(val method: String, val host: String, val path: String, val handler: HttpHandler)
    private class WsRoute(val host: String, val path: String, val handler: WebSocketHandler)

    private val httpRoutes = Collections.synchronizedList(mutableListOf<HttpRoute>())
    private val wsRoutes = Collections.synchronizedList(mutableListOf<WsRoute>())
    private val serverSocket = ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))
    private val connections = Executors.newCachedThreadPool(daemonThreads("stand-in"))
    private val open: MutableSet<Socket> = Collections.synchronizedSet(mutableSetOf())

    val port: Int get() = serverSocket.localPort

    /**
     * [method] is a method name or "*"; [host] a host name, "*" or "*.suffix"; [path] a path or a prefix ending
     * in "*". A later route wins over an earlier one.
     */
    fun http(method: String, host: String, path: String, handler: HttpHandler) {
        httpRoutes.add(HttpRoute(method, host, path, handler))
    }

    /** Like [http], but it answers only the calls that no other route matches, whenever those are added. */
    fun httpFallback(method: String, host: String, path: String, handler: HttpHandler) {
        httpRoutes.add(0, HttpRoute(method, host, path, handler))
    }

    fun webSocket(host: String, path: String, handler: WebSocketHandler) {
        wsRoutes.add(WsRoute(host, path, handler))
    }

    /** Starts accepting calls, with the routes of every [StandInCalls] class installed first. */
    fun start(): StandInServer {
        StandInCalls.installAll(this)
        connections.execute {
            while (!serverSocket.isClosed) {
                val socket = try {
                    serverSocket.accept()
                } catch (e: Exception) {
                    break
                }
                open += socket
                connections.execute {
                    try {
                        serve(socket)
                    } finally {
                        open -= socket
                    }
                }
            }
        }
        return this
    }

    override fun close() {
        serverSocket.close()
        // Kept-alive connections end too, so a later run's calls can't reach this server's routes.
        synchronized(open) { open.forEach { runCatching { it.close() } } }
        scheduler.shutdownNow()
        connections.shutdownNow()
    }

    private fun serve(socket: Socket) {
        socket.use {
            try {
                var input: InputStream = BufferedInputStream(socket.getInputStream())
                var output: OutputStream = socket.getOutputStream()
                var scheme = "http"
                var tunnelHost: String? = null
                while (true) {
                    val requestLine = readLine(input) ?: return
                    if (requestLine.isEmpty()) continue
                    val (method, target) = requestLine.split(' ').let { it[0] to it.getOrElse(1) { "/" } }
                    val headers = readHeaders(input)
                    if (method == "CONNECT") {
                        output.write("HTTP/1.1 200 Connection established\r\n\r\n".toByteArray())
                        output.flush()
                        val host = target.substringBefore(':')
                        val tls = RunCertificates.serverContext(host).socketFactory
                            .createSocket(socket, host, socket.port, true) as SSLSocket
                        tls.useClientMode = false
                        tls.startHandshake()
                        input = BufferedInputStream(tls.inputStream)
                        output = tls.outputStream
                        scheme = "https"
                        tunnelHost = host
                        continue
                    }
                    // OkHttp sends no body with a GET, though Ktor may name one's length (a GET that sets a body).
                    val body = if (method == "GET" || method == "HEAD") ByteArray(0) else readBody(input, headers)
                    val request = toRequest(method, target, headers, body, scheme, tunnelHost)
                    if (headers["upgrade"].equals("websocket", ignoreCase = true)) {
                        serveWebSocket(request, input, output)
                        return
                    }
                    val response = answer(request)
                    writeResponse(output, response)
                    // The connection stays open for the next request unless the client sends
                    // "Connection: close", whatever the request's HTTP version, whereas an
                    // HTTP/1.0 request without keep-alive would end its connection after the
                    // answer.
                    if (headers["connection"].equals("close", ignoreCase = true)) return
                }
            } catch (e: Exception) {
                // A client that hangs up ends its connection.
            }
        }
    }

    private fun toRequest(
        method: String, target: String, headers: Map<String, String>, body: ByteArray,
        scheme: String, tunnelHost: String?,
    ): StubRequest {
        return if (target.startsWith("http://") || target.startsWith("https://")) {
            val uri = URI(target)
            StubRequest(method, uri.scheme, uri.host, uri.rawPath.ifEmpty { "/" }, uri.rawQuery, headers, body)
        } else {
            val host = tunnelHost ?: headers["host"]?.substringBefore(':') ?: "127.0.0.1"
            StubRequest(method, scheme, host, target.substringBefore('?'), target.substringAfter('?', "").ifEmpty { null }, headers, body)
        }
    }

    private fun answer(request: StubRequest): StubResponse {
        val route = synchronized(httpRoutes) {
            httpRoutes.lastOrNull {
                (it.method == "*" || it.method.equals(request.method, ignoreCase = true)) &&
                    hostMatches(it.host, request.host) && pathMatches(it.path, request.path)
            }
        }
        val response = try {
            route?.handler?.handle(request) ?: StubResponse.notFound()
        } catch (e: Exception) {
            StubResponse.text("stand-in failed: $e", 500)
        }
        log.add("${request.method} ${request.url} -> ${response.status}" + if (route == null) " (no stand-in answer)" else "")
        return response
    }

    private fun hostMatches(pattern: String, host: String) =
        pattern == "*" || pattern.equals(host, ignoreCase = true) ||
            (pattern.startsWith("*.") && host.endsWith(pattern.substring(1), ignoreCase = true))

    private fun pathMatches(pattern: String, path: String) =
        if (pattern.endsWith("*")) path.startsWith(pattern.dropLast(1)) else pattern == path

    private fun writeResponse(output: OutputStream, response: StubResponse) {
        val head = StringBuilder("HTTP/1.1 ${response.status} ${reason(response.status)}\r\n")
        head.append("Content-Type: ${response.contentType}\r\n")
        head.append("Content-Length: ${response.body.size}\r\n")
        response.headers.forEach { (name, value) -> head.append("$name: $value\r\n") }
        head.append("\r\n")
        output.write(head.toString().toByteArray(Charsets.ISO_8859_1))
        // A HEAD request gets the body written here as well, whereas HTTP sends no body after the
        // headers of a HEAD answer.
        output.write(response.body)
        output.flush()
    }

    /**
     * Statuses not listed get the phrase "Status" rather than their standard reason; for example,
     * 500 goes out as "HTTP/1.1 500 Status". Clients read the number.
     */
    private fun reason(status: Int) = when (status) {
        200 -> "OK"
        101 -> "Switching Protocols"
        400 -> "Bad Request"
        401 -> "Unauthorized"
        404 -> "Not Found"
        else -> "Status"
    }

    // ─── WebSocket ───────────────────────────────────────────

    private fun serveWebSocket(request: StubRequest, input: InputStream, output: OutputStream) {
        val route = synchronized(wsRoutes) {
            wsRoutes.lastOrNull { hostMatches(it.host, request.host) && pathMatches(it.path, request.path) }
        }
        if (route == null) {
            log.add("WS ${request.url} -> 404 (no stand-in answer)")
            writeResponse(output, StubResponse.notFound())
            return
        }
        // A handshake without Sec-WebSocket-Key is still accepted, with the hash of the empty key,
        // where a WebSocket server would refuse it.
        val key = request.header("sec-websocket-key") ?: ""
        val accept = Base64.getEncoder().encodeToString(
            MessageDigest.getInstance("SHA-1").digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").toByteArray())
        )
        val head = StringBuilder("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n")
        head.append("Sec-WebSocket-Accept: $accept\r\n")
        // Of the subprotocols the client offers, only the first is answered, without checking
        // whether the handler speaks it.
        request.header("sec-websocket-protocol")?.let { head.append("Sec-WebSocket-Protocol: ${it.substringBefore(',').trim()}\r\n") }
        head.append("\r\n")
        output.write(head.toString().toByteArray(Charsets.ISO_8859_1))
        output.flush()
        log.add("WS ${request.url} -> 101")

        val socket = object : StubWebSocket {
            override val request = request
            override fun send(text: String) = writeFrame(output, 0x1, text.toByteArray())
            override fun send(bytes: ByteArray) = writeFrame(output, 0x2, bytes)
            override fun close() = writeFrame(output, 0x8, ByteArray(0))
        }
        route.handler.onOpen(socket)
        try {
            val message = ByteArrayOutputStream()
            var messageType = 0
            while (true) {
                val b0 = input.read()
                if (b0 < 0) break
                val b1 = input.read()
                val fin = b0 and 0x80 != 0
                val opcode = b0 and 0x0F
                var length = (b1 and 0x7F).toLong()
                if (length == 126L) length = ((input.read() shl 8) or input.read()).toLong()
                else if (length == 127L) {
                    length = 0
                    repeat(8) { length = (length shl 8) or input.read().toLong() }
                }
                // Frames from the client are taken whether masked or not, whereas the WebSocket
                // protocol has a server close the connection on an unmasked client frame.
                val mask = if (b1 and 0x80 != 0) readFully(input, 4) else null
                val payload = readFully(input, length.toInt())
                if (mask != null) for (i in payload.indices) payload[i] = (payload[i].toInt() xor mask[i % 4].toInt()).toByte()
                when (opcode) {
                    0x8 -> {
                        // The close is echoed with an empty payload and does not carry back the
                        // status code that the client's close frame held.
                        writeFrame(output, 0x8, ByteArray(0))
                        break
                    }
                    0x9 -> writeFrame(output, 0xA, payload)
                    0xA -> {}
                    else -> {
                        if (opcode != 0x0) messageType = opcode
                        message.write(payload)
                        if (fin) {
                            val bytes = message.toByteArray()
                            message.reset()
                            if (messageType == 0x1) route.handler.onText(socket, String(bytes, Charsets.UTF_8))
                            else route.handler.onBinary(socket, bytes)
                        }
                    }
                }
            }
        } finally {
            route.handler.onClose(socket)
        }
    }

    private fun writeFrame(output: OutputStream, opcode: Int, payload: ByteArray) {
        synchronized(output) {
            output.write(0x80 or opcode)
            when {
                payload.size < 126 -> output.write(payload.size)
                payload.size < 65536 -> {
                    output.write(126)
                    output.write(payload.size shr 8)
                    output.write(payload.size and 0xFF)
                }
                else -> {
                    output.write(127)
                    for (shift in 56 downTo 0 step 8) output.write(((payload.size.toLong() shr shift) and 0xFF).toInt())
                }
            }
            output.write(payload)
            output.flush()
        }
    }

    // ─── HTTP reading ────────────────────────────────────────

    private fun readLine(input: InputStream): String? {
        val line = ByteArrayOutputStream()
        while (true) {
            val b = input.read()
            if (b < 0) return if (line.size() == 0) null else line.toString(Charsets.ISO_8859_1.name())
            if (b == '\n'.code) return line.toString(Charsets.ISO_8859_1.name()).trimEnd('\r')
            line.write(b)
        }
    }

    private fun readHeaders(input: InputStream): Map<String, String> {
        val headers = linkedMapOf<String, String>()
        while (true) {
            val line = readLine(input) ?: break
            if (line.isEmpty()) break
            val colon = line.indexOf(':')
            if (colon > 0) headers[line.substring(0, colon).trim().lowercase()] = line.substring(colon + 1).trim()
        }
        return headers
    }

    private fun readBody(input: InputStream, headers: Map<String, String>): ByteArray {
        // Content-Length is read first, so when a request names both it and chunked transfer
        // encoding, the length wins; HTTP gives the chunked encoding precedence.
        headers["content-length"]?.toIntOrNull()?.let { return readFully(input, it) }
        if (headers["transfer-encoding"].equals("chunked", ignoreCase = true)) {
            val body = ByteArrayOutputStream()
            while (true) {
                val size = readLine(input)?.substringBefore(';')?.trim()?.toIntOrNull(16) ?: break
                if (size == 0) {
                    // After the zero-size chunk only one line is read, which ends the body when it
                    // has no trailer fields; trailer headers are not parsed.
                    readLine(input)
                    break
                }
                body.write(readFully(input, size))
                readLine(input)
            }
            return body.toByteArray()
        }
        return ByteArray(0)
    }

    private fun readFully(input: InputStream, length: Int): ByteArray {
        val bytes = ByteArray(length)
        var read = 0
        while (read < length) {
            val n = input.read(bytes, read, length - read)
            if (n < 0) throw java.io.EOFException()
            read += n
        }
        return bytes
    }

    private fun daemonThreads(name: String) = ThreadFactory { runnable ->
        Thread(runnable, name).apply { isDaemon = true }
    }
}
