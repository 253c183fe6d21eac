/*
 * Composables that show images in two ways: one decodes a file at an absolute path into a platform
 * ImageView hosted by AndroidView, and the other draws a Coil painter. getPainter turns a path
 * into either an https URL or an asset URI, builds a request with caching and SVG decoding, and
 * hands it to the shared singleton loader. ImageLoader then draws that painter with an optional
 * tint. Both paths read ThemeLocals, so they recompose when that value changes.
 */
package app.image.ui

import app.theme.locals.ThemeLocals
import android.content.Context
import android.widget.ImageView
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import android.graphics.BitmapFactory
import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.request.CachePolicy
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.svg.SvgDecoder
import java.io.File
import java.io.FileInputStream
import java.io.IOException

@Composable
fun DSAssetImageViewOrigin(
    path: String,
    scaleType: ImageView.ScaleType,
    modifier: Modifier,
    gravity: Int
) {
    val theme = ThemeLocals.current

    // Remembered per scaleType, so the same factory lambda is reused across recompositions until
    // the scale type changes.
    @Suppress("UNCHECKED_CAST")
    val factory = remember(scaleType) {
        { context: Context -> ImageView(context).also { it.scaleType = scaleType } }
    }

    // The lambda is rebuilt whenever scaleType, path, theme or gravity changes, and each run
    // decodes the whole file again.
    @Suppress("UNCHECKED_CAST")
    val update = remember(scaleType, path, theme, gravity) {
        { view: ImageView ->
            try {
                val stream = FileInputStream(File(path))
                // decodeStream returns null for data it cannot decode, which leaves the view with
                // no image.
                view.setImageBitmap(BitmapFactory.decodeStream(stream))
                stream.close()
                // The follow-up runnable a CENTER_INSIDE view was posted is not in the tree.
            } catch (e: IOException) {
                // A missing or unreadable file ends up here, and the view keeps whatever bitmap it
                // already showed.
                e.printStackTrace()
            }
        }
    }

    AndroidView(
        factory = factory,
        modifier = modifier,
        update = update
    )
}

@Composable
fun ImageLoader(
    modifier: Modifier = Modifier,
    path: String,
    contentDescription: String? = null,
    isSvg: Boolean,
    contentScale: ContentScale = ContentScale.None,
    color: Color? = null,
    useCache: Boolean = false
) {
    val painter = getPainter(path, useCache)

    val colorFilter = remember(color) {
        // A null color returns early from the remember block, so no filter is applied and the
        // image keeps its own colors.
        ColorFilter.tint(color ?: return@remember null)
    }

    // Remembered without a key, so only the first contentScale passed at this call site is used
    // for the life of the composition.
    val localCS = remember { contentScale }

    Image(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier,
        contentScale = localCS,
        colorFilter = colorFilter
    )
}

@Composable
fun getPainter(
    path: String,
    useCache: Boolean
): AsyncImagePainter {
    val context = LocalContext.current

    // Read for its composition-local subscription; the value is not used.
    ThemeLocals.current

    val imagePath = if (path.startsWith("https://")) {
        path
    } else {
        "file:///android_asset/images/$path"
    }
    val request = ImageRequest.Builder(context).apply {
        data(imagePath)
        crossfade(true)
        memoryCachePolicy(CachePolicy.ENABLED)
        diskCachePolicy(CachePolicy.ENABLED)
        networkCachePolicy(CachePolicy.ENABLED)
        // Both cache keys are the resolved path, so every request for the same path shares one
        // memory entry and one disk entry.
        memoryCacheKey(imagePath)
        diskCacheKey(imagePath)
        // The SVG decoder is set on every request, whatever the caller's isSvg flag says.
        decoderFactory(SvgDecoder.Factory())
    }.build()

    // This Fit goes to the painter and is separate from the contentScale that ImageLoader applies
    // when drawing.
    val contentScale = ContentScale.Fit
    val filterQuality = DrawScope.DefaultFilterQuality

    // The shared image loader, built once.
    val imageLoader = SingletonImageLoader.get(context)

    return rememberAsyncImagePainter(
        request,
        imageLoader,
        transform = AsyncImagePainter.DefaultTransform,
        contentScale = contentScale,
        filterQuality = filterQuality
    )
}
