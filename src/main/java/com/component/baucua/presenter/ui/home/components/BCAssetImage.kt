package com.component.baucua.presenter.ui.home.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import com.component.common.utils.remote_resources.AssetImage

/**
 * Passes every argument to AssetImage by position, so both parameter orders must match; folder
 * defaults to "baucua", while name is required.
 */
@Composable
fun BCAssetImage(
    name: String,
    folder: String = "baucua",
    contentDescription: String? = null,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    alignment: Alignment = Alignment.Center,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
    placeholder: Painter? = null,
    error: Painter? = null,
    onSuccess: ((Boolean) -> Unit)? = null,
    onFailure: (() -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
) = AssetImage(name, folder, contentDescription, modifier, contentScale, alignment, alpha, colorFilter, placeholder, error, onSuccess, onFailure, onLoading)
