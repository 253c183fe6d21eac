package com.component.sicbo.presenter.ui.home.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import com.component.common.utils.remote_resources.AssetImage

/**
 * Arguments pass to AssetImage by position, not by name, so this order must match its parameters.
 * Swapping imageId, folder and contentDescription, painter and fallback, or loading and error would still
 * compile but bind the wrong value.
 */
@Composable
fun SBAssetImage(
    imageId: String,
    folder: String = "sicbo",
    contentDescription: String? = null,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    alignment: Alignment = Alignment.Center,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
    painter: Painter? = null,
    fallback: Painter? = null,
    callback: ((Boolean) -> Unit)? = null,
    loading: (() -> Unit)? = null,
    error: (() -> Unit)? = null,
) =
    AssetImage(
        imageId,
        folder,
        contentDescription,
        modifier,
        contentScale,
        alignment,
        alpha,
        colorFilter,
        painter,
        fallback,
        callback,
        loading,
        error
    )
