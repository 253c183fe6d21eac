/*
 * Shows a compact history panel: a row of three numbered tabs above a swipeable three-page pager.
 * The pager's current page decides which tab is highlighted, and tapping a tab animates the pager
 * to that page. Page 0 draws a big-road grid that mapHistoryToMatrix builds from the history list,
 * while pages 1 and 2 hand the raw list to TableViewTX and TableViewEO. Tab clicks read
 * LocalPlayerEffectManager, so a caller must provide it in the composition.
 */
package com.component.taixiujp.presenter.home.component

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
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.component.common.utils.FakePlayerEffectManager
import com.component.common.theme.AppTypography
import com.component.common.utils.clickableWithSound
import com.component.common.utils.remote_resources.AssetImage
import com.component.taixiujp.presenter.LocalPlayerEffectManager
import kotlinx.coroutines.launch

@Composable
fun HistoryBeView(histories: List<Int>) {
    // A composition-bound scope is needed because animateScrollToPage is a suspend call and a
    // tab's onClick is not; coroutines launched here are cancelled when the panel leaves the
    // composition.
    val coroutineScope = rememberCoroutineScope()
    // The page count is fixed at 3 and must stay in step with the 0..2 tab loop and the three
    // branches of the page when below.
    val pagerState = rememberPagerState(pageCount = { 3 })
    // The matrix is cached and rebuilt only when histories is unequal to the previous list, so
    // swiping pages or changing tabs does not remap it.
    val bigRoadMatrix = remember(histories) { mapHistoryToMatrix(histories) }
    Column(
        modifier = Modifier.width(104.dp).background(Color.White.copy(0.05f), RoundedCornerShape(8.dp)).padding(4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The built-in indicator and divider are emptied; the selected tab draws its own gradient
        // underline in TopTitleHistory instead.
        SecondaryTabRow(
            selectedTabIndex = pagerState.currentPage,
            modifier = Modifier.fillMaxWidth(),
            containerColor = Color.Transparent,
            contentColor = Color.Transparent,
            indicator = {},
            divider = {}
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Tab labels are one-based, so index 0 shows "1" and index 2 shows "3"; each tab
                // gets an equal third of the width.
                for (index in 0..2) {
                    TopTitleHistory(
                        selected = pagerState.currentPage == index,
                        label = index + 1,
                        modifier = Modifier.weight(1f),
                        onClick = {
                            coroutineScope.launch {
                                pagerState.animateScrollToPage(index)
                            }
                        }
                    )
                }
            }
        }

        // weight(1f) gives the pager whatever height the column has left after the tab row.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth().weight(1f)
        ) { pageIndex ->
            Box (
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ){
                // Only indices 0 to 2 render content, which covers every page the state allows.
                when(pageIndex){
                    0->{
                        BigRoadView(Modifier, bigRoadMatrix)
                    }

                    1->{
                        TableViewTX(Modifier, histories)
                    }

                    2->{
                        TableViewEO(Modifier, histories)
                    }
                }
            }
        }
    }
}

@Preview
@Composable
private fun HistoryBeViewPreview(){
    CompositionLocalProvider(
        LocalPlayerEffectManager provides FakePlayerEffectManager(),
    ) {
    }
}

/**
 * Draws one tab as an icon plus its number, with the whole row clickable. When selected, it swaps
 * to the selected icon, renders the number in a bold gold gradient and adds a thin underline that
 * fades out at both ends.
 */
@Composable
private fun TopTitleHistory(
    selected: Boolean,
    label: Int,
    modifier: Modifier,
    onClick: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // indication = null removes the visual press feedback, leaving the click sound from the
        // player effect manager as the only response.
        Row(
            modifier = Modifier.fillMaxWidth()
                .clickableWithSound(
                    indication = null,
                    playerEffectManager = LocalPlayerEffectManager.current,
                    onClick = onClick
                ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val iconModifier = Modifier.size(10.dp)
            if (selected) {
                AssetImage("ic_livestream_tab_history_selected", contentDescription = null, modifier = iconModifier)
            } else {
                AssetImage("ic_livestream_tab_history_unselected", contentDescription = null, modifier = iconModifier)
            }
            Text(
                text = label.toString(),
                modifier = Modifier.padding(start = 1.dp),
                style = if (selected) AppTypography.bodyXSmallBold().copy(brush = Brush.linearGradient(listOf(Color(0xFFFAD29B),Color(0xFFFDE5D6)))) else AppTypography.bodyXSmallRegular().copy(color = Color.White)
            )
        }

        // The underline appears only for the selected tab and is inset 4dp on each side.
        if (selected) {
            Box(
                modifier = Modifier.fillMaxWidth()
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
