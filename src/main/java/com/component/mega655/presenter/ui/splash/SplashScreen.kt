/*
 * Draws the splash screen from SplashViewModel's state flow. While host checking is not in error
 * it shows a Spine loading animation, on error it shows an Oops panel whose button asks the caller
 * to refresh URLs, and once loading ends with no connection or a data error it shows a full-screen
 * offline page. One-shot events from the model drive navigation: back pops the parent controller,
 * home replaces the root route with the received init data, and refresh requests go to the caller.
 * A common dialog sits on top and, on dismiss, either leaves the screen or asks the model to clear
 * the error.
 */
package com.component.mega655.presenter.ui.splash

import style.LineHeightStyles
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.component.mega655.R
import com.component.mega655.presenter.dialog.DialogError
import com.component.mega655.presenter.dialog.Power655CommonDialog
import com.component.mega655.presenter.navigation.Mega655RootRouter
import com.component.mega655.presenter.ui.common.DSLoseInternetPage
import com.component.mega655.presenter.ui.root.ParentNavController
import com.component.mega655.presenter.ui.root.RootNavController
import com.component.mega655.presenter.ui.root.navigateReplace
import com.component.mega655.presenter.ui.splash.model.HostChecking
import com.component.mega655.theme.AppTypography
import com.component.mega655.theme.ThemeColor
import com.component.mega655.theme.toColor
import app.ui.util.linearGradient
import kotlinx.coroutines.delay
import app.viewmodel.EventsEffect
import com.component.mega655.data.constant.AppSpineConstant
import spine.SpineView

/**
 * The offset comes before size and clip, so it moves the whole circle away from where its parent
 * centres it; with both offsets at zero the dot stays in the middle of the box.
 */
@Composable
private fun Dot(offsetX: Dp = 0.dp, offsetY: Dp = 0.dp, color: Color, size: Dp) {
    Box(
        modifier = Modifier
            .offset(offsetX, offsetY)
            .size(size)
            .clip(CircleShape)
            .background(color)
    )
}

@Composable
private fun FaAnimationLoading(dotSize: Dp = 10.dp, radius: Dp = 12.dp, activeColor: Color = Color(0xFF377DFF), inactiveColor: Color = Color(0xFFCCCCFF), delayMillis: Long = 200) {
    // Index of the highlighted dot, 0 to 3; remember keeps it across recompositions, but it
    // restarts at 0 if the composable leaves and re-enters composition.
    var active by remember { mutableStateOf(0) }
    // Keyed on Unit, the loop starts once on entering composition and is cancelled on leaving; the
    // first delay keeps dot 0 lit for one full period before the first step.
    LaunchedEffect(Unit) {
        delay(delayMillis)
        while (true) {
            // The modulo wraps the index, so with the default 200 ms the highlight runs 0, 1, 2,
            // 3, then back to 0, a full turn every 800 ms.
            active = (active + 1) % 4
            delay(delayMillis)
        }
    }
    // Side is twice the radius plus one dot: with the defaults 12*2+10 = 34 dp, enough for dots
    // shifted 12 dp from centre to fit without being cut off.
    Box(modifier = Modifier.size(radius * 2 + dotSize), contentAlignment = Alignment.Center) {
        // Dots sit top, right, bottom, left for indices 0 to 3, so the highlight moves clockwise.
        Dot(offsetY = -radius, color = if (active == 0) activeColor else inactiveColor, size = dotSize)
        Dot(offsetX = radius, color = if (active == 1) activeColor else inactiveColor, size = dotSize)
        Dot(offsetY = radius, color = if (active == 2) activeColor else inactiveColor, size = dotSize)
        Dot(offsetX = -radius, color = if (active == 3) activeColor else inactiveColor, size = dotSize)
    }
}

