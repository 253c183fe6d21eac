/*
 * Renders a compact history panel for a list of BeType results. HistoryBeItemView draws one result
 * as a small numbered badge that pulses while highlighted. HistoryBeView holds a two-page pager:
 * page 0 draws a 17-by-6 matrix built from the list, and page 1 draws the latest 60 entries.
 * Whenever the page or the list changes, it reports the entries shown on that page through
 * onTabChange and recomputes the white share, which StatisticView draws as a proportional split
 * bar. TopTitleHistory draws the page tabs, and a tap scrolls the pager.
 */
package com.component.xocdia.presenter.ui.home.expandable_view

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SecondaryTabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.component.common.theme.AppTypography
import com.component.common.utils.clickableWithSound
import com.component.common.utils.remote_resources.AssetImage
import com.component.xocdia.data.model.BeType
import com.component.xocdia.presenter.LocalPlayerEffectManager
import com.component.xocdia.presenter.ui.home.component.FirstStatistic
import com.component.xocdia.presenter.ui.home.component.SecondStatistic
import com.component.xocdia.presenter.ui.home.component.XDAssetImage
import com.component.xocdia.presenter.ui.home.component.mapHistoryToMatrix
import com.component.xocdia.utils.Utils
import kotlinx.coroutines.launch

@Composable
fun HistoryBeItemView(isHighlight: Boolean, isSpaced: Boolean = false, history: BeType) {
    // Starts at 12.dp, the same size as the surrounding Box, so the pulse only shrinks the image
    // inside a fixed slot.
    val imageSize = remember { Animatable(12.dp, Dp.VectorConverter) }

    // Highlighted items pulse between 10.dp and 12.dp until the highlight is removed.
    LaunchedEffect(isHighlight) {
        // A change of isHighlight restarts this effect and cancels the running loop, and snapTo
        // then resets the image at once so it never stays stuck mid-pulse.
        if (!isHighlight) {
            imageSize.snapTo(12.dp)
        } else {
            // Each cycle takes 400 ms, and the loop only ends when the effect is cancelled by a
            // key change or by leaving composition.
            while (true) {
                imageSize.animateTo(10.dp, tween(200))
                imageSize.animateTo(12.dp, tween(200))
            }
        }
    }

    // The Box keeps a fixed 12.dp size while the image animates, so neighbouring items never
    // shift; isSpaced adds 5.dp above and below.
    Box(
        modifier = Modifier
            .padding(vertical = if (isSpaced) 5.dp else 0.dp)
            .size(12.dp), contentAlignment = Alignment.Center
    ) {
        XDAssetImage(
            imageId = if (BeType.isRedColor(history)) "ic_history_red" else "ic_history_white",
            modifier = Modifier.size(imageSize.value)
        )
        // The same isRedColor check picks both the badge image and the text colour, so red badges
        // get white text and the others get black text.
        Text(
            text = BeType.mappingToNumber(history).toString(),
            style = AppTypography.bodyXSmallRegular().copy(
                color = if (BeType.isRedColor(history)) Color.White else Color.Black,
                fontSize = 8.sp
            )
        )
    }
}

@Composable
fun HistoryBeView(histories: List<BeType>, onTabChange: (List<BeType>) -> Unit = {}) {
    val coroutineScope = rememberCoroutineScope()
    val pagerState = rememberPagerState(
        pageCount = {
            2
        }
    )
    // Shows a 50/50 bar until the first run of the LaunchedEffect below sets the real value.
    val numWhite = remember { mutableIntStateOf(50) }

    // Recomputed only when a different histories list is passed. The list is reversed before being
    // laid out into 17 rows by 6 columns.
    val matrixData = remember(histories) {
        mapHistoryToMatrix(
            histories.reversed(),
            row = 17,
            col = 6
        )
    }

    // Keyed on both the page and the list, so it runs again when the user switches tabs or new
    // history arrives.
    LaunchedEffect(pagerState.currentPage, histories) {
        if (pagerState.currentPage == 1) {
            // Page 1 uses the same first-60 slice that SecondStatistic draws, so the reported list
            // and the percentage match what is on screen.
            onTabChange(histories.take(60))
            numWhite.intValue = Utils.calculateWhite(
                histories.take(60).reversed()
            )

        } else {
            // Page 0 uses only the non-null cells of the matrix, flattened row by row. Entries
            // that did not fit into the matrix are therefore not counted.
            onTabChange(matrixData.first.flatten().filterNotNull())
            numWhite.intValue =
                Utils.calculateWhite(matrixData.first.flatten().filterNotNull().reversed())
        }
    }

    Column(
        modifier = Modifier
            .width(104.dp)
            .background(color = Color.White.copy(alpha = 0.05f), shape = RoundedCornerShape(8.dp))
            .padding(4.dp), verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The built-in indicator and divider are cleared because TopTitleHistory draws its own
        // underline under the selected tab.
        SecondaryTabRow(
            selectedTabIndex = pagerState.currentPage, modifier = Modifier
                .fillMaxWidth(),
            containerColor = Color.Transparent,
            contentColor = Color.Transparent,
            indicator = {},
            divider = {},
            tabs = {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Creates one tab per pager page; both are hard-coded as 2, so they must
                    // change together. Tabs are labelled 1 and 2.
                    for (index in 0 until 2) {
                        TopTitleHistory(
                            isSelected = pagerState.currentPage == index,
                            modifier = Modifier.weight(1f), count = index + 1
                        ) {
                            // animateScrollToPage suspends, so it runs in the remembered scope.
                            // The resulting change of currentPage then triggers the LaunchedEffect
                            // above.
                            coroutineScope.launch {
                                pagerState.animateScrollToPage(index)
                            }
                        }
                    }
                }
            }
        )
        Spacer(modifier = Modifier.height(4.dp))
        // The left side is the complement of the white share. For example, numWhite 35 gives a 65%
        // left segment and a 35% right segment.
        StatisticView(leftPercent = 100 - numWhite.intValue, rightPercent = numWhite.intValue)

        // weight(1f) lets the pager take whatever height the Column has left after the tabs and
        // the bar.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        ) { page ->
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                when (page) {
                    0 -> {
                        FirstStatistic(Modifier, matrixData)
                    }

                    1 -> {
                        SecondStatistic(Modifier, histories.take(60))
                    }
                }
            }
        }
    }
}

