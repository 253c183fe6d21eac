/*
 * Renders the statistics tab in Jetpack Compose. The entry composable collects state from a
 * Hilt-provided view model and requests initial data once. It forwards error-toast events to the
 * root view model and passes the state, plus callbacks that send actions, into a stateless content
 * composable. The content draws a header for the selected city's region, period and region
 * pickers, and then either a loading view while the statistics list is empty or three sections.
 * Each section filters the same list by display type and lays the matching items out in rows of a
 * fixed size, each showing a ball, a count and an optional change badge.
 */
package android.component.lode3m.presenter.ui.statistic

import android.component.lode3m.R
import android.component.lode3m.presenter.ui.common.BALL_DEFAULT_SIZE
import android.component.lode3m.presenter.ui.common.BackgroundRadialBottomView
import android.component.lode3m.presenter.ui.common.BallView
import android.component.lode3m.presenter.ui.common.LoadingView
import android.component.lode3m.presenter.ui.common.LotteryHeaderView
import android.component.lode3m.presenter.ui.region.ChooseRegionView
import android.component.lode3m.presenter.ui.region.model.City
import android.component.lode3m.presenter.ui.root.RootViewModel
import android.component.lode3m.presenter.ui.root.TabScreenAction
import android.component.lode3m.presenter.ui.statistic.components.ChoosePeriodView
import android.component.lode3m.presenter.ui.statistic.model.StatisticDisplayItem
import android.component.lode3m.presenter.ui.statistic.model.StatisticDisplayType
import android.component.lode3m.theme.AppTypography
import android.component.lode3m.theme.ThemeColor
import android.component.lode3m.utils.Constant
import android.component.lode3m.utils.MockData
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.*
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
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.viewmodel.EventsEffect
import kotlin.math.abs
import app.theme.neutralC0ColorLode3m as textColor

@Composable
fun StatisticScreen(viewModel: StatisticViewModel = hiltViewModel(), rootViewModel: RootViewModel = hiltViewModel()) {
    // Collection is lifecycle-aware, so it pauses while the screen is below the started state;
    // each new state recomposes the content below.
    val viewState by viewModel.stateFlow.collectAsStateWithLifecycle()
    // Keyed on Unit, this runs once when the composable enters composition, not on recomposition;
    // leaving and re-entering composition sends InitData again.
    LaunchedEffect(Unit) {
        viewModel.trySendAction(StatisticScreenAction.InitData)
    }
    // Only ShowErrorToast events are handled here and any other event type is ignored.
    EventsEffect(viewModel) { event ->
        if (event is StatisticScreenEvent.ShowErrorToast) {
            // The toast is raised through the root view model, so it is shown at tab level rather
            // than inside this screen.
            rootViewModel.trySendAction(TabScreenAction.ShowErrorToast(event.errorToast))
        }
    }
    // The content takes plain values and lambdas, so it can be previewed without view models;
    // picker selections go back as actions instead of being kept as local state.
    StatisticScreenContent(
        periodCount = viewState.periodCount,
        periodCountList = viewState.periodCountList,
        cities = viewState.cities,
        statistics = viewState.statistics,
        onPeriodCountSelected = {
            viewModel.trySendAction(StatisticScreenAction.SelectPeriodCount(it))
        },
        onCitySelected = {
            viewModel.trySendAction(StatisticScreenAction.SelectCity(it))
        },
    )
}

/**
 * One statistic cell, centred inside the modifier the caller passes. The caller sets its height,
 * width and row weight.
 */
