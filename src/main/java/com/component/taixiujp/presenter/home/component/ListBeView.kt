/*
 * Draws the table's four bet fields and reports where they sit on screen. ListBeView builds each
 * field through one shared lambda that finds its BeDetail, asks isWinning whether it lights up and
 * stores its window position in a shared map. BeField draws one field and reports its own
 * top-centre and its chip stack's position. The caller gets the full map only once the fourth
 * field has reported, and again on each later report.
 */
package com.component.taixiujp.presenter.home.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.unit.dp
import com.component.common.data.manager.sound.SoundResource
import com.component.common.data.model.RoundState
import com.component.common.theme.AppTypography
import com.component.common.ui.common.StackChipView
import com.component.common.utils.NumberExt.toCurrencyFormat
import com.component.common.utils.clickableWithSound
import com.component.taixiujp.data.model.BeType
import com.component.taixiujp.presenter.LocalPlayerEffectManager
import com.component.taixiujp.presenter.home.model.BeDetail

/**
 * The four bet fields: Small and Big on the top row, Even and Odd below. Each shows the table's
 * stake and the player's own stake with its chips; once the round shows its result, the fields the
 * dice pay light up. onGetOffset receives every field's top-centre window position once all four
 * have been placed; a tap sends the field's bet type and the position of its chip stack.
 */
@Composable
fun ListBeView(
    modifier: Modifier = Modifier,
    roundState: RoundState?,
    result: List<Int>?,
    beDetails: List<BeDetail>,
    onGetOffset: (Map<BeType, Offset>) -> Unit = {},
    onBeTypePosition: (BeType, Offset) -> Unit = { _, _ -> },
) {
    // Kept across recompositions and keyed by bet type, so repeated reports overwrite rather than
    // add; its size reaches 4 only after every field has reported once.
    val offsets = remember { mutableStateMapOf<BeType, Offset>() }
    // Results count only in the ShowResults state; a null result becomes empty, and with an empty
    // list no field is marked winning.
    val dice = if (roundState == RoundState.ShowResults) result.orEmpty() else emptyList()
    // The caller builds the modifier because weight exists only inside the Row's scope. With
    // duplicate entries in beDetails the first match wins; a missing one gives a null detail.
    val field: @Composable (BeType, Modifier) -> Unit = { beType, fieldModifier ->
        BeField(
            modifier = fieldModifier,
            beType = beType,
            detail = beDetails.firstOrNull { it.beType == beType },
            isWinning = dice.size == 3 && isWinning(beType, dice),
            onOffset = { offset ->
                offsets[beType] = offset
                if (offsets.size == BE_TYPES) onGetOffset(offsets.toMap())
            },
            onClick = onBeTypePosition,
        )
    }
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            field(BeType.Small, Modifier.weight(1f).height(72.dp))
            field(BeType.Big, Modifier.weight(1f).height(72.dp))
        }
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            field(BeType.Even, Modifier.weight(1f).height(72.dp))
            field(BeType.Odd, Modifier.weight(1f).height(72.dp))
        }
    }
}

/**
 * Must equal the number of fields laid out below: too high and onGetOffset is never called, too
 * low and it gets a partial map.
 */
private const val BE_TYPES = 4

/**
 * Whether three [dice] pay the bet on [beType]: Big above 10, Small 10 or less, a triple neither
 * (as the widget shows it); Even and Odd by the sum.
 */
internal fun isWinning(beType: BeType, dice: List<Int>): Boolean {
    // Example: 2, 3, 5 sums to 10, so Small and Even pay while Big and Odd do not.
    val sum = dice.sum()
    // All three dice equal, as 3, 3, 3: Big and Small both lose, while the sum 9 still pays Odd.
    val triple = dice.distinct().size == 1
    return when (beType) {
        BeType.Big -> !triple && sum > 10
        BeType.Small -> !triple && sum <= 10
        BeType.Even -> sum % 2 == 0
        BeType.Odd -> sum % 2 != 0
    }
}

@Composable
private fun BeField(
    modifier: Modifier,
    beType: BeType,
    detail: BeDetail?,
    isWinning: Boolean,
    onOffset: (Offset) -> Unit,
    onClick: (BeType, Offset) -> Unit,
) {
    // Holds only key 0, the chip stack's window position; it stays empty until the stack is laid
    // out.
    val chipOffset = remember { mutableStateMapOf<Int, Offset>() }
    val image = when (beType) {
        BeType.Small -> "ic_txjp_xiu"
        BeType.Big -> "ic_txjp_tai"
        BeType.Even -> "ic_txjp_even"
        BeType.Odd -> "ic_txjp_odd"
    }
    Box(
        modifier = modifier
            .background(Color(0xFF1B2A4A).copy(alpha = if (isWinning) 1f else 0.7f), RoundedCornerShape(8.dp))
            .border(if (isWinning) 2.dp else 0.5.dp, if (isWinning) Color(0xFFFFD563) else Color.White.copy(alpha = 0.3f), RoundedCornerShape(8.dp))
            .onGloballyPositioned { coordinates ->
                val position = coordinates.positionInWindow()
                // Reports the top-centre; the width is an Int halved by integer division, so x 100
                // and width 201 give 200.
                onOffset(Offset(position.x + coordinates.size.width / 2, position.y))
            }
            .clickableWithSound(
                soundType = SoundResource.Be,
                indication = null,
                playerEffectManager = LocalPlayerEffectManager.current,
                onClick = { onClick(beType, chipOffset[0] ?: Offset.Zero) },
            )
            .padding(4.dp),
    ) {
        Column(modifier = Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
            TXJPAssetImage(image, modifier = Modifier.size(width = 56.dp, height = 28.dp))
            // A missing detail counts as 0, and 0 or less shows blank text instead of a formatted
            // zero; the player's own stake below follows the same rule.
            val tableAmount = detail?.tableBeAmount ?: 0L
            Text(
                if (tableAmount > 0L) tableAmount.toCurrencyFormat() else "",
                style = AppTypography.bodyXSmallBold().copy(color = Color(0xFFFEE675)),
            )
            val userAmount = detail?.userBeAmount ?: 0L
            Text(
                if (userAmount > 0L) userAmount.toCurrencyFormat() else "",
                style = AppTypography.bodyXSmallBold().copy(color = Color.White),
            )
        }
        // Its top-left window position is stored for taps, so a tap before this layout pass sends
        // Offset.Zero. A missing detail leaves listChipBet null.
        StackChipView(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .onGloballyPositioned { coordinates -> chipOffset[0] = coordinates.positionInWindow() },
            listChipBet = detail?.listChipBet,
            chipSize = 20.dp,
        )
    }
}
