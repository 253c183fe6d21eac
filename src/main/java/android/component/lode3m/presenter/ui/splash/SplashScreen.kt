/*
 * Shows a full-screen splash with a centered Spine loading animation and turns each event from
 * SplashViewModel into navigation or a callback. A home-page event replaces the current
 * destination with the root route, passing cities and lotteries as encoded data. Back and
 * URL-refresh events go to caller-supplied lambdas, which do nothing by default.
 */
package android.component.lode3m.presenter.ui.splash

import android.component.lode3m.presenter.navigation.LD3MRootRouter
import android.component.lode3m.presenter.ui.root.model.RootInitData
import android.component.lode3m.presenter.ui.root.model.encodeInitData
import android.component.lode3m.presenter.ui.root.navigateReplace
import android.component.lode3m.presenter.ui.root.RootNavController
import android.component.lode3m.theme.ThemeColor
import android.component.lode3m.theme.toColor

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

import android.component.lode3m.utils.SpineConstant
import spine.SpineAnimation

@Composable
fun SplashScreen(
    model: SplashViewModel = hiltViewModel(),
    onRefreshFetchUrls: (String) -> Unit = {},
    onNavigateBack: () -> Unit = {}
) {
    // The navigation controller is read once here so the event handler can use it to replace the
    // current destination.
    RootNavController.current.let { controller ->
        EventsEffect(model) { event ->
            when (event) {
                is SplashScreenEvent.NavigateHomePage -> {
                    // Replacing rather than pushing means the splash is not kept as a destination
                    // once home opens; a null encoding falls back to an empty string.
                    controller.navigateReplace(
                        LD3MRootRouter.RootRoute(
                            RootInitData(event.cities, event.lotteries).encodeInitData() ?: ""
                        )
                    )
                }
                is SplashScreenEvent.NavigateBack -> {
                    onNavigateBack.invoke()
                }
                is SplashScreenEvent.RefreshFetchUrls -> {
                    // Only the package id from the event is passed to the caller.
                    onRefreshFetchUrls.invoke(event.packageId)
                }
            }
        }
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ThemeColor.neutral.c900.toColor()),
        contentAlignment = Alignment.TopStart,
    ) {
        // The animation is fixed at 100dp and centered, regardless of the Box's TopStart
        // alignment.
        SpineAnimation(
            Modifier
                .size(100.dp)
                .align(Alignment.Center),
            SpineConstant.Loading.SOURCE,
            mapOf(SpineConstant.Loading.ANIMATION to true),
            null
        )
    }
}

@Composable
@Preview
private fun SplashScreenPreview() {
    // The preview relies on the defaults, so it gets its model from hiltViewModel().
    SplashScreen()
}
