/*
 * Provides the baccarat module's image composable, which renders a remote asset by handing every
 * argument to the shared AssetImage component and adds no logic or state of its own.
 */
package com.component.baccarat.presenter.home.component

import androidx.compose.runtime.Composable


/**
 * The category argument goes to AssetImage as rootFolder, so callers pass another value to load
 * from a different folder. Every other parameter keeps its name and value, including the nullable
 * placeholder and error painters and the optional onLoading, onError and onSuccess callbacks.
 */
@Composable
fun BCRAssetImage(
    imageId: String,
    category: String = "baccarat",
    contentDescription: String? = null,
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    contentScale: androidx.compose.ui.layout.ContentScale = androidx.compose.ui.layout.ContentScale.Fit,
    alignment: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.Center,
    alpha: Float = 1f,
    colorFilter: androidx.compose.ui.graphics.ColorFilter? = null,
    placeholder: androidx.compose.ui.graphics.painter.Painter? = null,
    error: androidx.compose.ui.graphics.painter.Painter? = null,
    onLoading: ((Boolean) -> Unit)? = null,
    onError: (() -> Unit)? = null,
    onSuccess: (() -> Unit)? = null
) {
    // Pass-through to generic component with bac-specific default category.
    com.component.common.utils.remote_resources.AssetImage(
        imageId = imageId,
        rootFolder = category,
        contentDescription = contentDescription,
        modifier = modifier,
        contentScale = contentScale,
        alignment = alignment,
        alpha = alpha,
        colorFilter = colorFilter,
        placeholder = placeholder,
        error = error,
        onLoading = onLoading,
        onError = onError,
        onSuccess = onSuccess
    )
}
