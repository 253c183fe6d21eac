/*
 * Composable that shows an asset image by wrapping AsyncImage. It builds an AssetImageRequest from
 * the id and folder and loads it with the loader from LocalAssetImageLoader, which decides how the
 * request is fetched. The single onLoading callback receives true when loading starts and false on
 * either success or error, before onSuccess or onError runs.
 */
package com.component.mega645.utils.remote_resources

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

@Composable
fun AssetImage(
    imageId: String,
    rootFolder: String = "mega645",
    description: String?,
    modifier: Modifier = Modifier,
    scale: ContentScale = ContentScale.Fit,
    alignment: Alignment = Alignment.Center,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
    placeholder: Painter? = null,
    errorPainter: Painter? = null,
    onLoading: ((Boolean) -> Unit)? = null,
    onSuccess: (() -> Unit)? = null,
    onError: (() -> Unit)? = null
) {
    val imageLoader = LocalAssetImageLoader.current
    // A new request is built on each recomposition, but data class equality lets equal ids and
    // folders count as the same model.
    val imageRequest = AssetImageRequest(
        imageId = imageId,
        rootFolder = rootFolder
    )

    AsyncImage(
        model = imageRequest,
        contentDescription = description,
        imageLoader = imageLoader,
        modifier = modifier,
        placeholder = placeholder,
        error = errorPainter,
        onLoading = { onLoading?.invoke(true) },
        onSuccess = {
            onLoading?.invoke(false)
            onSuccess?.let { it() }
        },
        onError = {
            onLoading?.invoke(false)
            onError?.let { it() }
        },
        alignment = alignment,
        contentScale = scale,
        alpha = alpha,
        colorFilter = colorFilter
    )
}
