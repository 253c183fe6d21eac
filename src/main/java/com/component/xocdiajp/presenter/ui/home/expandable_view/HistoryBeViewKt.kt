/*
 * Draws a compact panel of BeType history with two tabs. One tab shows a matrix built from the
 * list and the other shows the 60 most recent entries, with a red/white percentage bar above both.
 * HistoryBeView owns the pager state and a remembered white percentage. A LaunchedEffect keyed on
 * the current page and the list recomputes that percentage through Utils.calculateWhite and hands
 * the visible subset to onTabChange. Tab headers scroll the pager, StatisticView sizes its two
 * segments by weight, and HistoryBeItemView draws one entry as a coloured dot with its number that
 * pulses while highlighted.
 */
package com.component.xocdiajp.presenter.ui.home.expandable_view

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
import androidx.compose.material3.ExperimentalMaterial3Api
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
import com.component.xocdiajp.data.model.BeType
import com.component.xocdiajp.data.model.BeType.Companion.isRedColor
import com.component.xocdiajp.data.model.BeType.Companion.mappingToNumber
import com.component.xocdiajp.presenter.LocalPlayerEffectManager
import com.component.xocdiajp.presenter.ui.home.component.FirstStatistic
import com.component.xocdiajp.presenter.ui.home.component.SecondStatistic
import com.component.xocdiajp.presenter.ui.home.component.XDJPAssetImage
import com.component.xocdiajp.presenter.ui.home.component.mapHistoryToMatrix
import com.component.xocdiajp.utils.Utils
import kotlinx.coroutines.launch