@Composable
private fun StatisticItemView(modifier: Modifier, statistic: StatisticDisplayItem) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The ball is drawn selected and not clickable. Its scale is 28.dp divided by
            // BALL_DEFAULT_SIZE, a plain ratio from dividing two Dp values.
            BallView(
                showClear = false,
                clickable = false,
                selected = true,
                number = statistic.number,
                numberFormat = 2,
                scale = 28.dp / BALL_DEFAULT_SIZE,
            )
            // The count is formatted into the period string resource. The 54.dp minimum width
            // keeps the labels a steady width from row to row.
            Text(
                text = stringResource(R.string.period, statistic.count),
                modifier = Modifier.widthIn(min = 54.dp),
                style = AppTypography.bodyMediumBold().copy(color = ThemeColor.textColor),
                textAlign = TextAlign.Center,
            )
            // An item with a null change gets no badge at all, so its row has one element fewer.
            statistic.change?.let {
                ChangeView(change = it.toInt())
            }
        }
    }
}

@Composable
private fun ChangeView(change: Int) {
    // Zero counts as a rise: a change of 0 gets the same colour and up icon as a positive change.
    val color = if (change >= 0) Color(0xFF1AD075) else Color(0xFFD01A3E)
    // The badge gradient runs from a fully transparent copy of the colour to the opaque colour.
    val brush = Brush.linearGradient(colors = listOf(color.copy(alpha = 0.0f), color))
    val drawable = if (change >= 0) painterResource(id = R.drawable.ic_statistic_up) else painterResource(id = R.drawable.ic_statistic_down)
    // The padding is applied twice. The outer padding, placed before the clip, leaves a margin
    // outside the rounded background, and the inner padding, placed after the background, insets
    // the icon and text inside it.
    Row(
        modifier = Modifier
            .widthIn(min = 40.dp)
            .heightIn(min = 16.dp)
            .padding(horizontal = 6.dp, vertical = 2.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(brush)
            .padding(horizontal = 6.dp, vertical = 2.dp),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // An Unspecified tint keeps the drawable's own colours. The null contentDescription means
        // the icon is not announced on its own.
        Icon(
            painter = drawable,
            contentDescription = null,
            tint = Color.Unspecified,
        )
        Box(
            modifier = Modifier.widthIn(min = 20.dp),
            contentAlignment = Alignment.Center,
        ) {
            // Only the magnitude is printed and the direction comes from the icon and colour. For
            // example, a change of -3 shows "3" next to the down icon.
            Text(
                text = abs(change).toString(),
                maxLines = 1,
                style = AppTypography.bodySmallBold().copy(color = ThemeColor.textColor),
            )
        }
    }
}

@Composable
private fun StatisticScreenContent(
    periodCount: Int,
    periodCountList: List<Int>,
    cities: List<City>,
    statistics: List<StatisticDisplayItem>,
    onPeriodCountSelected: (Int) -> Unit = {},
    onCitySelected: (City) -> Unit = {},
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The first city flagged isSelected drives the header. If none is flagged, or its region
        // is null, the header is skipped while the pickers still show.
        val selectedCity = cities.firstOrNull { it.isSelected }
        selectedCity?.region?.let { LotteryHeaderView(it) }
        // Box stacks its children, so this column is drawn over the header, and the 76.dp top
        // padding pushes the pickers below it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 76.dp)
                .padding(horizontal = 12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Both pickers have weight 1f, so they split the row width equally after the 8.dp
                // spacing.
                ChoosePeriodView(
                    modifier = Modifier.weight(1f),
                    periodCount = periodCount,
                    periodCountList = periodCountList,
                    onPeriodSelected = onPeriodCountSelected,
                )
                ChooseRegionView(
                    modifier = Modifier.weight(1f),
                    cities = cities,
                    onCitySelected = onCitySelected,
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            // Whether the statistics list is empty is the only loading signal here. While it is
            // empty the loading view shows, and AnimatedContent animates the switch whenever
            // emptiness flips.
            AnimatedContent(
                targetState = statistics.isEmpty(),
                content = {
                    if (it) {
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.Center,
                        ) {
                            LoadingView()
                        }
                    } else {
                        StatisticsView(statistics)
                    }
                },
            )
        }
    }
}

