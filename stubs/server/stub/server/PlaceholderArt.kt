// Stand-in art of the CDN: placeholder images (one solid shape each, a colour of its own), fonts and sounds,
// and the bundle zips that carry them, all made at run time.
package stub.server

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.util.zip.CRC32
import java.util.zip.Deflater
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

object PlaceholderArt {

    /** A [size]×[size] PNG: a filled circle in a colour taken from [name], of opacity [alpha], on a transparent ground. */
    fun png(name: String, size: Int = 48, alpha: Int = 0xFF): ByteArray = sheet(listOf(name), size, alpha)

    /** A row of [names].size cells of [cell]×[cell] pixels, each a filled circle in the colour of its name (names a letter apart, as emo_1 and emo_2, far apart in hue). */
    fun sheet(names: List<String>, cell: Int = 48, alpha: Int = 0xFF): ByteArray {
        val colours = names.map { java.awt.Color.HSBtoRGB((it.hashCode().toLong() and 0xFFFFFFFFL) * 137 % 360 / 360f, 0.65f, 0.9f) }
        val width = cell * names.size
        val raw = ByteArrayOutputStream()
        val radius = cell / 2.0
        for (y in 0 until cell) {
            raw.write(0)
            for (x in 0 until width) {
                val rgb = colours[x / cell]
                val dx = x % cell + 0.5 - radius
                val dy = y + 0.5 - radius
                val inside = dx * dx + dy * dy <= radius * radius
                raw.write(rgb shr 16 and 0xFF)
                raw.write(rgb shr 8 and 0xFF)
                raw.write(rgb and 0xFF)
                raw.write(if (inside) alpha else 0)
            }
        }
        val out = ByteArrayOutputStream()
        out.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
        val header = ByteArrayOutputStream().apply {
            DataOutputStream(this).apply {
                writeInt(width)
                writeInt(cell)
                writeByte(8)
                writeByte(6)
                writeByte(0)
                writeByte(0)
                writeByte(0)
            }
        }.toByteArray()
        chunk(out, "IHDR", header)
        chunk(out, "IDAT", deflate(raw.toByteArray()))
        chunk(out, "IEND", ByteArray(0))
        return out.toByteArray()
    }

    /** The project's placeholder font (a copy of a free font), or the system's. */
    fun font(): ByteArray = listOf(
        File("src/main/res/font/roboto_bold.ttf"),
        File("/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf"),
    ).firstOrNull { it.isFile }?.readBytes() ?: ByteArray(0)

    /** A placeholder sound: no audio data. */
    fun sound(): ByteArray = ByteArray(0)

    /**
     * A bundle zip in the layout the asset loader unpacks: `assets/images/nodpi/<id>.png`, `assets/fonts/<path>`,
     * `assets/sounds/<name>`, and any further files given by path.
     */
    fun bundle(
        images: Collection<String> = emptyList(),
        fonts: Collection<String> = emptyList(),
        sounds: Collection<String> = emptyList(),
        files: Map<String, ByteArray> = emptyMap(),
    ): ByteArray {
        val out = ByteArrayOutputStream()
        ZipOutputStream(out).use { zip ->
            fun put(path: String, bytes: ByteArray) {
                zip.putNextEntry(ZipEntry(path))
                zip.write(bytes)
                zip.closeEntry()
            }
            images.forEach { put("assets/images/nodpi/$it.png", png(it)) }
            if (fonts.isNotEmpty()) {
                val font = font()
                fonts.forEach { put("assets/fonts/$it", font) }
            }
            sounds.forEach { put("assets/sounds/$it", sound()) }
            files.forEach { (path, bytes) -> put(path, bytes) }
        }
        return out.toByteArray()
    }

    private fun chunk(out: ByteArrayOutputStream, type: String, data: ByteArray) {
        val stream = DataOutputStream(out)
        stream.writeInt(data.size)
        val typeBytes = type.toByteArray(Charsets.US_ASCII)
        stream.write(typeBytes)
        stream.write(data)
        val crc = CRC32().apply {
            update(typeBytes)
            update(data)
        }
        stream.writeInt(crc.value.toInt())
    }

    private fun deflate(bytes: ByteArray): ByteArray {
        val deflater = Deflater()
        deflater.setInput(bytes)
        deflater.finish()
        val out = ByteArrayOutputStream()
        val buffer = ByteArray(8192)
        while (!deflater.finished()) out.write(buffer, 0, deflater.deflate(buffer))
        deflater.end()
        return out.toByteArray()
    }
}
