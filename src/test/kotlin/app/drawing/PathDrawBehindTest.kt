package app.drawing

import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.channels.Channels
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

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
}
