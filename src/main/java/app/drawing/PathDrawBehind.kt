package app.drawing

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import java.nio.ByteBuffer
import java.nio.channels.WritableByteChannel
import kotlin.jvm.internal.Ref

// Mode 0 draws the path with the stroke; mode 1 hands each buffer to the channel copy step.
class PathDrawBehind private constructor(
    private val mode: Int,
    private val path: Path?,
    private val color: Color,
    private val stroke: Stroke?,
    private val limit: Long,
    private val copied: Ref.LongRef?,
    private val channel: WritableByteChannel?
) : (Any?) -> Any? {

    /**
     * Mode-1 constructor. It leaves path and stroke null, so this instance must never receive a
     * DrawScope.
     */
    constructor(limit: Long, copied: Ref.LongRef, channel: WritableByteChannel) :
        this(1, null, Color.Unspecified, null, limit, copied, channel)

    /**
     * Mode-0 constructor. Here limit, copied and channel are never read.
     */
    constructor(path: Path, color: Color, stroke: Stroke) :
        this(0, path, color, stroke, 0L, null, null)

    override fun invoke(arg: Any?): Any? {
        when(mode){
            0->{
                (arg as DrawScope).drawPath(path!!, color, style = stroke!!);
                return Unit;
            }
            else ->{
                // Any argument other than a ByteBuffer throws ClassCastException here.
                return copyToChannel(arg as ByteBuffer)
            }
        }
    }

    // Writes the buffer to the channel, no more than the limit allows in all, and counts what it wrote.
    private fun copyToChannel(byteBuf: ByteBuffer) {
        val rest = limit - copied!!.element
        val end = byteBuf.limit()
        if (rest < byteBuf.remaining()) byteBuf.limit(byteBuf.position() + rest.toInt())
        while (byteBuf.hasRemaining()) copied.element += channel!!.write(byteBuf)
        byteBuf.limit(end)
    }
}
