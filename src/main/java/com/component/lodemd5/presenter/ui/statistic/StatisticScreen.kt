/*
 * Renders the statistics tab as a period chooser above either a loading indicator or three cards
 * of statistic items. StatisticScreen is the only part that talks to view models: it asks
 * StatisticViewModel for InitData, reads its state, sends period choices back to it, and passes
 * error toasts and sheet visibility on to RootViewModel. The composables below it take only plain
 * values and callbacks, so the previews can drive them with mock data. Each card receives the full
 * item list, keeps only the items of its own StatisticDisplayType, and lays them out in rows. Each
 * item shows a number, a formatted count and an optional change badge.
 */
package com.component.lodemd5.presenter.ui.statistic

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.theme.textNeutralNormalColorLodemd5 as textColor
import app.viewmodel.EventsEffect
import com.component.lodemd5.R
import com.component.lodemd5.presenter.ui.common.BackgroundRadialBottomView
import com.component.lodemd5.presenter.ui.common.LoadingView
import com.component.lodemd5.presenter.ui.common.NumberView
import com.component.lodemd5.presenter.ui.root.RootViewModel
import com.component.lodemd5.presenter.ui.root.TabScreenAction
import com.component.lodemd5.presenter.ui.statistic.components.ChoosePeriodView
import com.component.lodemd5.presenter.ui.statistic.model.StatisticDisplayItem
import com.component.lodemd5.presenter.ui.statistic.model.StatisticDisplayType
import com.component.lodemd5.theme.AppTypography
import com.component.lodemd5.theme.ThemeColor
import com.component.lodemd5.theme.toColor
import com.component.lodemd5.utils.Constant
import com.component.lodemd5.utils.MockData
import kotlin.math.abs

/**
 * Entry point for the tab. Both view models default to Hilt instances, and callers may pass their
 * own.
 */
@Composable
internal fun StatisticScreen(
    viewModel: StatisticViewModel = hiltViewModel(),
    rootViewModel: RootViewModel = hiltViewModel(),
) {
    // Collecting with lifecycle awareness stops collection while the lifecycle is below STARTED,
    // so the screen only recomposes from state while it is visible.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()

    // With the Unit key this runs once each time the composable enters composition, so InitData is
    // sent again if the screen leaves and re-enters.
    LaunchedEffect(Unit) {
        viewModel.trySendAction(StatisticScreenAction.InitData)
    }

    // Forwards screen events to the root view model
    EventsEffect(viewModel) { event ->
        if (event is StatisticScreenEvent.ShowErrorToast) {
            // Only ShowErrorToast is handled, and the toast is shown through the root screen. Any
            // other StatisticScreenEvent is ignored here.
            rootViewModel.trySendAction(
                TabScreenAction.ShowErrorToast(event.errorToast),
            )
        }
    }
    // The content receives no view model. The period callback goes to the screen view model and
    // the sheet visibility callback goes to the root view model.
    StatisticScreenContent(
        loading = state.isLoading,
        periodCount = state.periodCount,
        periodCountList = state.periodCountList,
        statistics = state.statistics,
        onSelectPeriod = { periodCount: Int ->
            viewModel.trySendAction(StatisticScreenAction.SelectPeriodCount(periodCount))
        },
        onDismiss = { blur ->
            rootViewModel.trySendAction(TabScreenAction.BlurBackground(blur))
        },
    )
}

/**
 * Stateless layout with empty default callbacks, which lets the previews call it with data alone.
 */
@Composable
private fun StatisticScreenContent(
    loading: Boolean,
    periodCount: Int,
    periodCountList: List<Int>,
    statistics: List<StatisticDisplayItem>,
    onSelectPeriod: (Int) -> Unit = {},
    onDismiss: (Boolean) -> Unit = {},
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // The chooser reports two things: a picked period count through onPeriodSelected,
                // and sheet visibility through onSheetVisibilityChanged. The visibility Boolean
                // becomes the root's BlurBackground flag, so the parameter named onDismiss carries
                // both opening and closing.
                ChoosePeriodView(
                    modifier = Modifier
                        .weight(1f),
                    selectedCount = periodCount,
                    periodCountList = periodCountList,
                    onPeriodSelected = onSelectPeriod,
                    onSheetVisibilityChanged = onDismiss,
                )
            }

            Spacer(
                modifier = Modifier.height(8.dp),
            )

            // The lambda's loading parameter shadows the outer one on purpose. During the
            // transition the outgoing content must render with its own target value, not the new
            // one.
            AnimatedContent(
                targetState = loading,
            ) { loading ->
                if (loading) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize(),
                        contentAlignment = Alignment.Center,
                    ) {
                        LoadingView()
                    }
                } else {
                    StatisticsView(statistics)
                }
            }
        }
    }
}