@Composable
fun HistoryBeItemView(isHighlight: Boolean, withPadding: Boolean = false, history: BeType) {
    // Holds the dot image size as a Dp animation value; remember keeps the same Animatable across
    // recompositions, so an animation in progress is not restarted on every redraw.
    val heightAnimatable = remember {
        Animatable(Dp(12f), Dp.VectorConverter) // Chiều cao ban đầu
    }

    // Keyed on isHighlight, so a change cancels the previous coroutine; that cancellation is the
    // only thing that ends the infinite loop below.
    LaunchedEffect(isHighlight) {
        if (isHighlight) {
            // Pulses until the effect is cancelled
            while (true) {
                // One pulse shrinks the dot to 10dp and grows it back to 12dp at 200ms per leg, so
                // each cycle takes 400ms.
                heightAnimatable.animateTo(Dp(10f), animationSpec = tween(200))
                heightAnimatable.animateTo(Dp(12f), animationSpec = tween(200))
            }
        } else {
            // Needed because cancelling mid-pulse can leave the size between 10dp and 12dp;
            // snapping restores the full size at once.
            heightAnimatable.snapTo(Dp(12f))
        }
    }

    // The Box stays fixed at 12dp, so the shrinking image never shifts neighbouring items.
    // withPadding adds 5dp above and below, giving a 22dp-tall slot.
    Box(
        modifier = Modifier
            .padding(vertical = if (withPadding) 5.dp else 0.dp)
            .size(12.dp),
        contentAlignment = Alignment.Center
    ) {
        // isRedColor picks both this image and the text colour below, so the number stays
        // readable: white text on red, black text on white.
        XDJPAssetImage(
            imageId = if (BeType.isRedColor(history)) "ic_xd_jp_history_red" else "ic_xd_jp_history_white",
            contentDescription = null,
            modifier = Modifier.size(heightAnimatable.value)
        )
        Text(
            BeType.mappingToNumber(history).toString(), style = AppTypography.bodyXSmallRegular().copy(
                color = if (BeType.isRedColor(history)) Color.White else Color.Black, fontSize = 8.sp
            )
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HistoryBeView(histories: List<BeType>, onTabChange: (List<BeType>) -> Unit = {}) {
    val scope = rememberCoroutineScope()
    // Shared by the pager and the tab loop; the page indices 0 and 1 must match the branches in
    // the effect and in the pager content.
    val pageCount = 2
    val pageState = rememberPagerState(pageCount = { pageCount })
    // Starts at 50, so the bar shows 50/50 until the effect below first runs.
    val numWhite = remember {
        mutableIntStateOf(50)
    }
    // The list is reversed before mapping. The result is cached on the histories reference, so it
    // is rebuilt only when a different list arrives.
    val historyMatrix = remember(histories) { mapHistoryToMatrix(histories.reversed(), 17, 6) }
    // Reruns whenever the page or the list changes. Each branch passes its subset to onTabChange
    // in the order it was taken and passes the reversed subset to calculateWhite.
    LaunchedEffect(pageState.currentPage, histories) {

        if (pageState.currentPage == 1) {
            // take(60) returns the whole list when it holds fewer than 60 entries, and an empty
            // list when histories is empty.
            onTabChange.invoke(histories.take(60))
            numWhite.intValue = Utils.calculateWhite(histories.take(60).reversed())
        } else {
            // Null cells in the matrix are dropped, so only real entries are reported and counted.
            onTabChange.invoke(historyMatrix.first.flatten().filterNotNull())
            numWhite.intValue = Utils.calculateWhite(historyMatrix.first.flatten().filterNotNull().reversed())
        }

    }
    Column(
        modifier = Modifier
            .width(104.dp)
            .background(Color.White.copy(0.05f), RoundedCornerShape(8.dp))
            .padding(4.dp)
    ) {
        // The indicator and divider are blanked out; TopTitleHistory draws its own selected state
        // instead.
        SecondaryTabRow(
            selectedTabIndex = pageState.currentPage,
            Modifier.fillMaxWidth(),
            containerColor = Color.Transparent,
            contentColor = Color.Transparent,
            indicator = {},
            divider = {},
        ) {
            Row(Modifier.fillMaxWidth()) {
                for (index in 0 until pageCount) {
                    val isSelected = pageState.currentPage == index
                    // Labels are 1-based. animateScrollToPage is a suspend call, so it runs in the
                    // remembered scope. The resulting currentPage change retriggers the effect
                    // above.
                    TopTitleHistory(isSelected,index+1, onClick = {
                        scope.launch {
                            pageState.animateScrollToPage(index)
                        }
                    }, modifier = Modifier.weight(1f))
                }
            }

        }
        Spacer(Modifier.height(4.dp))
        // numWhite is treated as a percentage and red is its complement. For example, white 35
        // gives red 65.
        StatisticView(Modifier, 100 - numWhite.intValue, numWhite.intValue)
        // weight(1f) gives the pager whatever height the Column has left after the tabs and bar.
        HorizontalPager(
            state = pageState,
            Modifier
                .fillMaxWidth()
                .weight(1f)
        ) { currentItem ->
            Box(Modifier.fillMaxSize()) {
                when (currentItem) {
                    0 -> {
                        // Both pages show the same subsets the effect measures: page 0 shows the
                        // matrix and page 1 shows the first 60 entries.
                        FirstStatistic(Modifier, historyMatrix)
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
    // Sample of 16 entries, fewer than 60, so page 1 shows the whole list.
    HistoryBeView(listOf(BeType.ThreeRed, BeType.ZeroRed, BeType.TwoRed, BeType.TwoRed,BeType.TwoRed,BeType.TwoRed,BeType.TwoRed,BeType.TwoRed,BeType.TwoRed,
        BeType.TwoRed,BeType.TwoRed,BeType.TwoRed,BeType.TwoRed,BeType.OneRed
        ,BeType.OneRed,BeType.OneRed))
}

/**
 * Splits the row width in proportion to the two numbers. With 65 and 35, the red segment takes 65%
 * of the width and the white segment takes 35%.
 */
@Composable
fun StatisticView(modifier: Modifier = Modifier, numberRed: Int, numberWhite: Int) {

    Row(modifier = modifier
        .fillMaxWidth()
        .background(Color.White, RoundedCornerShape(8.dp))) {
        // Modifier.weight rejects values that are not positive, so a segment with a count of zero
        // or less is left out rather than given weight 0. If both counts are zero, only the white
        // rounded background remains.
        if (numberRed > 0) {
            // The red segment paints its own rounded background over the row's white one. The
            // white segment adds no background and shows the row's white through.
            Box(
                modifier = Modifier
                    .weight(numberRed.toFloat())
                    .background(Color(0XFFFF5252), RoundedCornerShape(8.dp)),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    "${numberRed}%",
                    maxLines = 1,
                    style = AppTypography.bodyMiniMedium().copy(
                        color = Color.White
                    )
                )
            }
        }
        if (numberWhite > 0) {
            Box(
                modifier = Modifier.weight(numberWhite.toFloat()),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    "${numberWhite}%",
                    maxLines = 1,
                    style = AppTypography.bodyMiniMedium().copy(
                        color = Color(0XFF000101)
                    )
                )
            }
        }
    }

}


/**
 * A tab header with an icon and a number over an optional underline. Taps on the row play a sound
 * through the player effect manager taken from the composition local.
 */
@Composable
private fun TopTitleHistory(isSelected: Boolean, number: Int, modifier: Modifier, onClick: () -> Unit) {
    Column(modifier) {
        Row(
            Modifier
                .fillMaxWidth()
                .clickableWithSound(playerEffectManager = LocalPlayerEffectManager.current, onClick = onClick),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            AssetImage(
                if (isSelected) "ic_livestream_tab_history_selected" else "ic_livestream_tab_history_unselected",
                contentDescription = null,
                modifier = Modifier.size(10.dp)
            )
            // Selected labels use a bold font with a gradient brush; unselected labels use a plain
            // white regular font.
            Text(
                "$number",
                style = if (isSelected) AppTypography.bodyXSmallBold().copy(
                    brush = Brush.linearGradient(
                        listOf(
                            Color(0XFFFAD29B), Color(0xFFFDE5D6)
                        )
                    )
                ) else AppTypography.bodyXSmallRegular().copy(color = Color.White),
                modifier = Modifier.padding(start = 1.dp)
            )
        }
        // Drawn only under the selected tab: a 0.5dp line inset 4dp on each side, with a gradient
        // that fades to transparent at both ends.
        if (isSelected) {
            Box(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp).height(0.5.dp).background(Brush.linearGradient(listOf(
                    Color.Transparent, Color(0xFFFBDCBA), Color(0xFFFFD09C),
                    Color(0xFFFBDCBA), Color.Transparent
                )))
            )
        }

    }
}
