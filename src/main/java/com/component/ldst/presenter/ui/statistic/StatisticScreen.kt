/*
 * Renders the statistics tab. StatisticScreen collects the view model's state, requests initial
 * data once, forwards error-toast events and picker expansion to the root view model, and passes
 * plain values and callbacks to StatisticScreenContent. The content shows a period picker above an
 * area that animates between a loading spinner and StatisticsView. StatisticsView builds three
 * sections from one shared list: each StatisticView filters that list by display type and lays the
 * matching items into rows of a fixed column count. StatisticItemView and ChangeView draw one
 * entry and its signed change badge.
 */
package com.component.ldst.presenter.ui.statistic

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.theme.textNeutralNormalColorLdst as textColor
import app.viewmodel.EventsEffect
import com.component.ldst.R
import com.component.ldst.presenter.ui.common.LoadingView
import com.component.ldst.presenter.ui.common.NumberView
import com.component.ldst.presenter.ui.common.StrokeView
import com.component.ldst.presenter.ui.root.RootViewModel
import com.component.ldst.presenter.ui.root.TabScreenAction
import com.component.ldst.presenter.ui.statistic.components.ChoosePeriodView
import com.component.ldst.presenter.ui.statistic.model.StatisticDisplayItem
import com.component.ldst.presenter.ui.statistic.model.StatisticDisplayType
import com.component.ldst.theme.AppTypography
import com.component.ldst.theme.ThemeColor
import com.component.ldst.theme.toColor
import com.component.ldst.utils.Constant
import com.component.ldst.utils.MockData
import kotlin.math.abs

@Composable
private fun ChangeView(change: Int) {
    // Zero counts as up, so a change of 0 gets the positive color and the up arrow.
    val up = change >= 0
    val color = if (up) ThemeColor.positive.c500.toColor() else ThemeColor.negative.c500.toColor()
    // Padding appears both before and after clip/background. The first 6/2 dp stays outside the
    // rounded colored area as a margin, and the second pads the number and icon inside it.
    Row(
        modifier = Modifier
            .widthIn(min = 40.dp)
            .heightIn(min = 16.dp)
            .padding(horizontal = 6.dp, vertical = 2.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(color = color)
            .padding(horizontal = 6.dp, vertical = 2.dp),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier.widthIn(min = 20.dp),
            contentAlignment = Alignment.Center
        ) {
            // Only the magnitude is printed, because the sign is carried by the color and arrow.
            // For example, -3 shows "3" on the negative color with the down icon.
            Text(
                modifier = Modifier,
                text = abs(change).toString(),
                maxLines = 1,
                style = AppTypography.bodySmallBold()
                    .copy(color = ThemeColor.textColor())
            )
        }
        // Color.Unspecified leaves the drawable's own colors untinted.
        Icon(
            painter = painterResource(
                if (up) R.drawable.ic_ldst_statistic_up else R.drawable.ic_ldst_statistic_down
            ),
            contentDescription = null,
            tint = Color.Unspecified
        )
    }
}

@Composable
private fun StatisticItemView(
    modifier: Modifier,
    statisticItem: StatisticDisplayItem
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The four booleans are passed positionally after the modifier, and their meaning
            // belongs to NumberView. The item's number goes through toInt(), so the shown count is
            // its integer form.
            NumberView(
                modifier = Modifier
                    .height(28.dp)
                    .widthIn(min = 35.dp),
                false,
                false,
                false,
                true,
                count = statisticItem.number.toInt(),
                index = 2
            )
            // The period string resource is formatted with the item's count as its argument.
            Text(
                modifier = Modifier.widthIn(min = 54.dp),
                text = stringResource(
                    R.string.period,
                    statisticItem.count
                ),
                style = AppTypography.bodyMediumRegular()
                    .copy(ThemeColor.textColor()),
                textAlign = TextAlign.Center
            )
            // The badge is drawn only when change is non-null. The value is converted to Int
            // first.
            statisticItem.change?.let { ChangeView(change = it.toInt()) }
        }
    }
}

@Composable
fun StatisticScreen(
    viewModel: StatisticViewModel = hiltViewModel(),
    rootViewModel: RootViewModel = hiltViewModel()
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so state
    // updates pause when the screen is in the background.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    // With Unit as the key, InitData is sent when the screen enters composition and not on
    // recomposition. It is sent again if the screen leaves and re-enters composition.
    LaunchedEffect(key1 = Unit) {
        viewModel.trySendAction(StatisticScreenAction.InitData)
    }
    // Error toasts are not drawn here. They are wrapped in TabScreenAction.ShowErrorToast and sent
    // to the root view model.
    EventsEffect(viewModel) { event ->
        when (event) {
            is StatisticScreenEvent.ShowErrorToast -> {
                rootViewModel.trySendAction(TabScreenAction.ShowErrorToast(event.errorToast))
            }
        }
    }
    // The content takes plain values and lambdas instead of view models, which lets the previews
    // below call it with mock data. Opening or closing the period picker turns the root background
    // blur on or off through onShowDialog.
    StatisticScreenContent(
        isLoading = state.isLoading,
        currentPeriodCount = state.periodCount,
        periodCountList = state.periodCountList,
        statisticDisplayList = state.statistics,
        onSelectPeriod = {
            viewModel.trySendAction(
                StatisticScreenAction.SelectPeriodCount(periodCount = it)
            )
        },
        onShowDialog = {
            rootViewModel.trySendAction(
                TabScreenAction.BlurBackground(enable = it)
            )
        }
    )
}

