/*
 * Shows a narrow, 104dp-wide panel of baccarat round history with three numbered tabs, each tied
 * to one pager page: a big road grid, a bead road grid and a derived-road table. HistoryBeView
 * turns the rounds into a big road matrix, then derives the derived-road table from that matrix,
 * and caches both until their inputs change. The tab row and the pager share one PagerState.
 * Tapping a tab animates the pager, and the pager's current page decides which tab is drawn as
 * selected. TopTitleHistory draws a single tab header whose click plays a sound before running its
 * callback.
 */
package com.component.baccarat.presenter.home.component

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
import com.component.baccarat.data.model.BaccaratRound
import com.component.baccarat.presenter.LocalPlayerEffectManager
import com.component.baccarat.presenter.home.expandable_view.BeadRoadView
import com.component.baccarat.presenter.home.expandable_view.BigRoadView
import com.component.baccarat.presenter.home.expandable_view.DerivativeView
import com.component.baccarat.util.AppUtils
import com.component.common.theme.AppTypography
import com.component.common.utils.clickableWithSound
import com.component.common.utils.remote_resources.AssetImage
import kotlinx.coroutines.launch

@Composable
fun HistoryBeView(histories: List<BaccaratRound>) {
    val scope = rememberCoroutineScope()
    // This single count sets both the pager's page count and the number of tab headers. The when
    // below handles only pages 0 to 2, so any extra page would render as an empty Box.
    val tabCount = 3
    val pagerState = rememberPagerState(initialPage = 0, pageCount = { tabCount })

    // remember compares its key with equals, so the matrix is rebuilt only when the histories list
    // differs in content, not on every recomposition.
    val bigRoadMatrix = remember(histories) {
        AppUtils.mapHistoryToMatrix(histories)
    }

    // Keyed on the matrix, so the derived roads are regenerated only after the big road matrix
    // itself changes. They are computed even while page 2 is not visible.
    val derivedTable = remember(bigRoadMatrix) {
        com.component.baccarat.util.AppUtils.generateDerivedRoadsFinal(bigRoadMatrix)
    }

    val modifier = Modifier
        .width(104.dp)
        .background(Color.White.copy(alpha = 0.05f), RoundedCornerShape(8.dp))
        .padding(horizontal = 0.dp, vertical = 4.dp)
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The indicator and divider are empty lambdas, so the only selection marks are the icon,
        // text style and underline drawn by TopTitleHistory.
        SecondaryTabRow(
            selectedTabIndex = pagerState.currentPage,
            modifier = Modifier.fillMaxWidth(),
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
                    // Labels are one-based: index 0 shows "1", index 2 shows "3". Each header gets
                    // weight 1f, so the three share the 104dp width equally.
                    repeat(tabCount) { i ->
                        TopTitleHistory(pagerState.currentPage == i, i + 1, modifier = Modifier.weight(1f)) {
                            // animateScrollToPage suspends, so it is launched in the
                            // composition-bound scope, which cancels the animation if this view
                            // leaves composition.
                            scope.launch {
                                pagerState.animateScrollToPage(i)
                            }
                        }
                    }
                }
            },
        )

        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
        ) { page ->
            Box(
                Modifier
                    .fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                when (page) {
                    0 -> BigRoadView(Modifier.padding(horizontal = 4.dp), bigRoadMatrix)
                    // The bead road is built from histories in reverse order. Unlike the other two
                    // pages, this conversion is not remembered and reruns whenever this page
                    // recomposes.
                    1 -> BeadRoadView(Modifier.padding(horizontal = 4.dp), AppUtils.toBeadRoadMatrix(histories.reversed()))
                    2 -> DerivativeView(Modifier.padding(horizontal = 3.dp), derivedTable)
                }
            }
        }
    }
}


/**
 * i is only the number displayed. selected switches the icon asset, the text style (gradient bold
 * or plain white) and whether the underline is drawn.
 */
@Composable
private fun TopTitleHistory(
    selected: Boolean,
    i: Int,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickableWithSound(
                    indication = null,
                    playerEffectManager = LocalPlayerEffectManager.current
                ) {
                    onClick.invoke()
                },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            AssetImage(
                modifier = Modifier.size(10.dp), contentDescription = null, imageId = if (selected) {
                    "ic_livestream_tab_history_selected"
                } else {
                    "ic_livestream_tab_history_unselected"
                }
            )
            Text(
                modifier = Modifier.padding(start = 1.dp),
                text = "$i", style = if (selected) {
                    AppTypography.bodyXSmallBold().copy(
                        brush = Brush.linearGradient(colors = listOf(Color(0xFFFAD29B), Color(0xFFFDE5D6))),
                    )
                } else {
                    AppTypography.bodyXSmallRegular().copy(
                        color = Color.White
                    )
                }
            )
        }
        // The underline appears only under the selected tab. It is a 0.5dp line inset 4dp on each
        // side, with a gradient that fades to transparent at both ends.
        if (selected) {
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
                                Color.Transparent
                            ),
                        ),
                    ),
            )
        }
    }
}