@Composable
fun SplashScreen(model: SplashViewModel = hiltViewModel(), onRefreshFetchUrls: (String) -> Unit = { }, onNavigateBack: () -> Unit = { }) {
    // Collection pauses while the lifecycle is below STARTED, and the latest state is picked up
    // again on return.
    val state by model.stateFlow.collectAsStateWithLifecycle()
    val rootController = RootNavController.current
    val parentController = ParentNavController.current
    EventsEffect(model) {
        when (it) {
            is SplashScreenEvent.NavigateBack -> {
                // The parent back stack is popped first, then the caller is told.
                parentController.popBackStack()
                onNavigateBack()
            }

            is SplashScreenEvent.NavigateHomePage -> rootController.navigateReplace(Mega655RootRouter.RootRoute(it.initData))
            is SplashScreenEvent.RefreshFetchUrls -> onRefreshFetchUrls(it.packageId)
        }
    }
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {

        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Only the Error value shows the Oops panel; every other host-checking value shows the
            // loading animation.
            when (state.hostChecking) {
                HostChecking.Error -> {
                    // Khi lỗi: Hiện giao diện Oops
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(24.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = stringResource(R.string.text_power655_oops),
                            style = AppTypography.robotoMono700().copy(color = Color.White, fontSize = 32.sp, lineHeightStyle = LineHeightStyles.Standard, lineHeight = 46.sp),
                        )
                        Text(
                            text = stringResource(R.string.sync_data_failure),
                            style = AppTypography.robotoMono700()
                                .copy(color = Color.White, fontSize = 20.sp, lineHeightStyle = LineHeightStyles.Standard, lineHeight = 30.sp),
                            modifier = Modifier.padding(top = 10.dp)
                        )
                        Box(modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 15.dp)
                            .background(Brush.linearGradient(listOf(Color(0xFF2A95D7), Color(0xFF3039DD)), 0f), RoundedCornerShape(4.dp))
                            .clickable { onRefreshFetchUrls("power655") }
                        ) {
                            Text(
                                text = stringResource(R.string.mega_close),
                                color = Color.White,
                                fontSize = 16.sp,
                                lineHeight = 24.sp,
                                modifier = Modifier.align(Alignment.Center).padding(vertical = 8.dp)
                            )
                        }
                    }
                }

                else -> {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // Sized to 100 dp and centred inside a full-size box, so the animation
                        // stays in the middle of the screen.
                        SpineView(
                            modifier = Modifier.size(100.dp).align(Alignment.Center),
                            path = AppSpineConstant.LOADING.SOURCE,
                            animations = mapOf(AppSpineConstant.LOADING.ANIMATION to true),
                            null,
                        )
                    }
                }
            }
        }
        // The offline page waits until loading ends. Either condition is enough: connected but
        // with requestDataError true still shows it. It is drawn after the column, so it covers
        // the content beneath.
        if (!state.isLoading) {
            if (!state.isNetworkConnected || state.requestDataError) {
                DSLoseInternetPage(
                    modifier = Modifier
                        .fillMaxSize()
                        .systemBarsPadding()
                        .navigationBarsPadding()
                        .background(ThemeColor.background.primarySubded.toColor()),
                    textId = R.string.close,
                    onClick = {
                        parentController.popBackStack()
                        onNavigateBack()
                    },
                )
            }
        }
        // Drawn last, so it appears above both the content and the offline page. On dismiss,
        // AuthenticateFail is matched by type and the other three listed errors by equality; these
        // four only call onNavigateBack, without popping the parent stack. Any other error sends
        // RemoveDialogError to the model.
        Power655CommonDialog(state.dialogError, onDismissRequest = {
            when (state.dialogError) {
                is DialogError.WithContent.AuthenticateFail,
                DialogError.WithContent.LostConnection,
                DialogError.WithContent.TokenConflict,
                DialogError.WithContent.InitEnvError -> onNavigateBack()

                else -> model.trySendAction(SplashScreenAction.RemoveDialogError)
            }
        })
    }
}

@Composable
@Preview
private fun SplashScreenPreview() {
    // All defaults are used, so the model comes from hiltViewModel and both callbacks do nothing.
    SplashScreen()
}
