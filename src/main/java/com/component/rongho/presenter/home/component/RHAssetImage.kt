package com.component.rongho.presenter.home.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import com.component.common.utils.remote_resources.AssetImage

/**
 * Thin wrapper over AssetImage that defaults brand to "rongho". Every argument is passed through,
 * so omitted parameters take the defaults declared here, not AssetImage's.
 */
@Composable
fun RHAssetImage(
    imageId: String,
    brand: String = "rongho",
    fallbackText: String? = null,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    alignment: Alignment = Alignment.Center,
    alpha: kotlin.Float = 1.0f,
    colorFilter: ColorFilter? = null,
    placeholderPainter: Painter? = null,
    errorPainter: Painter? = null,
    onSuccess: ((@Composable androidx.compose.foundation.layout.BoxScope.() -> kotlin.Unit) -> Unit)? = null,
    onError: (() -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
) {
    // Arguments are passed by position, so their order must match AssetImage's parameter list.
    // imageId and brand are both String, so swapping them would still compile.
    AssetImage(
        imageId,
        brand,
        fallbackText,
        modifier,
        contentScale,
        alignment,
        alpha,
        colorFilter,
        placeholderPainter,
        errorPainter,
        onSuccess,
        onError,
        onLoading
    )
}
