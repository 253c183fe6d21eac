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
import androidx.compose.ui.graphics.painter.Painter as Painter2
import coil3.SingletonImageLoader
import coil3.compose.rememberAsyncImagePainter
import coil3.request.CachePolicy
import coil3.request.ImageRequest
import coil3.svg.SvgDecoder

@Composable
fun DSAssetImageViewOrigin(
    path: String,
    scaleType: ImageView.ScaleType,
    modifier: Modifier,
    gravity: Int
) {
    val theme = ThemeLocals.current

    @Suppress("UNCHECKED_CAST")
    val factory = remember(scaleType) {
        // Kind 0 builds an ImageView with this scaleType; remembered per scaleType.
        { context: Context -> ImageView(context).also { it.scaleType = scaleType } }
    }

    @Suppress("UNCHECKED_CAST")
    val update = remember(scaleType, path, theme, gravity) {
        // Keys include theme and gravity, though neither is passed to the dispatcher, so a change
        // to either still yields a new callback.
        { view: ImageView -> setAssetImage(view, path) }
    }

    AndroidView(
        factory = factory,
        modifier = modifier,
        update = update
    )
}

// Decodes the file at "null" + path (the prefix the update glue read) into the view; a missing file is
// printed and leaves the view as it was.
private fun setAssetImage(view: ImageView, path: String) {
    try {
        val stream = java.io.FileInputStream(java.io.File("null$path"))
        val bitmap = android.graphics.BitmapFactory.decodeStream(stream)
        stream.close()
        view.setImageBitmap(bitmap)
    } catch (e: java.io.IOException) {
        e.printStackTrace()
    }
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
        // No color means no tint: colorFilter stays null.
        ColorFilter.tint(color ?: return@remember null)
    }

    // Remembered without a key, so the first contentScale sticks and later values are ignored.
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
): Painter2 {
    val context = LocalContext.current

    // Read for its composition-local subscription; the value is not used.
    ThemeLocals.current

    val imagePath = if (path.startsWith("https://")) {
        path
    } else {
        "file:///android_asset/images/$path"
    }
    val request = ImageRequest.Builder(context)
        .data(imagePath)
        .memoryCachePolicy(CachePolicy.ENABLED)
        .diskCachePolicy(CachePolicy.ENABLED)
        .networkCachePolicy(CachePolicy.ENABLED)
        // The resolved path is both memory and disk cache key, so one path maps to one entry.
        .memoryCacheKey(imagePath)
        .diskCacheKey(imagePath)
        .decoderFactory(SvgDecoder.Factory())
        .build()

    // The shared image loader of the application.
    return rememberAsyncImagePainter(
        model = request,
        imageLoader = SingletonImageLoader.get(context),
        contentScale = ContentScale.Fit,
        filterQuality = DrawScope.DefaultFilterQuality,
    )
}
