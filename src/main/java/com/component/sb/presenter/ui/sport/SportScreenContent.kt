/*
 * Builds the sport screen: a header row of hot-event tabs and a filter button above a horizontal
 * pager of sport pages. Selecting a tab launches a coroutine on the given scope that animates the
 * shared PagerState to the page whose index is the selected HotEventType's ordinal. The tab order,
 * the enum order and the pager's page indices must therefore stay aligned. The filter button only
 * flips the MutableState flag that shows the favorite-league bottom sheet, and the SportState
 * value decides whether the applied-filter dot is drawn.
 */
package com.component.sb.presenter.ui.sport

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.component.sb.localization.AppStringKey
import app.theme.ThemeUtils.highlightTextColor as indicatorColor
import com.component.sb.presenter.components.tab.HotEventTab
import com.component.sb.presenter.components.views.IconCircle
import com.component.sb.presenter.ui.match.navigation.EventDetailNavigationViewModel
import com.component.sb.presenter.widget.hot.HotEventType
import com.component.sb.theme.ThemeManager
import image.AppImage as AssetIcon
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.theme.headerBackground
import app.theme.ThemeUtils.normalIconColor as iconTint
import app.theme.backgroundNormalWithDefaults as screenBackground

/**
 * Only ever sets the flag to true; nothing in this function sets it back to false.
 */
private fun showFavoriteLeagueSettings(showFavoriteLeagueSettingBottomSheet: MutableState<Boolean>) {
    showFavoriteLeagueSettingBottomSheet.value = true
}

/**
 * The pager scroll is a suspend call, so it runs in a coroutine on the caller's scope because the
 * tab click callback is not suspending.
 */
private fun selectHotEventTab(
    scope: CoroutineScope,
    pagerState: PagerState,
    hotEventType: HotEventType
) {
    scope.launch {
        hotEventTabSelected(pagerState, hotEventType)
    }
}

/**
 * Declared on BoxScope so callers must invoke it inside a Box.
 */
@Composable
internal fun BoxScope.SportScreenContent(
    colorManager: ThemeManager,
    pagerState: PagerState,
    scope: CoroutineScope,
    showFavoriteLeagueSettingBottomSheet: MutableState<Boolean>,
    state: State<SportState>,
    eventNavigationViewModel: EventDetailNavigationViewModel,
    viewModel: SportViewModel
) {
    Column(
        modifier = colorManager.screenBackground(Modifier.fillMaxSize()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header background is applied to the full-width, 52dp modifier before the horizontal
        // padding, so the background spans the whole row and the padding only insets the content.
        Row(
            modifier = colorManager.headerBackground(
                Modifier
                    .fillMaxWidth()
                    .height(52.dp)
            )
                .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The first label comes from a localization key and the second is a literal, and their
            // positions must match the HotEventType ordinals the pager uses.
            HotEventTab(
                modifier = Modifier.weight(1f),
                tabs = listOf(AppStringKey.TabLive.key, "Sắp diễn ra"),
                onTabSelected = { selectHotEventTab(scope, pagerState, it) },
                themeManager = colorManager,
            )

            // The children are stacked in declaration order, so the dot added last draws on top of
            // the icon.
            Box(
                Modifier
                    .size(36.dp), contentAlignment=Alignment.TopStart) {
                AssetIcon(
                    Modifier
                        .size(16.dp).align(Alignment.Center),
                    "common/ic_filter_setting.svg",
                    tint = iconTint(colorManager)
                )
                IconCircle(
                    src = "common/ic_filter_setting.svg",
                    size=36.dp,
                    padding = 14.dp,
                    onClick= { showFavoriteLeagueSettings(showFavoriteLeagueSettingBottomSheet) },
                    colorManager = colorManager
                )
                // Dot marking that a filter setting is applied
                if (state.value.settingApplied)
                    // The 12dp dot is pinned to the top-end corner of the 36dp box.
                    Spacer(modifier = Modifier
                        .align(Alignment.TopEnd)
                        .size(12.dp)
                        .background(shape= CircleShape, color= indicatorColor(colorManager)))

            }
        }

        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize()
        ) {
            // The pager passes the page index to each page, which is the same index the tabs
            // scroll to by ordinal.
            SportPagerPage(it, scope, viewModel, eventNavigationViewModel, colorManager, state)
        }
    }
}

/**
 * Uses the enum ordinal as the page index, so the second constant, with ordinal 1, scrolls to page
 * 1; reordering the enum changes which page each tab opens.
 */
private suspend fun hotEventTabSelected(pagerState: PagerState, hotEventType: HotEventType) {
    pagerState.animateScrollToPage(hotEventType.ordinal)
}
