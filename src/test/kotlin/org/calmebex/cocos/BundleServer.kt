/*
 * Helpers for serving and checking game bundles in tests. An HTTP server on the loopback address
 * serves the byte arrays placed in its files map and counts requests per path. zipOf builds
 * in-memory archives and sha256 gives a hex digest. awaitUntil advances the Robolectric main
 * looper. Tests put bytes in files, pass url() to the code under test, and then read hits() or
 * await a result.
 */
package org.calmebex.cocos

import android.os.Looper
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.time.Duration
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.robolectric.Shadows.shadowOf

/**
 * The tests' own file server on the loopback address: it answers each path with the bytes put in
 * files (404 otherwise) and counts the requests per path.
 */
class BundleServer {
    /**
     * Keyed by request path such as "/limbo.zip"; a concurrent map because server threads read it.
     */
    val files = ConcurrentHashMap<String, ByteArray>()
    private val hits = ConcurrentHashMap<String, AtomicInteger>()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    init {
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            // Counted before the lookup, so requests answered with 404 count too.
            hits.getOrPut(path) { AtomicInteger() }.incrementAndGet()
            val body = files[path]
            if (body == null) {
                // A length of -1 tells the JDK server there is no body.
                exchange.sendResponseHeaders(404, -1)
            } else {
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            exchange.close()
        }
        server.start()
    }

    /**
     * Built from the bound loopback address and the port the OS chose.
     */
    fun url(path: String) = "http://${server.address.address.hostAddress}:${server.address.port}$path"

    fun hits(path: String) = hits[path]?.get() ?: 0

    fun stop() = server.stop(0)
}

fun zipOf(vararg entries: Pair<String, String>): ByteArray {
    val bytes = ByteArrayOutputStream()
    ZipOutputStream(bytes).use { zip ->
        entries.forEach { (name, text) ->
            zip.putNextEntry(ZipEntry(name))
            zip.write(text.toByteArray())
            zip.closeEntry()
        }
    }
    return bytes.toByteArray()
}

/**
 * Two lowercase hex digits per byte, so 64 characters for a SHA-256 digest.
 */
fun sha256(bytes: ByteArray): String =
    MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }

/**
 * Runs the main looper, with its clock, until done() holds; fails after ten seconds.
 */
fun awaitUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        // idleFor also advances the looper clock by 20 ms, so delayed posts run, not only those
        // already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(10)
    }
}
