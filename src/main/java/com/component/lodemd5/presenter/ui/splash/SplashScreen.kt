/*
 * Shows a full-screen splash with a centered Spine loading animation and reacts to one-shot events
 * from SplashViewModel. A home-navigation event replaces the current destination on the root nav
 * controller with a root route that carries the event's init data. Back and URL-refresh events are
 * passed to callbacks supplied by the caller, which do nothing by default.
 */
package com.component.lodemd5.presenter.ui.splash

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import app.viewmodel.EventsEffect
import com.component.lodemd5.presenter.navigation.LDMD5RootRouter
import com.component.lodemd5.presenter.ui.root.navigateReplace
import com.component.lodemd5.presenter.ui.root.RootNavController
import com.component.lodemd5.theme.ThemeColor
import com.component.lodemd5.theme.toColor
import com.component.lodemd5.utils.SpineConstant
import spine.SpineView

@Composable
fun SplashScreen(
    model: SplashViewModel = hiltViewModel(),
    onRefreshFetchUrls: (String) -> Unit = {},
    onNavigateBack: () -> Unit = {},
) {
    // Read during composition so that the event handler can use it later, when events arrive.
    val navController = RootNavController.current

    // Collects the view model's one-shot events
    EventsEffect(model) { event ->
        when (event) {
            is SplashScreenEvent.NavigateHomePage -> {
                navController.navigateReplace(
                    LDMD5RootRouter.RootRoute(initData = event.initData)
                )
            }

            is SplashScreenEvent.NavigateBack -> {
                onNavigateBack()
            }

            is SplashScreenEvent.RefreshFetchUrls -> {
                onRefreshFetchUrls(event.packageId)
            }
        }
    }
    SplashScreenContent()
}

@Composable
private fun SplashScreenContent() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ThemeColor.background.primary.toColor()),
        contentAlignment = Alignment.TopStart
    ) {

        // The view is 100dp square and centered, because its own align modifier overrides the
        // Box's TopStart content alignment.
        SpineView(
            modifier = Modifier
                .size(100.dp)
                .align(Alignment.Center),
            path = SpineConstant.Loading.SOURCE,
            animations = mapOf(SpineConstant.Loading.ANIMATION to true),
            null
        )

    }
}

@Preview
@Composable
private fun SplashScreenPreview() {
    // Renders only the stateless content, so the preview needs no view model or navigation
    // controller.
    SplashScreenContent()
}
