/*
 * Shows the splash screen and turns the view model's events into navigation. Hilt supplies the
 * SplashViewModel by default, and EventsEffect passes each SplashScreenEvent to a handler. That
 * handler either calls onNavigateBack, replaces the root route with RootRoute carrying the event's
 * initData, or passes the packageId to onRefreshFetchUrls. The visible UI keeps no state of its
 * own: a full-screen themed background with a centered Spine loading animation, which the preview
 * draws without any view model.
 */
package com.component.ldst.presenter.ui.splash

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import app.viewmodel.EventsEffect
import com.component.ldst.presenter.navigation.LDSTRootRouter
import com.component.ldst.presenter.ui.root.navigateReplace
import com.component.ldst.presenter.ui.root.RootNavController
import com.component.ldst.theme.ThemeColor
import com.component.ldst.theme.toColor
import com.component.ldst.utils.SpineConstant
import spine.SpineAnimation

@Composable
fun SplashScreen(
    model: SplashViewModel = hiltViewModel(),
    onRefreshFetchUrls: (String) -> Unit = {},
    onNavigateBack: () -> Unit = {},
) {
    val rootController = RootNavController.current
    // The handler is keyed on all three captured values, so it is rebuilt only when one of them
    // changes. Without these keys it would keep calling an old callback or controller.
    val onEvent: suspend (SplashScreenEvent) -> Unit = remember(onNavigateBack, rootController, onRefreshFetchUrls) {
        { event ->
            when (event) {
                is SplashScreenEvent.NavigateBack -> onNavigateBack()
                is SplashScreenEvent.NavigateHomePage ->
                    rootController.navigateReplace(LDSTRootRouter.RootRoute(event.initData))
                is SplashScreenEvent.RefreshFetchUrls -> onRefreshFetchUrls(event.packageId)
            }
        }
    }
    // Delivers the view model's events to the handler above
    EventsEffect(model, onEvent)
    SplashScreenContent()
}


/**
 * Splash Screen Content
 *
 * Displays a looping loading animation centered on the background
 */
@Composable
private fun SplashScreenContent() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ThemeColor.background.primary.toColor()),
        contentAlignment = Alignment.TopStart,
    ) {

        // The animation's own align(Center) overrides the Box's TopStart alignment, so the 100dp
        // animation stays centered.
        SpineAnimation(
            Modifier
                .size(100.dp)
                .align(Alignment.Center),
            SpineConstant.Loading.SOURCE,
            mapOf(SpineConstant.Loading.ANIMATION to true),
            null,
        )

    }
}

@Preview
@Composable
private fun SplashScreenPreview() {
    // The preview draws only the stateless content, so it needs neither a Hilt view model nor a
    // RootNavController.
    SplashScreenContent()
}
