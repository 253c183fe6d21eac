/*
 * Builds the match notification settings screen in Jetpack Compose, drawing a titled page through
 * BaseScreenTitle with one switch row per match event type. The screen observes its own view model
 * and the root view model, and ties view model events to the composition through EventsEffect.
 * Each row is drawn by NotificationItem, which keeps no state and reports switch changes upward
 * through a callback.
 */
package com.component.sb.presenter.ui.home.notification

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import app.viewmodel.EventsEffect
import com.component.sb.local.LocalColorsManager
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import com.component.sb.presenter.base.BaseScreenTitle
import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem
import com.component.sb.presenter.ui.bottomsheet.authenticate.AuthenticationScreenMode
import com.component.sb.presenter.ui.common.CustomSwitch
import com.component.sb.presenter.ui.favorite.FavoriteManagerViewModel
import com.component.sb.presenter.ui.home.model.MatchNotificationEnum
import com.component.sb.presenter.ui.root.RootNavController
import com.component.sb.presenter.ui.root.RootViewModel
import com.component.sb.presenter.ui.root.TabScreenAction
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager

@Composable
fun MatchNotificationSettingScreen(
    model: MatchNotificationSettingViewModel = hiltViewModel(),
    rootViewModel: RootViewModel = hiltViewModel(),
    favoriteManagerViewModel: FavoriteManagerViewModel = hiltViewModel(),
) {
    // Both flows are collected only while the lifecycle is at least STARTED, and each new emission
    // recomposes this function.
    val state by model.stateFlow.collectAsStateWithLifecycle()
    val tabScreenState by rootViewModel.stateFlow.collectAsStateWithLifecycle()

    val colors = LocalColorsManager.current
    val rootNavController: NavHostController = RootNavController.current

    // rememberSaveable keeps this flag across configuration changes and process recreation; it
    // starts as false.
    var isLogedIn by rememberSaveable {
        mutableStateOf(false)
    }

    var selectedModel by rememberSaveable {
        mutableStateOf(BeDisplayItem())
    }

    // Collects one-off events from the view model; none are handled here.
    EventsEffect(model) { _: MatchNotificationSettingEvent -> }

    // Sends a request to the root view model to open the authentication popup in sign-in mode.
    val showAuthenticationPopup = {
        rootViewModel.trySendAction(
            TabScreenAction.ShowAuthenticationPopup(AuthenticationScreenMode.SIGN_IN)
        )
    }

    // The content lambda ignores both values that BaseScreenTitle passes to it.
    BaseScreenTitle(
        viewModel = model,
        title = AppStringKey.NotifyTitle.localized()
    ) { _, _ ->
        Column(
            modifier = Modifier.padding(horizontal = 16.dp)
        ) {
            // Only yellow card and red card rows are shown, in that order; neither call passes
            // isEnabled or onSwitchNoti, so both rows use NotificationItem's defaults.
            NotificationItem(
                item = MatchNotificationEnum.YELLOW_CARD,
                colors = colors
            )
            NotificationItem(
                item = MatchNotificationEnum.RED_CARD,
                colors = colors
            )
        }
    }
}

/**
 * The checked value given to the switch comes only from isEnabled; this function holds no state of
 * its own.
 */
@Composable
fun NotificationItem(
    item: MatchNotificationEnum,
    isEnabled: Boolean = false,
    colors: ThemeManager = LocalColorsManager.current,
    onSwitchNoti: (MatchNotificationEnum, Boolean) -> Unit = { _, _ -> }
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        modifier = Modifier.padding(vertical = 12.dp)
    ) {
        Text(
            text = item.displayName,
            style = AppTypography.bodyMediumRegular().copy(color = colors.text.neutral.faded)
        )
        // The weighted spacer takes all leftover width, which pushes the switch to the end of the
        // row.
        Spacer(modifier = Modifier.weight(1f))
        // The callback receives both the row's enum and the new checked value, so one handler can
        // serve every row.
        CustomSwitch(
            checked = isEnabled,
            manager = colors,
            onCheckedChanged = {
                onSwitchNoti.invoke(item, it)
            }
        )
    }
}

@Composable
@Preview
fun PreviewMatchNotificationSettingScreen() {
    // Calls the screen with its default arguments, so its view models come from hiltViewModel.
    MatchNotificationSettingScreen()
}
