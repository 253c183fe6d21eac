/*
 * Renders a guide screen with a header bar, a row of main tabs, a row of sub tabs and a detail
 * view for the chosen sub tab. GuideScreen reads the view model's state flow and passes plain
 * values and callbacks to the stateless GuideScreenContent. Tab taps go back to the view model as
 * SelectMainTab or SelectSubTab actions, and the view model is expected to publish new state that
 * redraws the screen. The back arrow pops the root navigation controller. The preview calls
 * GuideScreenContent directly with fixed lists, so it needs no view model.
 */
package com.component.sb.presenter.ui.guide

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController

import app.theme.backgroundNormalWithDefaults
import app.theme.backgroundSubduedWithDefaults
import app.theme.subduedBackgroundColor
import com.component.sb.local.LocalColorsManager
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import app.theme.normalTextColor
import app.theme.highlightBackgroundColor as selectedBackgroundColor
import com.component.sb.presenter.components.tab.AnimatedTabs
import com.component.sb.presenter.ui.HeaderImage
import com.component.sb.presenter.ui.guide.component.GuideBeRatioItemView
import com.component.sb.presenter.ui.guide.component.GuideHandicapItemView
import com.component.sb.presenter.ui.guide.component.GuideOverUnderItemView
import com.component.sb.presenter.ui.root.RootNavController
import com.component.sb.theme.AppTypography
import com.component.sb.theme.DarkThemeColor
import com.component.sb.theme.ThemeManager
import app.image.ui.ImageLoader
import app.image.ui.getPainter
import app.compose.modifiers.debounceClickable

@Composable
fun GuideScreen(
    model: GuideViewModel = hiltViewModel(),
    manager: ThemeManager = LocalColorsManager.current,
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so the
    // screen holds the last state it got while it is in the background.
    val state by model.stateFlow.collectAsStateWithLifecycle()
    val controller: NavHostController = RootNavController.current

    // Every value shown comes from the state, and both tab callbacks only send actions, so the
    // selection changes only when the view model emits a new state.
    GuideScreenContent(
        manager = manager,
        selectedMainTab = state.selectedMainTab,
        selectedSubTab = state.selectedSubTab,
        mainTabs = state.mainTabs,
        subTabs = state.subTabs,
        guideItems = state.guideItems,
        onMainTabSelected = { model.trySendAction(GuideAction.SelectMainTab(it)) },
        onSubTabSelected = { model.trySendAction(GuideAction.SelectSubTab(it)) },
        onBack = { controller.popBackStack() },
    )
}

@Composable
private fun GuideScreenContent(
    manager: ThemeManager,
    selectedMainTab: Int,
    selectedSubTab: Int,
    mainTabs: List<String>,
    subTabs: List<String>,
    guideItems: List<GuideItem>,
    onMainTabSelected: (Int) -> Unit = {},
    onSubTabSelected: (Int) -> Unit = {},
    onBack: () -> Unit = {},
) {
    // The guide items are indexed by the sub tab position, not the main tab. If the index is past
    // the end, or the list is empty, getOrNull gives null and no detail view is drawn.
    val currentGuideItem = guideItems.getOrNull(selectedSubTab)

    Column(
        modifier = Modifier
            .fillMaxSize()
            .backgroundNormalWithDefaults(manager),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        GuideTopBar(manager, onBack)
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .backgroundSubduedWithDefaults(manager)
                .padding(horizontal = 12.dp, vertical = 8.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The remember call has no keys, so the wrapper lambda is created on first composition
            // and the same instance is passed to AnimatedTabs on every recomposition.
            AnimatedTabs(
                tabs = mainTabs,
                selectedIndex = selectedMainTab,
                onTabSelected = remember { { index: Int -> onMainTabSelected(index) } },
                colorsManager = manager
            )
        }
        // The layout depends on the main tab. On tab 0 the row scrolls sideways and each sub tab
        // is at least 56dp wide. On any other tab the row is fixed and the sub tabs split its
        // width equally through weight(1f).
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 12.dp)
                .then(
                    if (selectedMainTab == 0) {
                        Modifier
                            .horizontalScroll(rememberScrollState())
                    } else {
                        Modifier
                    }
                ),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // This 4dp spacer plus the row's 8dp spacing puts the first sub tab 12dp from the edge
            // (4 + 8), the same as the 12dp horizontal padding around the main tabs. The trailing
            // spacer does the same on the far side.
            Spacer(modifier = Modifier.widthIn(min = 4.dp))
            subTabs.forEachIndexed { index, tab ->
                SubTabItem(
                    modifier = if (selectedMainTab == 0) {
                        Modifier.widthIn(min = 56.dp)
                    } else {
                        Modifier.weight(1f)
                    },
                    manager = manager,
                    selected = selectedSubTab == index,
                    text = tab,
                    onClick = {
                        onSubTabSelected.invoke(index)
                    }
                )
            }
            Spacer(modifier = Modifier.widthIn(min = 4.dp))
        }

        // The centred header text appears only under main tab 1, between the sub tabs and the
        // detail view.
        if (selectedMainTab == 1) {
            Text(
                text = localized(AppStringKey.GuideTXHeader),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp, bottom = 12.dp),
                textAlign = TextAlign.Center,
                style = AppTypography.bodySmallRegular().copy(
                    color = manager.normalTextColor()
                )
            )
        }

        if (currentGuideItem != null) {
            // The main tab index picks which view draws the same GuideItem. Index 0 uses
            // GuideHandicapItemView, 1 uses GuideOverUnderItemView and 2 uses
            // GuideBeRatioItemView. Any other index draws nothing.
            when (selectedMainTab) {
                0 -> {
                    GuideHandicapItemView(
                        colorManager = manager,
                        item = currentGuideItem
                    )
                }

                1 -> {
                    GuideOverUnderItemView(
                        colorManager = manager,
                        item = currentGuideItem
                    )
                }

                2 -> {
                    GuideBeRatioItemView(
                        colorManager = manager,
                        item = currentGuideItem
                    )
                }
            }
        }
    }
}

