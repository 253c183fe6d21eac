/*
 * Shows the shared loading screen inside an animated visibility block and adds nothing of its own.
 */
package com.component.lodemd5.presenter.ui.home.placebe

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

import com.component.lodemd5.presenter.ui.common.LoadingScreenView

@Composable
internal fun AnimatedVisibilityScope.ConfirmNumberLoadingContent() =
    LoadingScreenView()
