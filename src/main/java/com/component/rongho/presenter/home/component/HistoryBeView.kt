/*
 * Shows a compact three-page history panel: three numbered tab headers sit above a horizontal
 * pager, and each page draws the same round history in a different layout. The history is turned
 * into a big-road matrix, and the derived tables are then built from that matrix, with both
 * results cached across recompositions. Page 1 builds its own bead-road matrix whenever it
 * composes. Tapping a header starts an animated scroll, and the pager's current page in turn
 * decides which header is drawn as selected.
 */
package com.component.rongho.presenter.home.component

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
import kotlinx.coroutines.launch
import com.component.common.theme.AppTypography
import com.component.common.utils.clickableWithSound
import com.component.common.utils.remote_resources.AssetImage
import com.component.rongho.data.manager.model.RHRound
import com.component.rongho.presenter.LocalPlayerEffectManager
import com.component.rongho.util.AppUtils

@Composable
fun HistoryBeView(histories: List<RHRound>) {
    // The page count is fixed at 3, matching both the header loop and the branches of the when
    // below, so all three must change together.
    val pagerState = rememberPagerState(
        initialPage = 0,
        pageCount = { 3 }
    )
    // The scope is tied to this composition, so a scroll started by a tap is cancelled if the
    // panel leaves the composition.
    val coroutineScope = rememberCoroutineScope()

    // 1. Chuyển đổi lịch sử thành ma trận kết quả
    val bigRoadMatrix = remember(histories) {
        // The matrix is recomputed only when histories changes, so recompositions caused by
        // swiping or tapping reuse it.
        AppUtils.mapHistoryToMatrix(histories)
    }

    // 2. Sử dụng ma trận đã có để suy diễn ra các bảng dẫn xuất
    val derivedTable = remember(bigRoadMatrix) {
        // This is keyed on the matrix rather than on the history, so it is rebuilt only after the
        // big-road matrix itself is rebuilt.
        AppUtils.generateDerivedRoadsFinal(bigRoadMatrix)
    }

    // The panel is a fixed 104.dp wide, and both the tabs and the pager fill that width.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .width(104.dp)
            .background(Color.White.copy(alpha = 0.05f), RoundedCornerShape(8.dp))
            .padding(vertical = 4.dp)
    ) {
        // The indicator and divider lambdas are empty, so the row draws no selection marker of its
        // own. Selection is shown only through TopTitleHistory, and selectedTabIndex follows the
        // pager's current page.
        SecondaryTabRow(
            selectedTabIndex = pagerState.currentPage,
            modifier = Modifier.fillMaxWidth(),
            containerColor = Color.Transparent,
            contentColor = Color.Transparent,
            indicator = {},
            divider = {},
            tabs = {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    for (i in 0 until 3) {
                        // The label is i + 1, so the headers read 1, 2 and 3 for pages 0, 1 and 2.
                        // weight(1f) splits the row into three equal widths.
                        TopTitleHistory(
                            position = i + 1,
                            isSelected = pagerState.currentPage == i,
                            onClick = {
                                coroutineScope.launch { pagerState.animateScrollToPage(i) }
                            },
                            modifier = Modifier.weight(1f)
                        )
                    }
                }
            }
        )

        // weight(1f) gives the pager whatever height the Column has left below the tabs.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        ) { pageIndex ->

            Box(modifier = Modifier.fillMaxSize()) {
                // Only indices 0 to 2 have content, and the page count of 3 keeps pageIndex within
                // that range.
                when (pageIndex) {
                    0 -> {
                        BigRoadView(
                            matrixData = bigRoadMatrix,
                            modifier = Modifier.padding(horizontal = 4.dp),
                        )
                    }
                    1 -> {
                        // Unlike the other two pages, this matrix is not remembered, so it is
                        // rebuilt each time page 1 composes, from the history passed through reversed()
                        // first.
                        BeadRoadView(
                            matrixData = AppUtils.toBeadRoadMatrix(histories.reversed()),
                            modifier = Modifier.padding(horizontal = 4.dp),
                        )
                    }
                    2 -> {
                        DerivativeView(
                            derivedTables = derivedTable,
                            modifier = Modifier.padding(horizontal = 3.dp)
                        )
                    }
                }
            }

        }
    }
}

/**
 * Draws one header as an icon followed by its number, plus a gradient underline that appears only
 * when the header is selected.
 */
@Composable
private fun TopTitleHistory(
    isSelected: Boolean,
    position: Int,
    modifier: Modifier,
    onClick: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.then(modifier)
    ) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .clickableWithSound(playerEffectManager = LocalPlayerEffectManager.current, onClick = onClick)
        ) {
            AssetImage(
                imageId = if (isSelected) "ic_livestream_tab_history_selected"
                else "ic_livestream_tab_history_unselected",
                contentDescription = null,
                modifier = Modifier.size(10.dp),
            )

            // The selected state uses a bold style painted with a two-colour gradient brush, while
            // the unselected state uses the regular style in plain white.
            Text(
                text = position.toString(),
                style = if (isSelected) AppTypography.bodyXSmallBold().copy(
                    brush = Brush.linearGradient(
                        colors = listOf(
                            Color(0xFFFAD29B),
                            Color(0xFFFDE5D6)
                        )
                    )
                ) else AppTypography.bodyXSmallRegular().copy(color = Color.White),
                modifier = Modifier.padding(start = 1.dp)
            )
        }

        // The 0.5.dp underline fades to transparent at both ends, and an unselected header omits
        // it, so its Column is that much shorter.
        if (isSelected) {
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
                            )
                        )
                    )
            )
        }
    }
}
