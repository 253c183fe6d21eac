/*
 * Wraps the shared AssetImage composable so this game's home-screen code can load an image by id
 * alone, with the folder filled in by default and every other loading, drawing and callback option
 * left to the caller.
 */
package com.component.xocdiajp.presenter.ui.home.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImagePainter
import com.component.common.utils.remote_resources.AssetImage

/**
 * Defaults the asset folder to this game's folder and otherwise passes every argument unchanged to
 * AssetImage.
 */
@Composable
internal fun XDJPAssetImage(
    imageId: String,
    assetFolder: String = "xocdiajp",
    contentDescription: String? = null,
    modifier : Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    alignment: Alignment = Alignment.Center,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
    placeholder : Painter? = null,
    error : Painter? = null,
    onSuccess : ( () -> Unit)? = null,
    onError : ( () -> Unit)? = null,
    onLoading : ( (Boolean) -> Unit)? = null) {
    // imageId goes by position and assetFolder is renamed to rootFolder; every other argument
    // keeps its name, so nulls and defaults reach AssetImage as given.
    AssetImage(
        imageId,
        rootFolder = assetFolder,
        contentDescription = contentDescription,
        modifier = modifier,
        contentScale = contentScale,
        alignment = alignment,
        alpha = alpha,
        colorFilter = colorFilter,
        placeholder = placeholder,
        error = error,
        onSuccess = onSuccess,
        onError = onError,
        onLoading = onLoading
    )

}
