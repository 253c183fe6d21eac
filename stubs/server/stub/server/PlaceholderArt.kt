// Stand-in art of the CDN: placeholder images (one solid shape each, a colour of its own, some with a word), fonts and sounds,
// and the bundle zips that carry them, all made at run time.
package stub.server

import java.awt.Color
import java.awt.Font
import java.awt.Rectangle
import java.awt.RenderingHints
import java.awt.geom.Ellipse2D
import java.awt.geom.RoundRectangle2D
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.util.zip.CRC32
import java.util.zip.Deflater
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.imageio.ImageIO

object PlaceholderArt {

    /** A [size]×[size] PNG: a filled circle in a colour taken from [name], of opacity [alpha], on a transparent ground. */
    fun png(name: String, size: Int = 48, alpha: Int = 0xFF): ByteArray = sheet(listOf(name), size, alpha)

    /** A row of [names].size cells of [cell]×[cell] pixels, each a filled circle in the colour of its name (names a letter apart, as emo_1 and emo_2, far apart in hue). */
    fun sheet(names: List<String>, cell: Int = 48, alpha: Int = 0xFF): ByteArray {
        val colours = names.map(::colourOf)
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

    /** A row of [images] (PNGs), each drawn into a cell of [cell]×[cell] pixels: a sprite sheet of art with words. */
    fun row(images: List<ByteArray>, cell: Int = 48): ByteArray {
        val sheet = BufferedImage(cell * images.size, cell, BufferedImage.TYPE_INT_ARGB)
        val graphics = sheet.createGraphics()
        graphics.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR)
        images.forEachIndexed { index, png ->
            graphics.drawImage(ImageIO.read(png.inputStream()), index * cell, 0, cell, cell, null)
        }
        graphics.dispose()
        return ByteArrayOutputStream().also { ImageIO.write(sheet, "png", it) }.toByteArray()
    }

    /** How [image] draws its one shape. */
    enum class Shape {
        /** A filled circle. */
        CIRCLE,
        /** A playing card: an upright rectangle (3:4). */
        CARD,
        /** A full rectangle (6:5), for a backdrop that fills an area (the dealer's video before it plays, a zone). */
        BACKDROP,
        /** A bar (4:1). */
        BANNER,
        /** A bar along the foot of a square frame, the rest clear (an image that flies over a win amount). */
        FOOT,
    }

    /** The colour [png] gives [name]. */
    fun colourOf(name: String): Int =
        Color.HSBtoRGB((name.hashCode().toLong() and 0xFFFFFFFFL) * 137 % 360 / 360f, 0.65f, 0.9f)

