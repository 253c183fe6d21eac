package com.component.mega645.presenter.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import com.component.mega645.utils.remote_resources.AssetImage

/**
 * Forwards to AssetImage under its parameter names: module becomes scopeName, path becomes
 * fileName and scale becomes contentScale. The "mega645" default lets callers pass only imageId.
 */
@Composable
fun GameAssetImage(
    imageId: String,
    module: String? = "mega645",
    path: String? = null,
    modifier: Modifier = Modifier,
    scale: ContentScale = ContentScale.Fit,
    alignment: Alignment = Alignment.Center,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
    placeholder: Painter? = null,
    errorPainter: Painter? = null,
    callback: ((Boolean) -> Unit)? = null,
    onSuccess: (() -> Unit)? = null,
    onError: (() -> Unit)? = null
) {
    AssetImage(
        imageId = imageId,
        modifier = modifier,
        fileName = path,
        contentScale = scale,
        alignment = alignment,
        alpha = alpha,
        colorFilter = colorFilter,
        callback = callback,
        placeHolder = placeholder,
        errorPainter = errorPainter,
        scopeName = module,
        onSuccess = onSuccess,
        onError = onError
    )
}
