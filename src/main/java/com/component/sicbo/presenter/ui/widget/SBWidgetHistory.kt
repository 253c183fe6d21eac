/*
 * Draws a 29dp-high strip that summarises a list of History records: a total count, three
 * per-category counts and a horizontally scrolling row with one icon per record. The one histories
 * list drives all parts. Counts come from BeType.isTai, isBao and isXiu on each record's result,
 * and icons come from AppUtils.getWidgetHistoryImageFromBeType. One remembered LazyListState is
 * shared by the LaunchedEffect and the LazyRow, so the effect can scroll the row. The list's last
 * element is treated as the newest: it is scrolled to and drawn over a glowing gradient circle.
 */
package com.component.sicbo.presenter.ui.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.drawing.coloredShadow
import com.component.sicbo.R
import com.component.sicbo.data.model.BeType
import com.component.sicbo.data.model.History
import com.component.sicbo.utils.AppUtils

/**
 * Callers pass the whole list on each call, and its order matters because the last index is taken
 * as the newest record.
 */
@Composable
internal fun SBWidgetHistory(modifier: Modifier = Modifier, histories: List<History>) {
    // The state is remembered, so the scroll position survives recomposition, and it is passed to
    // the LazyRow below.
    val state = rememberLazyListState()

    // Keep the newest result in view whenever the history changes
    LaunchedEffect(histories) {
        // The guard is needed because lastIndex of an empty list is -1, which is not a valid
        // scroll target. The effect restarts only when histories is not equal to the previous key.
        if (histories.isNotEmpty()) {
            state.animateScrollToItem(histories.lastIndex)
        }
    }
    // The 29dp height minus 2.5dp of vertical padding on each side leaves 24dp. The LazyRow's
    // fillMaxHeight takes that 24dp, and its 15dp icons are centred in it.
    Row(
        modifier = modifier
            .background(Color(0xFF120B00))
            .height(29.dp)
            .padding(horizontal = 6.dp, vertical = 2.5.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // This shows histories.size, which is computed apart from the three category counts that
        // follow.
        Text(
            color = Color(0xCCFFFFFF),
            text = "${histories.size} Phiên",
            fontSize = 10.sp,
            lineHeight = 10.sp,
        )
        Spacer(modifier = Modifier.width(4.dp))
        Image(
            painter = painterResource(R.drawable.ic_sb_result_tai),
            contentDescription = null,
            modifier = Modifier.size(15.dp)
        )
        Spacer(modifier = Modifier.width(2.dp))
        // Each count walks the whole list once, so there are three passes per recomposition. For
        // example, if two of five records pass BeType.isTai, this shows 2.
        Text(
            color = Color(0xCCFFFFFF),
            text = histories.count { BeType.isTai(it.result) }.toString(),
            fontSize = 9.sp,
            lineHeight = 9.sp,
        )
        Spacer(modifier = Modifier.width(4.dp))
        Image(
            painter = painterResource(R.drawable.ic_sb_result_bao),
            contentDescription = null,
            modifier = Modifier.size(15.dp)
        )
        Spacer(modifier = Modifier.width(2.dp))
        Text(
            color = Color(0xCCFFFFFF),
            text = histories.count { BeType.isBao(it.result) }.toString(),
            fontSize = 9.sp,
            lineHeight = 9.sp,
        )
        Spacer(modifier = Modifier.width(4.dp))
        Image(
            painter = painterResource(R.drawable.ic_sb_result_xiu),
            contentDescription = null,
            modifier = Modifier.size(15.dp)
        )
        Spacer(modifier = Modifier.width(2.dp))
        Text(
            color = Color(0xCCFFFFFF),
            text = histories.count { BeType.isXiu(it.result) }.toString(),
            fontSize = 9.sp,
            lineHeight = 9.sp,
        )
        Spacer(modifier = Modifier.width(8.dp))
        // weight(1f) gives the row all the width that is left after the fixed label, icons and
        // counters.
        LazyRow(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .background(Color(0xFF120B00), RoundedCornerShape(18.dp))
                .border(0.5.dp, Color(0x1AFFFFFF), RoundedCornerShape(18.dp))
                .padding(horizontal = 8.dp),
            state = state,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The index is used only to find the last item, and every item is a fixed 15dp box.
            itemsIndexed(histories) { index, history ->
                Box(modifier = Modifier.size(15.dp)) {

                    // Highlight the most recent result
                    if (index == histories.lastIndex) {

                        // The circle is declared before the Image in the same Box, so the result
                        // icon is painted on top of it. coloredShadow comes before clip in the
                        // modifier chain.
                        Box(
                            Modifier
                                .fillMaxSize()
                                .coloredShadow(CircleShape, Color(0xFFDDFF63), 5.dp, 0.dp)
                                .clip(CircleShape)
                                .background(
                                    Brush.verticalGradient(
                                        colors = listOf(
                                            Color(0xFFEFCC5B), Color(0xFFFFD93C), Color(0xFFFFD376), Color(0xFFFFD06D)
                                        )
                                    )
                                ))
                    }
                    // The record's result is mapped to a drawable id. matchParentSize fits the
                    // icon to the 15dp box without changing the box's own size.
                    val image = AppUtils.getWidgetHistoryImageFromBeType(history.result)
                    Image(
                        modifier = Modifier.matchParentSize(),
                        painter = painterResource(image),
                        contentDescription = null,
                    )
                }
                // This extra 4dp is emitted only after the last item, on top of the 4dp spacedBy
                // gap and the row's 8dp end padding.
                if (index == histories.lastIndex) {
                    Spacer(modifier = Modifier.width(4.dp))
                }
            }
        }

    }
}
