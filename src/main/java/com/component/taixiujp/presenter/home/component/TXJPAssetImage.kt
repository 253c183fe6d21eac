package com.component.taixiujp.presenter.home.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import com.component.common.utils.remote_resources.AssetImage

/**
 * Home-screen wrapper whose only added behaviour is the default folder "taixiujp". name has no
 * default, so callers must pass it, even as null.
 */
@Composable
fun TXJPAssetImage(
    imageId: String,
    folder: String = "taixiujp",
    name: String?,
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
    // Every argument is forwarded unchanged by name, so loading, error and fallback behaviour is
    // entirely AssetImage's.
    AssetImage(
        imageId = imageId,
        folder = folder,
        name = name,
        modifier = modifier,
        contentScale = contentScale,
        alignment = alignment,
        alpha = alpha,
        colorFilter = colorFilter,
        placeholder = placeholder,
        fallback = fallback,
        callback = callback,
        loading = loading,
        error = error,
    )
}
