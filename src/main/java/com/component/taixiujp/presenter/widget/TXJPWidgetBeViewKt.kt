/*
 * Draws a compact betting panel: four bet fields in a row on top, a chip selector pinned to the
 * bottom, all on a dark background. TXJPWidgetBeView hands numbers and beDetailList to
 * TXJPWidgetListBeView, which pairs each field with its BeDetail by beType and asks isWinning
 * whether the dice pay it. Taps leave through onBeTypeSelect and onChipSelect. No state is held
 * here; everything shown comes from the parameters on each recomposition.
 */
package com.component.taixiujp.presenter.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.component.common.ui.common.widget.WidgetChipSelectedView
import com.component.common.ui.common.widget.WidgetChipView
import com.component.common.ui.setting.ChipType
import com.component.common.utils.NumberExt
import com.component.taixiujp.R
import com.component.taixiujp.data.model.BeType
import com.component.taixiujp.presenter.home.component.isWinning
import com.component.taixiujp.presenter.home.model.BeDetail

/**
 * The two callbacks default to no-ops, so a caller that only displays the panel can omit them.
 */
@Composable
fun TXJPWidgetBeView(
    modifier: Modifier = Modifier,
    selectedChip: ChipType,
    numbers: List<Int>?,
    beDetailList: List<BeDetail>,
    onBeTypeSelect: (BeType) -> Unit = {},
    onChipSelect: (ChipType) -> Unit = {},
) {
    Column(
        modifier = modifier.background(Color(0xFF251A09)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TXJPWidgetListBeView(Modifier.fillMaxWidth(), numbers, beDetailList, onBeTypeSelect)
        // This weighted spacer takes all leftover column height, pushing the chip selector to the
        // bottom; it only has room to grow when the caller's modifier gives the column a bounded
        // height.
        Spacer(modifier = Modifier.weight(1f))
        WidgetChipSelectedView(
            Modifier.fillMaxWidth(),
            selectedChip,
            onChipSelect
        )
        // Keeps a 2dp gap below the chip selector.
        Spacer(modifier = Modifier.height(2.dp))
    }
}

/**
 * The four bet fields, Small, Big, Even and Odd: each shows the table's stake on it and the
 * player's chips, lights up when the round's dice pay it, and reports a tap.
 */
@Composable
private fun TXJPWidgetListBeView(
    modifier: Modifier,
    numbers: List<Int>?,
    beDetailList: List<BeDetail>,
    onClickBe: (BeType) -> Unit,
) {
    Row(modifier = modifier.padding(4.dp), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        for ((beType, icon) in listOf(
            BeType.Small to R.drawable.ic_txjp_widget_small,
            BeType.Big to R.drawable.ic_txjp_widget_big,
            BeType.Even to R.drawable.ic_txjp_widget_even,
            BeType.Odd to R.drawable.ic_txjp_widget_odd,
        )) {
            // With no matching BeDetail the field shows a 0 stake and passes a null chip list; if
            // several match, the first one wins.
            val detail = beDetailList.firstOrNull { it.beType == beType }
            // Only exactly three dice count: null or any other size leaves the field unlit, and
            // isWinning is not called.
            val win = numbers?.size == 3 && isWinning(beType, numbers)
            // The weight splits the row width evenly between the four fields, and an aspect ratio
            // of 0.7 makes each one taller than wide: a 70dp-wide field is 100dp tall.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .aspectRatio(0.7f)
                    .background(if (win) Color(0xFF8A5A00) else Color(0xFF3D2B0E), RoundedCornerShape(4.dp))
                    .clickable { onClickBe(beType) },
                contentAlignment = Alignment.Center,
            ) {
                Image(painter = painterResource(icon), contentDescription = null, modifier = Modifier.size(24.dp))
                Text(
                    text = with(NumberExt) { (detail?.tableBeAmount ?: 0L).toCurrencyFormat() },
                    modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 4.dp),
                    color = Color(0xFFF4BA40),
                    fontSize = 7.sp,
                    lineHeight = 7.sp,
                )
                // The player's chips sit in the field's top-end corner.
                WidgetChipView(
                    modifier = Modifier.align(Alignment.TopEnd).padding(top = 2.dp, end = 2.dp),
                    list = detail?.listChipBet,
                    chipSize = 16.dp,
                    isTop = true,
                )
            }
        }
    }
}
