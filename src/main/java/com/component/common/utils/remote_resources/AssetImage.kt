/*
 * Compose wrapper around Coil's AsyncImage for images resolved by id and root folder. It builds an
 * AssetImageRequest and loads it with the image loader provided through LocalAssetImageLoader.
 * Coil's three state callbacks are folded into onLoading(true/false) plus onSuccess or onError.
 */
package com.component.common.utils.remote_resources

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/**
 * Composable для отображения изображений из ресурсов через LocalAssetImageLoader
 */
@Composable
fun AssetImage(
    imageId: String,
    rootFolder: String = "livestream_common",
    contentDescription: String? = null,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    alignment: Alignment = Alignment.Center,
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null,
    placeholder: Painter? = null,
    error: Painter? = null,
    onLoading: ((Boolean) -> Unit)? = null,
    onSuccess: (() -> Unit)? = null,
    onError: (() -> Unit)? = null
) {
    // Reads whichever loader the nearest provider supplies to LocalAssetImageLoader.
    val imageLoader = LocalAssetImageLoader.current
    // Because the request is a data class, the same id and folder give an equal model on every
    // recomposition.
    val request = AssetImageRequest(
        imageId = imageId,
        rootFolder = rootFolder
    )
    
    AsyncImage(
        model = request,
        contentDescription = contentDescription,
        imageLoader = imageLoader,
        onLoading = { onLoading?.invoke(true) },
        onSuccess = {
            onLoading?.invoke(false)
            onSuccess?.invoke()
        },
        onError = {
            onLoading?.invoke(false)
            onError?.invoke()
        },
        modifier = modifier,
        placeholder = placeholder,
        error = error,
        alignment = alignment,
        contentScale = contentScale,
        alpha = alpha,
        colorFilter = colorFilter,
    )
}
