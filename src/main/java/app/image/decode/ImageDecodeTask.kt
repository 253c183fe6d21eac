/*
 * Decodes an image while holding a permit from a shared Semaphore, which caps how many decodes run
 * at once. Each public constructor fixes the id. Id 0 reads an ImageSource into a Buffer and runs
 * decode on it. Id 1 decodes an ImageDecoder.Source through HeaderDecodedListener and closes the
 * given resource afterwards.
 */
package app.image.decode

import android.graphics.ImageDecoder
import app.image.BitmapImage
import app.image.options.DecodeOptions
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

class ImageDecodeTask private constructor(
    val source: Any,
    val resource: Any?,
    val options: DecodeOptions,
    val semaphore: Semaphore,
    val id: Int
) : DataFetcher {

    constructor(
        source: ImageSource,
        options: DecodeOptions,
        semaphore: Semaphore,
        buffer: DecodeBuffer
    ) : this(source, buffer, options, semaphore, 0)

    constructor(
        source: ImageDecoder.Source,
        resource: AutoCloseable,
        options: DecodeOptions,
        semaphore: Semaphore
    ) : this(source, resource, options, semaphore, 1)

    /**
     * use closes the ImageSource on return or throw; this works only for id 0, since other sources
     * fail the cast.
     */
    private fun decodeInBackground(): DecodeResult {
        (source as ImageSource).use { disposable ->
            val sourceMetadata = disposable.sourceMetadata()
            val buffer = Buffer().write(disposable.source())
            return decode(buffer, sourceMetadata, options)
        }
    }

    override suspend fun fetch(): DecodeResult {
        return when (id) {
            0 -> semaphore.withPermit {

                // runInterruptible lets cancellation interrupt the thread that is blocked in the
                // decode.
                runInterruptible {
                    decodeInBackground()
                }
            }
            else ->  semaphore.withPermit {
                (resource as AutoCloseable).use {
                    val isSampled = Ref.BooleanRef()

                    // Decode the bitmap; the header listener sets the target size and
                    // records whether the image was sampled down.
                    val bitmap = ImageDecoder.decodeBitmap(source as ImageDecoder.Source, HeaderDecodedListener(this, isSampled, 0))
                    // isSampled holds whatever the listener wrote during decodeBitmap, and stays
                    // false if no resize was needed.
                    DecodeResult(BitmapImage(bitmap), isSampled.element)
                }
            }
        }
    }
}
