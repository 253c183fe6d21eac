/*
 * Renders the splash screen from the view model's state and reacts to one-off events by replacing
 * the root destination, popping the parent back stack, or asking the host to refresh URLs. The
 * central column shows either a failure panel with a retry bar or a centered loading animation,
 * depending on the host check result. A full-screen lost-internet page and then a common dialog
 * are declared after it in the same Box, so both draw on top of it. Dismissing the dialog either
 * leaves the screen or sends an action back to the view model to clear the error.
 */
package com.component.mega645.presenter.ui.splash

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.viewmodel.EventsEffect
import com.component.mega645.R
import com.component.mega645.presenter.dialog.DialogError
import com.component.mega645.presenter.dialog.Mega645CommonDialog
import com.component.mega645.presenter.navigation.Mega645RootRouter
import com.component.mega645.presenter.ui.common.DSLoseInternetPage
import com.component.mega645.presenter.ui.root.navigateReplace
import com.component.mega645.presenter.ui.root.ParentNavController
import com.component.mega645.presenter.ui.root.RootNavController
import com.component.mega645.presenter.ui.splash.model.HostChecking
import com.component.mega645.theme.AppTypography
import com.component.mega645.theme.ThemeColor
import com.component.mega645.theme.toColor
import app.ui.util.linearGradient
import com.component.mega645.data.constant.AppSpineConstant
import spine.SpineView
import style.LineHeightStyles.Standard as DefaultLineHeightStyle

@Composable
internal fun SplashScreen(
    model: SplashViewModel = hiltViewModel(),
    onRefreshFetchUrls: (String) -> Unit = { },
    onNavigateBack: () -> Unit = { }
) {
    // collectAsStateWithLifecycle pauses collection while the lifecycle is below started, so the
    // screen shows the latest state again once it becomes visible.
    val state by model.stateFlow.collectAsStateWithLifecycle()
    val rootNavigator = RootNavController.current
    val parentNavigator = ParentNavController.current
    // Events are handled here rather than through state, so each navigation or refresh runs once
    // per emitted event instead of on every recomposition.
    EventsEffect(model) { event ->
        when (event) {
            is SplashScreenEvent.NavigateHomePage -> {
                // The event's initData is passed into the root route, so whatever the view model
                // loaded travels to the next destination.
                rootNavigator.navigateReplace(Mega645RootRouter.RootRoute(event.initData))
            }
            is SplashScreenEvent.NavigateBack -> {
                // The parent back stack is popped first, and then the host callback runs.
                parentNavigator.popBackStack()
                onNavigateBack()
            }
            is SplashScreenEvent.RefreshFetchUrls -> {
                // The package id comes from the event, unlike the retry bar below, which always
                // passes a fixed literal.
                onRefreshFetchUrls(event.packageId)
            }
        }
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ThemeColor.neutral.c900.toColor()),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Only the Error value of hostChecking shows the failure panel; every other value
            // falls through to the loading animation.
            if (state.hostChecking == HostChecking.Error) {
                // The brush is only built in this branch and serves as the retry bar's background.
                val linearGradient =
                    Brush.linearGradient(
                        listOf(Color(0xFF2A95D7), Color(0xFF3039DD)),
                        0.0f
                    )
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        stringResource(R.string.text_mega645_oops),
                        style = AppTypography.robotoMono700().copy(
                            color = Color.White,
                            fontSize = 32.sp,
                            lineHeight = 46.sp,
                            lineHeightStyle = DefaultLineHeightStyle
                        )
                    )
                    Text(
                        stringResource(R.string.sync_data_failure), modifier = Modifier.padding(top = 10.dp),
                        style = AppTypography.robotoMono700().copy(
                            color = Color.White,
                            fontSize = 20.sp,
                            lineHeight = 30.sp,
                            lineHeightStyle = DefaultLineHeightStyle
                        )
                    )
                    // The whole bar is clickable, so a tap anywhere on the gradient calls
                    // onRefreshFetchUrls with "mega645", whatever packageId any event carried.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 15.dp)
                            .background(linearGradient, RoundedCornerShape(4.dp))

                            .clickable { onRefreshFetchUrls("mega645") }, contentAlignment = Alignment.TopStart
                    ) {
                        // The vertical padding on the centered label sets the bar's height,
                        // because the Box has no fixed size.
                        Text(
                            stringResource(R.string.mega_close),
                            modifier = Modifier
                                .align(Alignment.Center)
                                .padding(vertical = 8.dp),
                            color = Color.White,
                            fontSize = 16.sp,
                            lineHeight = 24.sp
                        )
                    }
                }
            } else {
                Box(
                    modifier = Modifier
                        .fillMaxSize(), contentAlignment = Alignment.TopStart
                ) {
                    // A 100dp animation is centered in a full-size box; it receives the loading
                    // source, a single animation entry paired with true, and null as its last
                    // argument.
                    SpineView(
                        Modifier
                            .size(100.dp)
                            .align(Alignment.Center),
                        AppSpineConstant.LOADING.SOURCE,
                        listOf(AppSpineConstant.LOADING.ANIMATION to true),
                        null,
                    )
                }
            }
        }
        // The overlay needs loading to be finished plus either a lost connection or a failed
        // request. For example, isLoading=false, isNetworkConnected=true and requestDataError=true
        // shows it, while isLoading=true hides it whatever the other flags are.
        if (!state.isLoading && (!state.isNetworkConnected || state.requestDataError)) {
            // The close action repeats the NavigateBack event handling: pop the parent back stack,
            // then notify the host.
            DSLoseInternetPage(
                modifier = Modifier
                    .fillMaxSize()
                    .systemBarsPadding()
                    .navigationBarsPadding()
                    .background(ThemeColor.background.primarySubded.toColor()),
                buttonTextIdRes = R.string.close,
                onClick = {
                    parentNavigator.popBackStack()
                    onNavigateBack()
                }

            )
        }
        // Declared last in the Box, so the dialog draws above both the splash content and the
        // lost-internet page.
        Mega645CommonDialog(state.dialogError, onDismissRequest = {
            // Fatal errors leave the screen; any other error is only cleared.
            if (state.dialogError is DialogError.WithContent.AuthenticateFail ||
                state.dialogError == DialogError.WithContent.LostConnection ||
                state.dialogError == DialogError.WithContent.TokenConflict ||
                state.dialogError == DialogError.WithContent.InitEnvError) {
                // AuthenticateFail is matched by type, so any instance of it counts, while the
                // other three cases use equality. This exit calls only onNavigateBack and does not
                // pop the parent back stack.
                onNavigateBack()
            } else {
                // Clearing relies on the view model handling RemoveDialogError; the dialog stays
                // visible until state.dialogError changes.
                model.trySendAction(SplashScreenAction.RemoveDialogError)
            }
        })
    }
}

@Composable
@Preview
private fun SplashScreenPreview() {
    // The preview uses the default arguments, so it asks hiltViewModel for a SplashViewModel.
    SplashScreen()
}