@Preview
@Composable
private fun HistoryBeViewPreview() {
    // Sixteen sample entries, fewer than both the 60-entry slice and the matrix capacity.
    HistoryBeView(
        histories = listOf(
            BeType.ThreeRed,
            BeType.ZeroRed,
            BeType.TwoRed,
            BeType.TwoRed,
            BeType.TwoRed,
            BeType.TwoRed,
            BeType.TwoRed,
            BeType.TwoRed,
            BeType.TwoRed,
            BeType.TwoRed,
            BeType.TwoRed,
            BeType.TwoRed,
            BeType.TwoRed,
            BeType.OneRed,
            BeType.OneRed,
            BeType.OneRed,
        )
    )
}

/**
 * Splits the row width in proportion to the two percentages, so 65 and 35 give widths in a 65:35
 * ratio.
 */
@Composable
fun StatisticView(
    modifier: Modifier = Modifier,
    leftPercent: Int,
    rightPercent: Int
) {

    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(color = Color.White, shape = RoundedCornerShape(8.dp)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // A side is only added when its value is positive, because Compose rejects a weight of
        // zero or less. If both values are zero, the row is empty.
        if (leftPercent > 0) {
            // Only the left segment has its own red background; the right segment shows the Row's
            // white background behind it.
            Box(
                modifier = Modifier
                    .weight(leftPercent.toFloat())
                    .background(color = Color(0xFFFF5252), shape = RoundedCornerShape(8.dp)),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = (leftPercent.toString() + "%"),
                    maxLines = 1,
                    style = AppTypography.bodyMiniMedium().copy(color = Color.White)
                )
            }
        }
        // The text colour is a near-black value rather than Color.Black.
        if (rightPercent > 0)
            Box(
                modifier = Modifier.weight(rightPercent.toFloat()), contentAlignment = Alignment.Center
            ) {
                Text(
                    text = (rightPercent.toString() + "%"),
                    maxLines = 1,
                    style = AppTypography.bodyMiniMedium().copy(color = Color(0xFF000001))
                )
            }
    }
}

@Composable
private fun TopTitleHistory(
    isSelected: Boolean,
    count: Int,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // The effect manager comes from the composition local and is passed to clickableWithSound so a
    // tap can play a sound.
    val manager = LocalPlayerEffectManager.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // indication = null removes the press ripple, and the whole row width is the tap target.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickableWithSound(
                    indication = null,
                    playerEffectManager = manager,
                    onClick = { onClick() }
                ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            AssetImage(
                (if (isSelected) "ic_livestream_tab_history_selected" else "ic_livestream_tab_history_unselected"),
                modifier = Modifier.size(10.dp)
            )
            // The selected tab's number is painted with a gradient brush, while the unselected tab
            // uses plain white regular text.
            Text(
                text = count.toString(), modifier = Modifier.padding(start = 1.dp),
                style = if (isSelected)
                    AppTypography.bodyXSmallBold().copy(
                        brush = Brush.linearGradient(
                            listOf(
                                Color(0xFFFAD29B),
                                Color(0xFFFDE5D6)
                            )
                        )
                    ) else {
                    AppTypography.bodyXSmallRegular()
                        .copy(color = Color.White)
                }
            )
        }
        // Only the selected tab draws this 0.5.dp underline, which fades to transparent at both
        // ends.
        if (isSelected) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 4.dp)
                    .height(0.5.dp)
                    .background(
                        brush = Brush.linearGradient(
                            listOf(
                                Color.Transparent,
                                Color(0xFFFBDCBA),
                                Color(0xFFFFD09C),
                                Color(0xFFFBDCBA),
                                Color.Transparent,
                            ),
                        )
                    )
            )
        }
    }
}
