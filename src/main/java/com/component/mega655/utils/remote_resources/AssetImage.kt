/*
 * Composable wrapper that shows an asset image by passing an AssetImageRequest to Coil's
 * AsyncImage. It uses the loader supplied through LocalAssetImageLoader, and it turns Coil's
 * loading, success and error states into optional callbacks.
 */
package com.component.mega655.utils.remote_resources

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/**
 * onLoadingChanged receives true on loading and false on either success or error. On error,
 * onPainterError runs before onErrorAction.
 */
@Composable
fun AssetImage(
    imageId: String,
    rootFolder: String = "mega655",
    contentDescription: String?,
    modifier: Modifier = Modifier,
    scale: ContentScale = ContentScale.Fit,
    alignment: Alignment = Alignment.Center,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
    placeholder: Painter? = null,
    error: Painter? = null,
    onLoadingChanged: ((Boolean) -> Unit)? = null,
    onPainterError: (() -> Unit)? = null,
    onErrorAction: (() -> Unit)? = null,
) {

    // A data class model makes requests with the same id and folder equal, so caching can reuse
    // them.
    val imageRequest = AssetImageRequest(imageId = imageId, rootFolder = rootFolder)

    // Load through the asset image loader provided by LocalAssetImageLoader
    AsyncImage(
        model = imageRequest,
        contentDescription = contentDescription,
        imageLoader = LocalAssetImageLoader.current,
        modifier = modifier,
        placeholder = placeholder,
        error = error,
        onLoading = { onLoadingChanged?.invoke(true) },
        onSuccess = {
            onLoadingChanged?.invoke(false)
        },
        onError = {
            onLoadingChanged?.invoke(false)
            onPainterError?.invoke()
            onErrorAction?.invoke()
        },
        alignment = alignment,
        contentScale = scale,
        alpha = alpha,
        colorFilter = colorFilter
    )
}