/**
 * The no-op callback defaults are what the previews rely on, since they pass no handlers.
 */
@Composable
private fun StatisticScreenContent(
    isLoading: Boolean,
    currentPeriodCount: Int,
    periodCountList: List<Int>,
    statisticDisplayList: List<StatisticDisplayItem>,
    onSelectPeriod: (periodCount: Int) -> Unit = {},
    onShowDialog: (Boolean) -> Unit = {}
) {
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.fillMaxSize().padding(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) makes the picker take all the width the Row has left.
                ChoosePeriodView(
                    modifier = Modifier.weight(1f),
                    selectedPeriod = currentPeriodCount,
                    periodCountList = periodCountList,
                    onPeriodSelected = onSelectPeriod,
                    onExpandedChange = onShowDialog
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            // The transition runs only when isLoading flips. New statistics arriving while not
            // loading just recompose StatisticsView without animation.
            AnimatedContent(
                targetState = isLoading
            ) {
                if (it) {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        LoadingView()
                    }
                } else {
                    StatisticsView(statisticDisplayList)
                }
            }
        }
    }
}

/**
 * Shows the loaded state with the first configured period selected and mock statistics.
 */
@Composable
@Preview
private fun StatisticScreenContentPreview() {
    StatisticScreenContent(
        isLoading = false,
        currentPeriodCount = Constant.PERIOD_COUNT_LIST.first(),
        periodCountList = Constant.PERIOD_COUNT_LIST,
        statisticDisplayList = MockData.MOCK_STATISTICS
    )
}

/**
 * Shows the loading state; the mock list is passed but hidden behind the spinner.
 */
@Composable
@Preview
private fun StatisticScreenLoadingContentPreview() {
    StatisticScreenContent(
        isLoading = true,
        currentPeriodCount = Constant.PERIOD_COUNT_LIST.first(),
        periodCountList = Constant.PERIOD_COUNT_LIST,
        statisticDisplayList = MockData.MOCK_STATISTICS
    )
}

/**
 * Draws one titled section. The outer Box stacks the item column and a 24 dp title header at its
 * top, and the header is declared last so it draws over the column.
 */
@Composable
private fun StatisticView(
    modifier: Modifier = Modifier,
    @StringRes title: Int,
    color: Color,
    columns: Int,
    type: StatisticDisplayType,
    list: List<StatisticDisplayItem>
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // The 12 dp top padding plus the 12 dp spacer below add up to the 24 dp header height, so
        // the first row starts just below the title.
        Box(modifier = Modifier.padding(top = 12.dp), contentAlignment = Alignment.TopStart) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(12.dp))
                // Each section filters the full shared list itself. For example, five NotAppear
                // items with columns = 2 chunk into rows of 2, 2 and 1. Because every item has
                // weight 1f, the lone item in the last row spans the whole row width.
                val displayItems = list.filter { it.statisticDisplayType == type }
                val numbersRows = displayItems.chunked(columns)
                numbersRows.forEach { row ->
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        row.forEach {
                            StatisticItemView(
                                modifier = Modifier
                                    .heightIn(min = 36.dp)
                                    .fillMaxWidth()
                                    .weight(1f),
                                statisticItem = it
                            )
                        }
                    }
                }
            }
        }
        // The header overlays the column's top edge. StrokeView sits at the bottom center of the
        // 24 dp box, and the title is lifted 8 dp above it.
        Box(modifier = Modifier.fillMaxWidth().height(24.dp), contentAlignment = Alignment.Center) {
            StrokeView(Modifier.align(Alignment.BottomCenter), color)
            Text(
                modifier = Modifier.padding(bottom = 8.dp),
                text = stringResource(title),
                style = AppTypography.bodySmallBold()
                    .copy(color)
            )
        }
    }
}

@Composable
private fun StatisticsView(list: List<StatisticDisplayItem>) {
    // The scroll position is remembered across recompositions but is recreated when the loading
    // flag toggles, because this view then leaves and re-enters composition.
    val state = rememberScrollState()
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(state),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The NotAppear section spans the full width in two columns.
        StatisticView(
            title = R.string.not_appear,
            color = ThemeColor.secondary.c300.toColor(),
            columns = 2,
            type = StatisticDisplayType.NotAppear,
            list = list
        )
        Spacer(modifier = Modifier.height(12.dp))
        // The two sections split the row equally through weight(1f), with 12 dp between them, and
        // each shows one item per row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top
        ) {
            // This section uses a literal ARGB color, while the other two take theirs from
            // ThemeColor.
            StatisticView(
                modifier = Modifier.weight(1f),
                title = R.string.appear_more,
                color = Color(0xFF12FF9B),
                columns = 1,
                type = StatisticDisplayType.AppearMore,
                list = list
            )
            StatisticView(
                modifier = Modifier.weight(1f),
                title = R.string.appear_less,
                color = ThemeColor.negative.c600.toColor(),
                columns = 1,
                type = StatisticDisplayType.AppearLess,
                list = list
            )
        }
    }
}