/**
 * first() throws on an empty list, so both previews need Constant.PERIOD_COUNT_LIST to have at
 * least one entry.
 */
@Preview
@Composable
private fun StatisticScreenContentPreview() {
    StatisticScreenContent(
        loading = false,
        periodCount = Constant.PERIOD_COUNT_LIST.first(),
        periodCountList = Constant.PERIOD_COUNT_LIST,
        statistics = MockData.MOCK_STATISTICS,
    )
}

@Preview
@Composable
private fun StatisticScreenLoadingContentPreview() {
    StatisticScreenContent(
        loading = true,
        periodCount = Constant.PERIOD_COUNT_LIST.first(),
        periodCountList = Constant.PERIOD_COUNT_LIST,
        statistics = MockData.MOCK_STATISTICS,
    )
}

/**
 * Lays out three cards that all share the same list, each filtering by its own type. The NotAppear
 * card spans the full width with two items per row. Below it, the AppearMore and AppearLess cards
 * split one row equally with one item per row. The column scrolls because the cards can be taller
 * than the screen.
 */
@Composable
private fun StatisticsView(
    list: List<StatisticDisplayItem>,
) {
    val scroll = rememberScrollState()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scroll),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        StatisticView(
            modifier = Modifier,
            background = Color(0xFF05B6FB),
            secondary = Color(0xFF202020),
            tint = Color(0xFF05B6FB),
            contentColor = Color(0xFF05B6FB),
            title = R.string.not_appear,
            icon = R.drawable.ic_ldmd5_stat_not,
            column = 2,
            scale = ContentScale.FillHeight,
            statisticDisplayType = StatisticDisplayType.NotAppear,
            statistics = list,
        )

        Spacer(
            modifier = Modifier.height(12.dp),
        )

        // Both cards use weight(1f), so with the 12dp spacing each gets half of the remaining
        // width whatever its item count.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top,
        ) {
            StatisticView(
                modifier = Modifier.weight(1f),
                background = Color(0xFF91CD12),
                secondary = Color(0xFF202020),
                tint = Color(0xFF91CD12),
                contentColor = Color(0xFF91CD12),
                title = R.string.appear_more,
                icon = R.drawable.ic_ldmd5_stat_more,
                column = 1,
                scale = ContentScale.FillHeight,
                statisticDisplayType = StatisticDisplayType.AppearMore,
                statistics = list,
            )

            StatisticView(
                modifier = Modifier.weight(1f),
                background = Color(0xFFEB0C3D),
                secondary = Color(0xFF202020),
                tint = Color(0xFFEB0C3D),
                contentColor = Color(0xFFEB0C3D),
                title = R.string.appear_less,
                icon = R.drawable.ic_ldmd5_stat_less,
                column = 1,
                scale = ContentScale.FillHeight,
                statisticDisplayType = StatisticDisplayType.AppearLess,
                statistics = list,
            )
        }
    }
}

/**
 * One titled card. Colors are forwarded unchanged to BackgroundRadialBottomView (background to
 * radialStartColor, secondary to radialEndColor, tint to bottomColor, contentColor to
 * backgroundColor). column must be at least 1, because chunked throws for a size of zero or less.
 */
