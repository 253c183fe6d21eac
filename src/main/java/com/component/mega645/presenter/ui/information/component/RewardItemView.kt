/*
 * Draws one row of a reward table: a muted title in a fixed-width slot, an optional result in a
 * 70dp slot, and a value pushed to the row's right end. Callers pass plain strings and may
 * override the result and value styles, which both default to the same body style aligned to the
 * start. No state is kept, so each recomposition draws only from the arguments.
 */
package com.component.mega645.presenter.ui.information.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.component.mega645.R
import com.component.mega645.theme.AppTypography
import com.component.mega645.theme.ThemeColor
import com.component.mega645.theme.toColor

/**
 * The width parameter sizes only the title slot (90dp by default), while the result slot stays at
 * 70dp. Empty-string defaults let a caller leave out any column.
 */
@Composable
fun RewardItemView(
    modifier: Modifier = Modifier,
    title: String = "",
    result: String = "",
    value: String = "",
    resultStyle: TextStyle = AppTypography.bodySmallRegular().copy(
        color = ThemeColor.text.neutralInvertNormal.toColor(),
        textAlign = TextAlign.Start
    ),
    valueStyle: TextStyle = AppTypography.bodySmallRegular().copy(
        color = ThemeColor.text.neutralInvertNormal.toColor(),
        textAlign = TextAlign.Start
    ),
    width : Dp = 90.dp
){
    // The caller's modifier comes first and is then extended. A fixed 40dp height with 12dp
    // vertical padding on each side leaves 16dp for the text.
    Row (
        modifier = modifier
            .fillMaxWidth()
            .height(40.dp)
            .padding(horizontal = 12.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ){
        // title
        Text(
            modifier = Modifier.width(width),
            text = title,
            style = AppTypography.bodySmallRegular().copy(
                color = ThemeColor.text.neutralMuted.toColor(),
                textAlign = TextAlign.Start
            ),
        )
        // number
        if (result.isNotEmpty()){
            // This is skipped when result is empty, so no 70dp gap is left. The value still lands
            // at the far end because the weighted spacer takes up the freed width.
            Text(
                modifier = Modifier.width(70.dp),
                text = result,
                style = resultStyle,
            )
        }
        // spacer flex
        Spacer(modifier = Modifier.weight(1f))
        // value
        Text(
            text = value,
            style = valueStyle,
        )
    }
}

@Preview
@Composable
private fun PreviewRewardHeaderView(){
    // Fills all three columns from string resources rather than literals, so the non-empty result
    // slot is shown too.
    RewardItemView(
        modifier = Modifier.fillMaxWidth(),
        title = stringResource(id = R.string.prize_title),
        result = stringResource(id = R.string.result_title),
        value = stringResource(id = R.string.prize_value_title),
    )
}
