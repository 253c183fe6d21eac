/*
 * Lets game screens load image assets by name through the shared remote-resource AssetImage, using
 * the game module as the default root folder. Every other argument is handed straight through.
 */
package com.component.mega645.presenter.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import com.component.mega645.utils.remote_resources.AssetImage

/**
 * Forwards to AssetImage under its parameter names: assetName becomes imageId, module becomes
 * rootFolder and callback becomes onLoading. The "mega645" default lets callers pass only assetName.
 */
@Composable
fun GameAssetImage(
    assetName: String,
    module: String = "mega645",
    path: String? = null,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    contentDescription: String? = null,
    alignment: Alignment = Alignment.Center,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
    placeholder: Painter? = null,
    errorPainter: Painter? = null,
    callback: ((Boolean) -> Unit)? = null,
    onSuccess: (() -> Unit)? = null,
    onError: (() -> Unit)? = null
) {
    // Every argument is passed explicitly. When callers omit an argument, they get this function's
    // defaults (Fit, Center, alpha 1f, null painters and callbacks), not whatever defaults
    // AssetImage declares.
    AssetImage(
        imageId = assetName,
        modifier = modifier,
        description = contentDescription,
        scale = contentScale,
        alignment = alignment,
        alpha = alpha,
        colorFilter = colorFilter,
        onLoading = callback,
        placeholder = placeholder,
        errorPainter = errorPainter,
        rootFolder = module,
        onSuccess = onSuccess,
        onError = onError
    )
}