@Composable
private fun StatisticView(
    modifier: Modifier = Modifier,
    background: Color,
    secondary: Color,
    tint: Color?,
    contentColor: Color,
    @StringRes title: Int,
    @DrawableRes icon: Int,
    column: Int,
    scale: ContentScale,
    statisticDisplayType: StatisticDisplayType,
    statistics: List<StatisticDisplayItem>,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // The 12dp top padding pushes the card down, so the 24dp title header drawn later in this
        // Box sits centred on the card's top edge.
        BackgroundRadialBottomView(
            modifier = Modifier.padding(
                top = 12.dp,
            ),
            radialStartColor = background,
            radialEndColor = secondary,
            bottomColor = tint,
            backgroundColor = contentColor,
            paddingVertical = 0.dp,
        ) {
            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
            ) {
                // Keeps the first row of items clear of the half of the title header that overlaps
                // the card.
                Spacer(
                    modifier = Modifier.height(12.dp),
                )
                // Items of this display type, laid out in rows of `column` items
                statistics
                    .filter { it.statisticDisplayType == statisticDisplayType }
                    .chunked(column)
                    .forEach { items ->
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {
                            // Every item in a row takes an equal weighted share. With 5 items and
                            // column = 2 the rows are 2, 2 and 1, and the lone last item takes the
                            // whole row width. If no item matches the type, the card holds only
                            // the spacer.
                            items.forEach { item ->
                                StatisticItemView(
                                    modifier = Modifier
                                        .heightIn(min = 36.dp)
                                        .fillMaxWidth()
                                        .weight(1f),
                                    item = item,
                                )
                            }
                        }
                    }
            }
        }

        // Declared after the card, so it draws on top of it. The text is centred over the icon
        // image.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(24.dp),
            contentAlignment = Alignment.Center,
        ) {
            Image(
                painter = painterResource(id = icon),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = scale,
            )

            Text(
                text = stringResource(id = title),
                style = AppTypography.bodySmallBold()
                    .copy(color = ThemeColor.text.thirtyNormal.toColor()),
            )
        }
    }
}

/**
 * One statistic entry: its number, its count formatted into the period string, and a change badge
 * only when change is non-null.
 */
@Composable
private fun StatisticItemView(
    modifier: Modifier,
    item: StatisticDisplayItem,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            NumberView(
                modifier = Modifier
                    .height(28.dp)
                    .widthIn(min = 35.dp),
                isSelected = false,
                enabled = false,
                showClear = false,
                selectable = true,
                number = item.number,
                padLength = 2,
            )

            // The minimum width keeps the count text in line across rows even when the formatted
            // strings differ in length.
            Text(
                text = stringResource(id = R.string.period, item.count),
                modifier = Modifier.widthIn(min = 54.dp),
                textAlign = TextAlign.Center,
                style = AppTypography.bodyMediumBold()
                    .copy(color = ThemeColor.textColor())
            )

            // A null change leaves the row with no badge. It does not show zero.
            if (item.change != null) {
                ChangeView(item.change.toInt())
            }
        }
    }
}

/**
 * The sign of value selects the background and arrow, and the magnitude is the text. For example,
 * -3 shows the down arrow with "3", and 0 counts as up.
 */
@Composable
private fun ChangeView(
    value: Int,
) {
    val isUp = value >= 0

    Row(
        modifier = Modifier
            .widthIn(min = 40.dp)
            .heightIn(min = 16.dp)
            .padding(6.dp,2.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(
                if (isUp) {
                    Color(0xFF64C305)
                } else {
                    Color(0xFF9D0022)
                }
            )
            .padding(6.dp, 2.dp),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Color.Unspecified draws the drawable in its own colors instead of tinting it.
        Icon(
            painter = painterResource(
                id =
                if (isUp) {
                    R.drawable.ic_ldmd5_statistic_up
                } else {
                    R.drawable.ic_ldmd5_statistic_down
                },
            ),
            contentDescription = null,
            tint = Color.Unspecified,
        )

        Box(
            modifier = Modifier.widthIn(min = 20.dp),
            contentAlignment = Alignment.Center
        ) {
            // The minimum width of the surrounding box keeps the badge the same size for one-digit
            // and two-digit values.
            Text(
                text = abs(value).toString(),
                maxLines = 1,
                style = AppTypography.bodySmallBold()
                    .copy(color = ThemeColor.textColor()),
            )
        }
    }
}