@Composable
private fun GuideTopBar(
    manager: ThemeManager,
    onBack: () -> Unit,
) {
    Box(
        contentAlignment = Alignment.TopStart,
    ) {
        // matchParentSize sizes the background image to the inner Box, so the image covers the
        // status bar area plus the bar. Crop with TopCenter alignment keeps the top of the image
        // and trims the rest.
        Image(
            painter = getPainter(HeaderImage.bgHeader, false),
            contentDescription = null,
            modifier = Modifier
                .matchParentSize(),
            alignment = Alignment.TopCenter,
            contentScale = ContentScale.Crop,
        )
        // statusBarsPadding moves the back icon and title below the status bar, while the image
        // behind them still reaches the top of the screen.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding()
                .withMinHeight(48)
                .padding(horizontal = 12.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The back icon and the title both use the fixed white from the manager, so they keep
            // the same colour whatever theme is active.
            ImageLoader(
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.CenterStart)
                    .debounceClickable {
                        onBack()
                    },
                path = "common/ic_back.svg",
                scale = ContentScale.FillHeight,
                tint = manager.fixed.white,
            )
            // The title is centred across the full bar width, not the space left after the icon,
            // so the icon does not push it off centre.
            Text(
                text = localized(AppStringKey.Guide),
                modifier = Modifier
                    .align(Alignment.Center),
                style = AppTypography.bodyLargeBold().copy(
                    color = manager.fixed.white,
                )
            )
        }
    }
}

@Composable
private fun SubTabItem(
    modifier: Modifier,
    manager: ThemeManager,
    selected: Boolean,
    text: String,
    onClick: () -> Unit,
) {
    // The modifier from the caller comes first, so its width rule (min width or weight) applies
    // before the inset, the 32dp height, the background and the click area. The click area covers
    // the same bounds as the background.
    Box(
        modifier = modifier
            .withInset(8)
            .height(32.dp)
            .background(if (selected) manager.selectedBackgroundColor() else manager.subduedBackgroundColor())
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // Selected and unselected tabs swap colours. A selected tab gets the highlight background
        // with the neutral inverted text colour, and an unselected tab gets the subdued background
        // with the normal text colour.
        Text(
            text = text,
            style = AppTypography.bodySmallRegular().copy(
                color = if (selected) manager.text.neutralInvert.normal else manager.normalTextColor(),
            ),
        )
    }
}

@Composable
@Preview
private fun GuideScreenPreview() {
    // guideItems is empty here, so currentGuideItem is null and the preview shows only the bar and
    // the tabs. With main tab 0, the seven sub tabs use the scrolling, min width layout.
    GuideScreenContent(
        manager = DarkThemeColor,
        selectedMainTab = 0,
        selectedSubTab = 0,
        mainTabs = listOf("Kèo chấp", "Kèo tài xỉu", "Tỉ lệ cược"),
        subTabs = listOf("0", "0/0.5", "0.5/1", "1", "1/1.5", "1.5", "1.5/2"),
        guideItems = emptyList(),
    )
}
