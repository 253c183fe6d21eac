/*
 * Answers every size request with a square size built from the display's longer pixel side,
 * ignoring the request itself. Two resolvers count as equal when they hold the same Context.
 */
package app.dimension

import android.content.Context
import app.request.SizeRequest
import kotlin.math.max

class ScreenSizeResolver(
    private val context: Context,
) : DimensionProvider {
    /** Uses the longer display side for both width and height. */
    override fun resolve(dest: SizeRequest): Size2 {
        val displayMetrics = context.resources.displayMetrics
        // A 1080x2400 display gives 2400, whichever way the device is rotated.
        val longerSide = max(displayMetrics.widthPixels, displayMetrics.heightPixels)
        val size = PixelDimension(longerSide)
        return Size2(size, size)
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is ScreenSizeResolver && context == other.context
    }

    override fun hashCode(): Int {
        return context.hashCode()
    }
}
