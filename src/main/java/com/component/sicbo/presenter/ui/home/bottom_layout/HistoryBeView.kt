/*
 * Builds a narrow three-page history panel, where the user switches pages by swiping a horizontal
 * pager or by tapping numbered tabs above it. HistoryBeView derives two matrices from the same
 * history list and caches each one until the list changes. The matrices go to two road pages, and
 * the raw list goes to a summary page. The pager state alone decides which page is selected: the
 * tab row reads its current page to highlight a tab, and a tab tap animates the pager to that page
 * inside a coroutine. TopTitleHistory draws each tab as an icon and a number, and it switches the
 * image, the text style and an underline on its selected flag.
 */
package com.component.sicbo.presenter.ui.home.bottom_layout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.component.common.theme.AppTypography
import com.component.common.utils.clickableWithSound
import com.component.common.utils.remote_resources.AssetImage
import com.component.sicbo.presenter.LocalPlayerEffectManager
import kotlinx.coroutines.launch

@Composable
fun HistoryBeView(histories: List<List<Int>>) {
    // animateScrollToPage is a suspend function, so a click callback cannot call it directly. This
    // scope is tied to the composition, so a running scroll animation is cancelled if the panel
    // leaves the screen.
    val scope = rememberCoroutineScope()
    // The count is fixed at 3 to match the three tabs and the three branches of the when below.
    // Changing one without the others leaves a tab with no page, or a page with no tab.
    val pagerState = rememberPagerState(
        pageCount = { 3 }
    )

    // Map history logic to Big Road matrix
    val bigRoadMatrixTX = remember(histories) {
        // Keyed on histories, so the matrix is rebuilt only when a list that is not equal to the
        // previous one arrives, not on every recomposition.
        mapHistoryToMatrix(histories)
    }

    // Map history logic to Big Road matrix
    val bigRoadMatrixCL = remember(histories) {
        // Same history as the first matrix, but built with isBigSmall = false, so the two pages show
        // different roads from one list.
        mapHistoryToMatrix(histories, isBigSmall = false)
    }

    // 3rd view is Statistic Summary

    Column(
        modifier = Modifier
            .width(104.dp)
            .background(
                color = Color.White.copy(alpha = 0.05f),
                shape = RoundedCornerShape(8.dp)
            )
            .padding(4.dp)
            ,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The indicator and divider are empty, so the row draws nothing of its own and the
        // selected look comes only from TopTitleHistory. selectedTabIndex follows the pager, so
        // swiping also moves the highlight.
        SecondaryTabRow (
            selectedTabIndex = pagerState.currentPage,
            modifier = Modifier
                .fillMaxWidth(),
            containerColor = Color.Transparent,
            contentColor = Color.Transparent,
            indicator = {

            },
            divider = {

            },
            tabs = {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                    ,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Labels run from 1 to 3 while pages run from 0 to 2. For example, index 0
                    // shows "1", and tapping it scrolls to page 0.
                    repeat(3) { index ->
                        TopTitleHistory(
                            selected = pagerState.currentPage == index,
                            index = index + 1,
                            modifier = Modifier.weight(1f),
                        ) {
                            scope.launch {
                                pagerState.animateScrollToPage(index)
                            }
                        }
                    }
                }
            }
        )
        // weight(1f) gives the pager all the height the column has left after the tab row.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        ) { page ->
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // Pages beyond 2 match no branch and would leave the Box empty, but the fixed page
                // count of 3 never produces them.
                when (page) {
                    0 -> BigRoadView(
                        modifier = Modifier,
                        matrixData = bigRoadMatrixTX
                    )
                    // Unlike page 0, this road passes isTX = false explicitly.
                    1 -> BigRoadView(
                        modifier = Modifier,
                        matrixData = bigRoadMatrixCL,
                        isTX = false
                    )
                    2 -> {
                        StatisticSummaryView(
                            modifier = Modifier,
                            histories = histories
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun TopTitleHistory(
    selected: Boolean,
    index: Int,
    modifier: Modifier,
    onClick: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Read here so that each tab's click plays its sound through the manager provided higher
        // in the tree.
        val playerEffectManager = LocalPlayerEffectManager.current

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickableWithSound(indication = null, playerEffectManager = playerEffectManager) {
                    onClick()
                }
            ,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            AssetImage(
                imageId = if (selected)
                    "ic_livestream_tab_history_selected"
                else
                    "ic_livestream_tab_history_unselected",
                contentDescription = null,
                modifier = Modifier
                    .size(10.dp)
            )
            Text(
                text = "$index",
                modifier = Modifier
                    .padding(start = 1.dp)
                ,
                style = if (selected) {
                    // Selected text is painted with a two-color gradient brush instead of a solid
                    // color, while unselected text stays plain white.
                    AppTypography.bodyXSmallBold()
                        .copy(
                            brush = Brush.linearGradient(
                                colors = listOf(
                                    Color(0xFFFAD29B), Color(0xFFFDE5D6)
                                )
                            )
                        )
                } else {
                    AppTypography.bodyXSmallRegular()
                        .copy(
                            color =  Color(0xFFFFFFFF)
                        )
                }
            )
        }
        // The underline appears only when pagerState.currentPage equals this tab, so during a
        // scroll animation it follows the pager rather than the tap.
        if (selected) {
            // Gradient underline under the selected tab
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 4.dp)
                    .height(0.5.dp)
                    .background(
                        brush = Brush.linearGradient(
                            colors = listOf(
                                Color.Transparent,
                                Color(0xFFFBDCBA),
                                Color(0xFFFFD09C),
                                Color(0xFFFBDCBA),
                                Color.Transparent,
                            )
                        )
                    )
            )
        }
    }
}
