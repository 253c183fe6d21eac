/*
 * Renders a remote asset image by passing every argument straight to the shared AssetImage
 * composable, supplying "rongho" as the default brand.
 */
package com.component.rongho.presenter.home.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import com.component.common.utils.remote_resources.AssetImage

/**
 * Adds no state or logic of its own; callers passing only imageId get an opaque, centered image
 * scaled to fit, with no painters and no callbacks.
 */
@Composable
fun RHAssetImage(
    imageId: String,
    brand: String = "rongho",
    contentDescription: String? = null,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    alignment: Alignment = Alignment.Center,
    alpha: kotlin.Float = 1.0f,
    colorFilter: ColorFilter? = null,
    placeholderPainter: Painter? = null,
    errorPainter: Painter? = null,
    onSuccess: (() -> Unit)? = null,
    onError: (() -> Unit)? = null,
    onLoading: ((Boolean) -> Unit)? = null,
) {
    // Arguments go by position, so this order must match AssetImage's parameter list; onLoading
    // comes here before onSuccess and onError, unlike in this function's own signature.
    AssetImage(
        imageId,
        brand,
        contentDescription,
        modifier,
        contentScale,
        alignment,
        alpha,
        colorFilter,
        placeholderPainter,
        errorPainter,
        onLoading,
        onSuccess,
        onError
    )
}
