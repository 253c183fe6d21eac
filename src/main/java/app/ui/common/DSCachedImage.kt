/*
 * Loads and draws an image from a URL through one shared Coil ImageLoader, which is created lazily
 * on first use and then kept. DSAsyncImage builds a request keyed on the URL and hands it to that
 * loader through an async painter. It fetches and draws only while both visible and loaded are
 * true.
 */
package app.ui.common

import android.content.Context
import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil3.ImageLoader
import coil3.compose.rememberAsyncImagePainter
import coil3.gif.AnimatedImageDecoder
import coil3.gif.GifDecoder
import coil3.request.CachePolicy
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.size.Size

// Shared loader, built once from the application context.
private var imageLoaderInstance: ImageLoader? = null

private fun getImageLoader(context: Context): ImageLoader {
    // The loader is built only while the shared field is still null, so later calls reuse its
    // caches. It is built from the application context, so the stored loader does not keep an
    // Activity.
    if (imageLoaderInstance == null) {
        imageLoaderInstance = ImageLoader.Builder(context.applicationContext)
            .components {
                add(AnimatedImageDecoder.Factory())
                // Below API 31, GifDecoder is registered in addition to AnimatedImageDecoder; from
                // API 31 on, only AnimatedImageDecoder is added.
                if (Build.VERSION.SDK_INT < 31) {
                    add(GifDecoder.Factory())
                }
            }
            .memoryCachePolicy(CachePolicy.ENABLED)
            .diskCachePolicy(CachePolicy.ENABLED)
            .networkCachePolicy(CachePolicy.ENABLED)
            .build()
    }
    return imageLoaderInstance!!
}

@Composable
fun DSAsyncImage(
    url: String,
    modifier: Modifier = Modifier,
    scale: ContentScale = ContentScale.Fit,
    loaded: Boolean = true,
    visible: Boolean = true,
    fade: Boolean = false,
    filter: ColorFilter? = null,
) {
    val context = LocalContext.current



    val imageLoader: ImageLoader = remember {
        getImageLoader(context)
    }


    val painter = rememberAsyncImagePainter(
        model = ImageRequest.Builder(context).apply {
            // If either flag is false, the request carries null data, so nothing is fetched.
            data(if (visible && loaded) url else null)
            crossfade(fade)
            memoryCachePolicy(CachePolicy.ENABLED)
            networkCachePolicy(CachePolicy.ENABLED)
            diskCachePolicy(CachePolicy.ENABLED)
            // Keying both caches on the raw URL lets separate instances showing the same URL share
            // cache entries.
            memoryCacheKey(url)
            diskCacheKey(url)
            // Size.ORIGINAL decodes at the source's own dimensions instead of the layout size.
            size(Size.ORIGINAL)
        }.build(),
        imageLoader = imageLoader,
        contentScale = ContentScale.Fit,
    )

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {

        if (visible && loaded) {
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = scale,
            colorFilter = filter,

        )
        }
    }

}
