/*
 * Registers the hot event list route in a navigation graph with slide transitions for push and
 * pop. It reads the event type argument and shows the list inside the app theme, chosen from the
 * current colors.
 */
package com.component.sb.presenter.ui.home.v2.eventlist

import transitions.slideExitTransition
import transitions.slideEnterTransition
import android.os.Build
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.navigation.SBRootRouter
import com.component.sb.presenter.widget.hot.HotEventType
import com.component.sb.theme.DarkThemeColor
import com.component.sb.theme.Five88Theme

public fun NavGraphBuilder.hotEventListScreen() {
    composable<SBRootRouter.HotEventList>(
        enterTransition = slideEnterTransition,
        exitTransition = slideExitTransition,
        popEnterTransition = slideEnterTransition,
        popExitTransition = slideExitTransition,
    ) { backStackEntry ->
        // Falls back to LIVE when no event type was passed in the arguments
        val route = (if (Build.VERSION.SDK_INT >= 33) {
            // The typed getParcelable overload is only called on API 33 and later. Older versions
            // read the same key as a Serializable, and the safe cast yields null on a mismatch.
            backStackEntry.arguments?.getParcelable<HotEventType>("type", HotEventType::class.java)
        } else {
            @Suppress("DEPRECATION")
            backStackEntry.arguments?.getSerializable("type") as? HotEventType
        }) ?: HotEventType.LIVE
        // Dark mode is on only when the provided colors equal DarkThemeColor.
        val isDarkTheme = LocalColorsManager.current == DarkThemeColor
        Five88Theme(isDarkTheme = isDarkTheme) {
            HotEventListHost(
                route
            )
        }
    }
}
