package app.drawing

import android.graphics.Bitmap
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.channels.Channels
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class PathDrawBehindTest {
    @Test
    fun channelCopyStopsAtTheLimit() {
        val out = ByteArrayOutputStream()
        val copied = Ref.LongRef()
        val copy = PathDrawBehind(5L, copied, Channels.newChannel(out))

        val first = ByteBuffer.wrap(byteArrayOf(1, 2, 3))
        copy(first)
        val second = ByteBuffer.wrap(byteArrayOf(4, 5, 6, 7))
        copy(second)

        assertArrayEquals(byteArrayOf(1, 2, 3, 4, 5), out.toByteArray())
        assertEquals(5L, copied.element)
        // What was not copied stays in the buffer, whose limit is given back.
        assertEquals(4, second.limit())
        assertEquals(2, second.remaining())

        copy(ByteBuffer.wrap(byteArrayOf(8)))
        assertEquals(5, out.size())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun innerShadowCompositesItsLayerAndRestoresTheCanvas() {
        val bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)
        val canvas = android.graphics.Canvas(bitmap)
        CanvasDrawScope().draw(Density(1f), LayoutDirection.Ltr, Canvas(canvas), Size(20f, 20f)) {
            val scope = this
            InnerShadowDraw(Color.Red, 0.dp, 0.dp, 0.dp, 0.dp, 8.dp)(object : ContentDrawScope, DrawScope by scope {
                override fun drawContent() {}
            })
        }
        assertEquals(1, canvas.saveCount)
        // The edge outside the erased inset keeps the shadow's colour.
        assertEquals(android.graphics.Color.RED, bitmap.getPixel(0, 10))
    }
}
