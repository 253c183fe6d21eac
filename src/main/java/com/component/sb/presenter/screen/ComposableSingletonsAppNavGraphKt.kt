/*
 * Holds the composable lambdas that switch the screen between a full-screen loading view and
 * normal display. lambda3 takes a Boolean. When it is true, lambda3 makes the window draw edge to
 * edge, hides the system bars and shows a full-size scaffold whose content is lambda1. When it is
 * false, it shows the system bars again and renders the theme around the empty lambda2. Because
 * the lambdas are object vals, each one is a single instance that is reused on every
 * recomposition.
 */
@file:JvmName("ComposableSingletonsAppNavGraphKt")

package com.component.sb.presenter.screen

import systembars.NavBarMode
import palette.ColorPalette
import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.component.sb.presenter.components.scaffold.BaseScaffold
import com.component.sb.presenter.ui.root.components.EnterLoading
import com.component.sb.theme.Five88Theme
import app.compose.modifiers.findComponentActivity
import app.compose.modifiers.showSystemBars
import timber.log.Timber

internal object ComposableSingletonsAppNavGraphKt {
    /**
     * The scaffold's PaddingValues argument is ignored, so EnterLoading is not inset by anything
     * the scaffold reserves.
     */
    internal val lambda1: @Composable (PaddingValues) -> Unit = {
        EnterLoading()
    }

    /**
     * The lambda draws nothing, so the false branch shows only the theme wrapper.
     */
    internal val lambda2: @Composable () -> Unit = {}

    internal val lambda3: @Composable (Boolean) -> Unit = {
        val context = LocalContext.current
        if (it) {
            // If no ComponentActivity is found, or it has no window, the bar changes are skipped,
            // but the loading scaffold below is still shown.
            context.findComponentActivity()?.let { componentActivity ->
                componentActivity.window?.let { window ->
                    WindowCompat.setDecorFitsSystemWindows(window, false)
                    val insetsController = WindowInsetsControllerCompat(window, window.decorView)
                    // Reads the system's navigation bar interaction mode (0 = three buttons, 1 = two buttons, 2 = gestures)
                    fun getNavigationBarMode(activity: ComponentActivity): NavBarMode {
                        try {
                            val resources = activity.resources
                            val resourceId = resources.getIdentifier("config_navBarInteractionMode", "integer", "android")
                            // getIdentifier returns 0 when the resource does not exist, so a
                            // missing resource falls through to the THREE_BUTTON default.
                            if (resourceId > 0) {
                                val mode = resources.getInteger(resourceId)
                                return when (mode) {
                                    0 -> NavBarMode.THREE_BUTTON
                                    1 -> NavBarMode.TWO_BUTTON
                                    // Any other integer, such as 3, also maps to THREE_BUTTON.
                                    2 -> NavBarMode.GESTURE
                                    else -> NavBarMode.THREE_BUTTON
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        return NavBarMode.THREE_BUTTON
                    }

                    // The mode only feeds the log line below, so the bars are hidden the same way
                    // whatever it is.
                    val navigationBarMode: NavBarMode = getNavigationBarMode(componentActivity)

                    Timber.i("hideSystemUi $navigationBarMode")
                    insetsController.hide(WindowInsetsCompat.Type.systemBars())
                    // A swipe from the screen edge brings the bars back briefly, and they hide
                    // again afterwards.
                    insetsController.systemBarsBehavior =
                        WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                }
            }
            BaseScaffold(
                modifier = Modifier
                    .fillMaxSize()
                    .background(ColorPalette.loadingBackground),
                content = lambda1
            )
        } else {
            context.showSystemBars(WindowInsetsCompat.Type.systemBars())
            Five88Theme(content = lambda2)
        }
    }
}
