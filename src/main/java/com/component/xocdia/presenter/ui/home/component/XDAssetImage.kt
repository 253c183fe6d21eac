package com.component.xocdia.presenter.ui.home.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import com.component.common.utils.remote_resources.AssetImage

/**
 * Same as AssetImage except that folder defaults to "xocdia"; every argument is forwarded
 * unchanged.
 */
@Composable
fun XDAssetImage(
    imageId: String,
    folder: String = "xocdia",
    contentDescription: String? = null,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    alignment: Alignment = Alignment.Center,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
    placeholder: Painter? = null,
    error: Painter? = null,
    onLoading: ((Boolean) -> Unit)? = null,
    onSuccess: (() -> Unit)? = null,
    onError: (() -> Unit)? = null,
) {
    // Argument names are spelled out so that parameters sharing a type, such as the two
    // Boolean callbacks, cannot be swapped.
    AssetImage(
        imageId = imageId,
        rootFolder = folder,
        contentDescription = contentDescription,
        modifier = modifier,
        contentScale = contentScale,
        alignment = alignment,
        alpha = alpha,
        colorFilter = colorFilter,
        placeholder = placeholder,
        error = error,
        onLoading = onLoading,
        onSuccess = onSuccess,
        onError = onError,
    )
}
