/*
 * Shows the chosen city's lottery types as a row of cards that scrolls sideways, and reports a tap
 * through onSelectLottery. The card whose id matches the selected item gets an orange frame and an
 * orange bold name. The view keeps no selection state of its own, so the caller must pass the new
 * selection back before the frame moves.
 */
package android.component.lode3m.presenter.ui.home.components

import android.component.lode3m.presenter.ui.home.model.LD3MLotteryDetail
import android.component.lode3m.theme.AppTypography
import android.component.lode3m.theme.ThemeColor
import android.component.lode3m.theme.toColor
import android.component.lode3m.utils.MockData
import android.component.lode3m.utils.formatFloatToString
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.theme.neutralC0ColorLode3m as textColor

/**
 * The lottery types of the chosen city as a row of cards (name and rate); the selected one is
 * framed in orange.
 */
@Composable
fun LotteriesTypeView(
    selected: LD3MLotteryDetail?,
    lotteries: List<LD3MLotteryDetail>,
    onSelectLottery: (LD3MLotteryDetail) -> Unit = {},
) {
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Cards are matched by id, not by object, so a selected copy with the same id is still
        // highlighted. A null selected leaves every card unframed.
        items(lotteries) { lottery ->
            LotteryItemView(lottery.id == selected?.id, lottery, onSelectLottery)
        }
    }
}

@Composable
private fun LotteryItemView(
    selected: Boolean,
    data: LD3MLotteryDetail,
    onSelect: (LD3MLotteryDetail) -> Unit,
) {
    // clip and border share one shape, so the frame follows the clipped corners exactly.
    val shape = RoundedCornerShape(8.dp)
    // Every card draws a 1 dp border, which is transparent when the card is not selected, so
    // selecting a card changes only the border's colour. padding comes after clickable, so the
    // padded area is part of the tap target. The card is never narrower than 80 dp.
    Column(
        modifier = Modifier
            .widthIn(min = 80.dp)
            .clip(shape)
            .background(ThemeColor.neutral.c800.toColor())
            .border(1.dp, if (selected) ThemeColor.primary.c500.toColor() else Color.Transparent, shape)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(color = MaterialTheme.colorScheme.primary)
            ) { onSelect(data) }
            .padding(horizontal = 12.dp, vertical = 6.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(2.dp)
    ) {
        // The selected card's name is bold and orange. The other cards' names are regular weight
        // in the light text colour.
        val nameStyle = if (selected) AppTypography.bodySmallBold() else AppTypography.bodySmallRegular()
        Text(
            text = data.name,
            maxLines = 1,
            style = nameStyle.copy(color = if (selected) ThemeColor.primary.c500.toColor() else ThemeColor.textColor)
        )
        // The rate follows an @ sign and is formatted by formatFloatToString.
        Text(
            text = "@${data.rate.formatFloatToString()}",
            maxLines = 1,
            style = AppTypography.bodyXSmallBold().copy(color = ThemeColor.neutral.c300.toColor())
        )
    }
}

@Preview
@Composable
private fun LotteriesTypeViewPreview() {
    // The two-number mock is passed as selected, so the preview shows one framed card and one
    // plain card.
    LotteriesTypeView(
        selected = MockData.MOCK_LOTTERY_TWO_NUMBER,
        lotteries = listOf(MockData.MOCK_LOTTERY_TWO_NUMBER, MockData.MOCK_LOTTERY_THREE_NUMBER),
    )
}
