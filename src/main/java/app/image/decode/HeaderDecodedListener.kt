/*
 * Configures an ImageDecoder once its header is read, so the decode uses the requested size and
 * options. The id picks the branch. Id 0 expects the fetcher to be an ImageDecodeTask, any other
 * id an AnimatedDrawableDecoder, and a mismatch throws ClassCastException. Both branches size the
 * image the same way and write whether scale is below 1 into sampledFlag, which the caller reads
 * after decoding. They differ in the partial-image listener, the premultiplication setting and the
 * post-processor they set.
 */
package app.image.decode

import android.graphics.ColorSpace
import android.graphics.ImageDecoder
import android.graphics.PostProcessor
import app.geometry.ScaleMode
import app.geometry.Size2
import app.image2.AnimatedDrawableDecoder
import app.image.animated.POST_PROCESSOR
import app.image.get
import app.image.options.COLOR_SPACE
import app.image.options.DecodeOptions
import app.image.options.MEMORY_POLICY
import app.image.options.PREMULTIPLIED
import app.image.options.SIZE
import app.image.options.bitmapConfig
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

/**
 * A [ImageDecoder.OnHeaderDecodedListener] that manipulates the decoder
 * using [DecodeOptions].
 */
class HeaderDecodedListener(val fetcher: DataFetcher, val sampledFlag: Ref.BooleanRef,
                            val id: Int) : ImageDecoder.OnHeaderDecodedListener {

    override fun onHeaderDecoded(decoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
        // The id must match the fetcher's type; ImageDecodeTask passes 0.
        when (id) {
            0 -> {
                val width = info.size.width
                val height = info.size.height
                val options = (fetcher as ImageDecodeTask).options

                // Compute the target size; width and height come packed into one Long.
                val dstSize = com.bumptech.glide.d.d(
                    width, height,
                    options.width, options.height,
                    options[SIZE] as Size2)
                // Example: a dstSize of (640L shl 32) or 480L unpacks to a dstWidth of 640 and a
                // dstHeight of 480.
                val dstWidth = (dstSize shr 32).toInt()
                val dstHeight = (dstSize and 0xffffffffL).toInt()

                // Compute the scale factor for the decoder to sample down the image.
                if (width > 0 && height > 0 && (width != dstWidth || height != dstHeight)) {
                    // Reached only when both header sides are positive and at least one differs
                    // from the target; otherwise the decoder keeps the image's own size.
                    val scale = com.bumptech.glide.d.e(
                        width, height,
                        dstWidth, dstHeight,
                        options.height)
                    // The flag keeps the value the caller gave it unless this line runs;
                    // ImageDecodeTask creates it as false.
                    sampledFlag.element = scale < 1f

                    // If the scale was below 1, we need to resize the decoded image.
                    if (scale < 1f || options.scaleMode == ScaleMode.EXACT) {
                        // Example: 1000x800 with scale 0.5 targets 500x400, and a width of 1001
                        // rounds 500.5 up to 501. Under EXACT, a scale above 1 enlarges the image.
                        decoder.setTargetSize(
                            (width * scale).roundToInt(),
                            (height * scale).roundToInt()
                        )
                    }
                }

                // Convert the original attributes into H/W decoder options.
                decoder.setOnPartialImageListener(FlowCollectors())
                // Only a HARDWARE config picks the hardware allocator; any other value decodes
                // into software memory.
                decoder.allocator = when (options.bitmapConfig == android.graphics.Bitmap.Config.HARDWARE) {
                    true -> ImageDecoder.ALLOCATOR_HARDWARE
                    else -> ImageDecoder.ALLOCATOR_SOFTWARE
                }
                // MEMORY_POLICY must hold a Boolean, or the cast throws; true picks the low-RAM
                // policy.
                decoder.memorySizePolicy = if (!(options[MEMORY_POLICY] as Boolean)) {
                    ImageDecoder.MEMORY_POLICY_DEFAULT
                } else {
                    ImageDecoder.MEMORY_POLICY_LOW_RAM
                }
                (options[COLOR_SPACE] as ColorSpace?)?.let { decoder.setTargetColorSpace(it) }
                // A PREMULTIPLIED value of false asks for unpremultiplied pixels; the other branch
                // leaves this at the decoder's default.
                decoder.isUnpremultipliedRequired = !(options[PREMULTIPLIED] as Boolean)
            }
            else ->  {
                val width = info.size.width
                val height = info.size.height
                // This cast throws unless the fetcher is an AnimatedDrawableDecoder; sizing then
                // repeats branch 0 exactly.
                val options = (fetcher as AnimatedDrawableDecoder).options

                // Compute the target size; width and height come packed into one Long.
                val dstSize = com.bumptech.glide.d.d(
                    width, height,
                    options.width, options.height,
                    options[SIZE] as Size2)
                val dstWidth = (dstSize shr 32).toInt()
                val dstHeight = (dstSize and 0xffffffffL).toInt()

                // Compute the scale factor for the decoder to sample down the image.
                if (width > 0 && height > 0 && (width != dstWidth || height != dstHeight)) {
                    val scale = com.bumptech.glide.d.e(
                        width, height,
                        dstWidth, dstHeight,
                        options.height)
                    sampledFlag.element = scale < 1f

                    // If the scale was below 1, we need to resize the decoded image.
                    if (scale < 1f || options.scaleMode == ScaleMode.EXACT) {
                        decoder.setTargetSize(
                            (width * scale).roundToInt(),
                            (height * scale).roundToInt()
                        )
                    }
                }

                // Convert the original attributes into H/W decoder options.
                decoder.allocator = when (options.bitmapConfig == android.graphics.Bitmap.Config.HARDWARE) {
                    true -> ImageDecoder.ALLOCATOR_HARDWARE
                    else -> ImageDecoder.ALLOCATOR_SOFTWARE
                }
                decoder.memorySizePolicy = if (!(options[MEMORY_POLICY] as Boolean)) {
                    ImageDecoder.MEMORY_POLICY_DEFAULT
                } else {
                    ImageDecoder.MEMORY_POLICY_LOW_RAM
                }
                (options[COLOR_SPACE] as ColorSpace?)?.let { decoder.setTargetColorSpace(it) }

                // Only this branch sets a post-processor; a null option leaves none set.
                decoder.postProcessor = options[POST_PROCESSOR] as PostProcessor?
            }
        }
    }
}
