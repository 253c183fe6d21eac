/*
 * Shows a favorite-settings modal bottom sheet with a localized title, a close icon, a tab row and
 * a paged body. FavoriteLeagueSettingBottomSheet places BottomSheetContent inside
 * SBModalBottomSheet and passes sport data, callbacks and the theme manager down to it. A tab
 * click launches an animated pager scroll in a composition-bound coroutine scope. Swiping is off,
 * so the tabs are the only way to change page. Page 1 shows league settings and any other page
 * shows event settings, and both pages finish through onConfirm.
 */
package com.component.sb.presenter.ui.sport.components.favorite

import app.theme.backgroundSubduedWithDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.theme.ThemeUtils
import app.theme.ThemeUtils.normalTextColor
import com.component.sb.data.model.SportSubType
import com.component.sb.local.LocalColorsManager
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import com.component.sb.presenter.components.bottom_sheet.SBModalBottomSheet
import com.component.sb.presenter.components.tab.SBTabV2
import com.component.sb.presenter.components.views.IconCircle
import com.component.sb.presenter.widget.hot.HotEventType
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager
import kotlinx.coroutines.launch

/**
 * No-op default for onConfirm, so callers of FavoriteLeagueSettingBottomSheet may leave it out.
 */
private fun unitFavoriteLeagueSettingLambda() {}

/**
 * Lays out a fixed 492dp card so the sheet keeps the same height whichever page is shown.
 */
@Composable
private fun BottomSheetContent(
    sportId: Int = 0,
    sportType: SportSubType? = null,
    onConfirm: () -> Unit = ::unitBottomSheetContentLambda,
    onClose: () -> Unit = ::unitBottomSheetContentCallback,
    colorManager: ThemeManager = LocalColorsManager.current,
) {
    // The page count follows the number of HotEventType entries, and the when below treats every
    // index except 1 as the event page; with three entries, pages 0 and 2 would both show
    // EventSettingPageContent.
    val pagerState = rememberPagerState(initialPage = 0, pageCount = { HotEventType.entries.size })
    // Tied to this composition, so a scroll launched from a tab click is cancelled if the sheet
    // leaves composition mid-animation.
    val scope = rememberCoroutineScope()
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(492.dp),
        shape = RectangleShape
    ) {
        Column(
            modifier = colorManager.backgroundSubduedWithDefaults(Modifier.fillMaxSize()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth().height(48.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = localized(key = AppStringKey.LeagueSettingTitle),
                        style = AppTypography
                            .bodyLargeBold()
                            .copy(color = normalTextColor(manager = colorManager))
                    )
                    IconCircle(
                        icon = "common/ic_close.svg",
                        onClick = onClose,
                        manager = colorManager
                    )
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // remember keeps one lambda instance across recompositions, so SBTabV2 gets a
                    // stable callback; this holds because scope and pagerState are themselves
                    // remembered and the captured references stay valid.
                    val onItemClick: (Int) -> Unit = remember {
                        {
                            page: Int -> scope.launch { pagerState.animateScrollToPage(page) }
                        }
                    }
                    // The tab index reported by SBTabV2 is used directly as the pager page, so tab
                    // order must match page order.
                    SBTabV2(itemSpacing = 36.dp, onTabSelected = onItemClick, manager = colorManager)
                }
                Spacer(Modifier.height(8.dp))
            }
            // Pages are switched only through the tabs, not by swiping
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize(),
                beyondViewportPageCount = 1,
                userScrollEnabled = false
            ) { page ->
                when (page) {
                    // onConfirm is passed as onBack, so leaving the league page fires the same
                    // callback as confirming on the event page.
                    1 -> LeagueSettingPageContent(
                        sportId = sportId,
                        sportType = sportType,
                        colorManager = colorManager,
                        onBack = onConfirm
                    )
                    else -> EventSettingPageContent(colorManager = colorManager, onConfirm = onConfirm)
                }
            }
        }
    }
}

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun FavoriteLeagueSettingBottomSheet(
    sportId: Int = 0,
    sportType: SportSubType? = null,
    onDismissRequest: () -> Unit = ::unitFavoriteLeagueSettingCallback,
    onConfirm: () -> Unit = ::unitFavoriteLeagueSettingLambda,
    colorManager: ThemeManager = LocalColorsManager.current,
) {
    // skipPartiallyExpanded = true makes the sheet open straight to full height with no
    // half-expanded stop.
    SBModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    ) {
        // onDismissRequest is reused as onClose, so tapping the close icon acts the same as
        // dismissing the sheet by gesture or scrim.
        BottomSheetContent(
            sportId = sportId,
            sportType = sportType,
            onConfirm = onConfirm,
            onClose = onDismissRequest,
            colorManager = colorManager
        )
    }
}

/**
 * No-op default for onClose in BottomSheetContent.
 */
private fun unitBottomSheetContentCallback() {}

/**
 * No-op default for onDismissRequest in FavoriteLeagueSettingBottomSheet.
 */
private fun unitFavoriteLeagueSettingCallback() {}

/**
 * No-op default for onConfirm in BottomSheetContent.
 */
private fun unitBottomSheetContentLambda() {}

@Preview
@Composable
fun PreviewFavoriteLeagueSettingBottomSheet() {
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Renders one sheet per theme from the iterator, stacked in a scrolling column so the
        // themes can be compared side by side.
        ThemeUtils.getThemesIterator().forEach {
            FavoriteLeagueSettingBottomSheet(colorManager = it)
        }
    }
}
