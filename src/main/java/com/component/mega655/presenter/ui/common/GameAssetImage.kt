/*
 * Wraps AssetImage for game screens and defaults the asset folder. It renames several parameters
 * (subFolder to rootFolder, contentScale to scale, errorPainter to error) and passes the others
 * through unchanged. The optional loading and error callbacks are adapted to AssetImage's callback
 * shapes.
 */
package com.component.mega655.presenter.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import com.component.mega655.utils.remote_resources.AssetImage

/**
 * Shows the asset image [imageId] through [AssetImage].
 *
 * @param imageId     Name of the asset image.
 * @param subFolder   Subfolder of the asset. Default: `"mega655"`.
 */
@Composable
fun GameAssetImage(
    imageId: String,
    subFolder: String = "mega655",
    fallbackId: String? = null,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    contentDescription: String? = null,
    url: String? = null,
    alignment: Alignment = Alignment.Center,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
    placeholder: Painter? = null,
    errorPainter: Painter? = null,
    onLoading: (() -> Unit)? = null,
    onError: (() -> Unit)? = null,
) {
    // onLoadingChanged reports both loading states, but only the change to true triggers
    // onLoading, and the change to false is dropped. onError is forwarded as-is, so a null value
    // means no error callback.
    AssetImage(
        imageId     = imageId,
        rootFolder    = subFolder,
        contentDescription = contentDescription,
        modifier     = modifier,
        scale        = contentScale,
        alignment    = alignment,
        alpha        = alpha,
        colorFilter  = colorFilter,
        placeholder  = placeholder,
        error = errorPainter,
        onLoadingChanged = { loading -> if (loading) onLoading?.invoke() },
        onErrorAction      = onError,
    )
}