    /**
     * A PNG of one [shape] filled with [colour] (by default [name]'s, darker for a backdrop or a bar), with [word] across it
     * in [ink] (by default white, or black on a light colour), at most [wordHeight] of the shape's height.
     */
    fun image(
        name: String,
        word: String? = null,
        shape: Shape = Shape.CIRCLE,
        colour: Int? = null,
        ink: Int? = null,
        wordHeight: Float = 0.5f,
    ): ByteArray {
        val (width, height) = when (shape) {
            Shape.CARD -> 72 to 96
            Shape.BACKDROP -> 120 to 100
            Shape.BANNER -> 192 to 48
            Shape.CIRCLE, Shape.FOOT -> 96 to 96
        }
        val fill = Color(colour ?: colourOf(name).let {
            when (shape) {
                Shape.BACKDROP -> shade(it, 0.22f)
                Shape.BANNER -> shade(it, 0.4f)
                else -> it
            }
        })
        val image = BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB)
        val graphics = image.createGraphics()
        graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON)
        graphics.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON)
        graphics.color = fill
        val area = when (shape) {
            Shape.CIRCLE -> Ellipse2D.Float(0f, 0f, width.toFloat(), height.toFloat())
            Shape.CARD -> RoundRectangle2D.Float(0f, 0f, width.toFloat(), height.toFloat(), 12f, 12f)
            Shape.FOOT -> Rectangle(0, height * 3 / 4, width, height / 4)
            Shape.BACKDROP, Shape.BANNER -> Rectangle(0, 0, width, height)
        }
        graphics.fill(area)
        if (word != null) {
            val box = area.bounds
            val base = wordFont.deriveFont(box.height * wordHeight)
            // As large as wordHeight allows, narrowed to fit four fifths of the shape's width.
            val font = base.deriveFont(minOf(base.size2D, base.size2D * box.width * 0.8f / graphics.getFontMetrics(base).stringWidth(word)))
            val metrics = graphics.getFontMetrics(font)
            graphics.font = font
            val luminance = (fill.red * 299 + fill.green * 587 + fill.blue * 114) / 1000
            graphics.color = Color(ink ?: if (luminance > 160) 0x000000 else 0xFFFFFF)
            graphics.drawString(word, box.x + (box.width - metrics.stringWidth(word)) / 2f,
                box.y + (box.height - metrics.height) / 2f + metrics.ascent)
        }
        graphics.dispose()
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    /** [rgb]'s hue at [brightness], so that white text reads on it. */
    private fun shade(rgb: Int, brightness: Float): Int =
        Color.HSBtoRGB(Color.RGBtoHSB(rgb shr 16 and 0xFF, rgb shr 8 and 0xFF, rgb and 0xFF, null)[0], 0.5f, brightness)

    /**
     * The dealer's video before it plays (the player's loading view): [backdrop], which fills the video's area, a
     * [videoBackdrop]; [loading], drawn across its top, a bar.
     */
    fun videoArt(backdrop: String, loading: String): Map<String, ByteArray> =
        mapOf(backdrop to videoBackdrop(backdrop), loading to image(loading, shape = Shape.BANNER))

    /** A rectangle in a middle shade of [name]'s colour: the top bar's dark squares show on it and its light texts read. */
    fun videoBackdrop(name: String): ByteArray = image(name, shape = Shape.BACKDROP, colour = shade(colourOf(name), 0.5f))

    private val wordFont: Font by lazy {
        runCatching { Font.createFont(Font.TRUETYPE_FONT, font("roboto_bold.ttf").inputStream()) }
            .getOrElse { Font(Font.SANS_SERIF, Font.BOLD, 12) }
    }

    /**
     * The machine's DejaVu face nearest to the font file [name]: the condensed one (the bundles' Barlow is narrow; mono
     * for a mono name), bold for a bold name, oblique for an italic one; or the project's placeholder font.
     */
    fun font(name: String): ByteArray {
        val style = (if ("bold" in name) "Bold" else "") + (if ("italic" in name) "Oblique" else "")
        val face = (if ("mono" in name) "DejaVuSansMono" else "DejaVuSansCondensed") + if (style.isEmpty()) "" else "-$style"
        return listOf(
            File("/usr/share/fonts/truetype/dejavu/$face.ttf"),
            File("src/main/res/font/roboto_bold.ttf"),
        ).firstOrNull { it.isFile }?.readBytes() ?: ByteArray(0)
    }

    /** A placeholder sound: no audio data. */
    fun sound(): ByteArray = ByteArray(0)

    /**
     * A bundle zip in the layout the asset loader unpacks: `assets/images/nodpi/<id>.png` (a circle each, or the
     * image that [art] gives the id), `assets/fonts/<path>`, `assets/sounds/<name>`, and any further files given by path.
     */
    fun bundle(
        images: Collection<String> = emptyList(),
        art: Map<String, ByteArray> = emptyMap(),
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
            images.filter { it !in art }.forEach { put("assets/images/nodpi/$it.png", png(it)) }
            art.forEach { (id, bytes) -> put("assets/images/nodpi/$id.png", bytes) }
            fonts.forEach { put("assets/fonts/$it", font(it)) }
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
