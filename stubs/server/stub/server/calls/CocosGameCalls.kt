// Stand-in for the CDN's Cocos mini-game bundles and floating-button images.
package stub.server.calls

import java.io.ByteArrayOutputStream
import java.security.MessageDigest
import java.time.LocalDateTime
import java.util.zip.CRC32
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import stub.server.HttpHandler
import stub.server.PlaceholderArt
import stub.server.StandInCalls
import stub.server.StandInServer
import stub.server.StubResponse

/**
 * - `GET https://cdn.games.example/minigames/cocos/<uid>.zip`: the game's bundle, a zip of placeholder files
 *   (`main.js`, `project.json`) made the same, byte for byte, on every run, so the lobby's
 *   `version.checksum_sha256` for it is [checksum] (`limbo`: see the README's start example).
 * - `GET https://cdn.games.example/minigames/cocos/<name>.png`: a placeholder floating-button image, "Menu" on it (a tap
 *   opens the button's menu).
 */
object CocosGameCalls : StandInCalls {

    /** The bundle of the game [uid]: stored (not deflated) entries with a fixed time. */
    fun bundle(uid: String): ByteArray {
        val out = ByteArrayOutputStream()
        ZipOutputStream(out).use { zip ->
            fun put(path: String, text: String) {
                val bytes = text.toByteArray()
                val entry = ZipEntry(path).apply {
                    method = ZipEntry.STORED
                    size = bytes.size.toLong()
                    crc = CRC32().apply { update(bytes) }.value
                    timeLocal = LocalDateTime.of(2020, 1, 1, 0, 0)
                }
                zip.putNextEntry(entry)
                zip.write(bytes)
                zip.closeEntry()
            }
            put("main.js", "// placeholder game $uid\n")
            put("project.json", """{"name":"$uid"}""")
        }
        return out.toByteArray()
    }

    /** The SHA-256 of [bundle] as lowercase hex, the form of `version.checksum_sha256`. */
    fun checksum(uid: String): String =
        MessageDigest.getInstance("SHA-256").digest(bundle(uid)).joinToString("") { "%02x".format(it) }

    override fun install(server: StandInServer) {
        server.http("GET", "cdn.games.example", "/minigames/cocos/*", HttpHandler { request ->
            val name = request.path.substringAfterLast('/')
            when {
                name.endsWith(".zip") -> StubResponse.bytes(bundle(name.removeSuffix(".zip")), "application/zip")
                name.endsWith(".png") -> StubResponse.bytes(PlaceholderArt.image(name.removeSuffix(".png"), "Menu"), "image/png")
                else -> StubResponse.notFound()
            }
        })
    }
}
