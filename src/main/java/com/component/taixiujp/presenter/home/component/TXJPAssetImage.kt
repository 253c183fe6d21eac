/*
 * Displays an image through the shared AssetImage composable, supplying "taixiujp" as the root
 * folder unless the caller passes another one. It keeps no state of its own and forwards every
 * argument in a single call.
 */
package com.component.taixiujp.presenter.home.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import com.component.common.utils.remote_resources.AssetImage

/**
 * Home-screen wrapper whose only added behaviour is the default folder "taixiujp".
 */
@Composable
fun TXJPAssetImage(
    imageId: String,
    folder: String = "taixiujp",
    contentDescription: String? = null,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    alignment: Alignment = Alignment.Center,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
    placeholder: Painter? = null,
    fallback: Painter? = null,
    callback: ((Boolean) -> Unit)? = null,
    loading: (() -> Unit)? = null,
    error: (() -> Unit)? = null,
) {
    // The folder value becomes rootFolder, so passing a folder replaces "taixiujp" outright rather
    // than nesting under it. The fallback painter is handed over as the error parameter, which is
    // separate from the error lambda passed as onError.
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
        error = fallback,
        onLoading = callback,
        onSuccess = loading,
        onError = error,
    )
}