@Composable
private fun StatisticsView(statistics: List<StatisticDisplayItem>) {
    // rememberScrollState keeps the scroll offset across recompositions of this view.
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The not-appear section spans the full width with two items per row. Its contentModifier
        // clips and tints only the item area, not the header strip.
        StatisticView(
            contentModifier = Modifier
                .clip(RoundedCornerShape(4.dp))
                .background(
                    brush = Brush.verticalGradient(colors = listOf(Color(0xFFFFFD12), Color(0x4A4A19))),
                    alpha = 0.06f,
                ),
            startColor = Color(0xFFFFFE13),
            centerColor = Color(0x353500),
            endColor = Color(0xFFFFFE13),
            textColor = Color(0xFFFFFD12),
            text = R.string.not_appear,
            chunkSize = 2,
            type = StatisticDisplayType.NotAppear,
            list = statistics,
        )
        Spacer(modifier = Modifier.height(4.dp))
        // The appear-more and appear-less sections share this row equally, each with one item per
        // row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            StatisticView(
                modifier = Modifier.weight(1f),
                startColor = Color(0xFF13FF9C),
                centerColor = Color(0x351F),
                endColor = Color(0xFF13FF9C),
                textColor = Color(0xFF12FF9B),
                text = R.string.appear_more,
                chunkSize = 1,
                type = StatisticDisplayType.AppearMore,
                list = statistics,
            )
            StatisticView(
                modifier = Modifier.weight(1f),
                startColor = Color(0xFFFE0F4C),
                centerColor = Color(0x30000C),
                endColor = Color(0xFFFE0F4C),
                textColor = Color(0xFFFE0E4C),
                text = R.string.appear_less,
                chunkSize = 1,
                type = StatisticDisplayType.AppearLess,
                list = statistics,
            )
        }
        // The trailing 60.dp spacer extends the scroll range past the last section.
        Spacer(modifier = Modifier.height(60.dp))
    }
}

@Composable
private fun StatisticView(
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    startColor: Color,
    centerColor: Color,
    endColor: Color,
    textColor: Color,
    @StringRes text: Int,
    chunkSize: Int,
    type: StatisticDisplayType,
    list: List<StatisticDisplayItem>,
) {
    // modifier applies to the whole section, including its header, while contentModifier applies
    // only to the item list below it.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header strip takes the caller's three colours, with vertical padding set to zero so
        // the 28.dp minimum height below sets its size.
        BackgroundRadialBottomView(
            radialStartColor = startColor,
            radialEndColor = centerColor,
            backgroundColor = endColor,
            paddingVertical = 0.dp,
        ) {
            Box(
                modifier = Modifier
                    .heightIn(min = 28.dp)
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = stringResource(text),
                    style = AppTypography.bodySmallBold().copy(color = textColor),
                )
            }
        }
        Column(
            modifier = contentModifier.padding(vertical = 4.dp),
        ) {
            // Every section filters the same full list by its own type. chunked can leave a
            // shorter last group: five not-appear items with chunkSize 2 give rows of 2, 2 and 1.
            // If nothing matches, only the header is drawn.
            list
                .filter { it.statisticDisplayType == type }
                .chunked(chunkSize)
                .forEach {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // Each item has weight 1f, so the items in a row split its width equally.
                        // A lone item in a short last row takes the full width.
                        it.forEach { item ->
                            StatisticItemView(
                                modifier = Modifier
                                    .heightIn(min = 36.dp)
                                    .fillMaxWidth()
                                    .weight(1f),
                                statistic = item,
                            )
                        }
                    }
                }
        }
    }
}

@Preview
@Composable
private fun StatisticScreenContentPreview() {
    // The preview uses the first entry of PERIOD_COUNT_LIST and mock cities and statistics,
    // leaving both callbacks as their no-op defaults.
    StatisticScreenContent(
        periodCount = Constant.PERIOD_COUNT_LIST.first(),
        periodCountList = Constant.PERIOD_COUNT_LIST,
        cities = MockData.MOCK_CITIES,
        statistics = MockData.MOCK_STATISTICS,
    )
}
