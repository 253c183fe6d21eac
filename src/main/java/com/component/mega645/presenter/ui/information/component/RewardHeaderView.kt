/*
 * Draws a one-line table header with three text labels on a gradient strip whose top corners are
 * rounded. Title and result labels sit in fixed-width slots at the start, and a weighted spacer
 * pushes the value label to the far end. The preview renders it with string resources.
 */
package com.component.mega645.presenter.ui.information.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.component.mega645.R
import com.component.mega645.theme.AppTypography
import com.component.mega645.theme.ThemeColor
import com.component.mega645.theme.toColor

import app.ui.util.linearGradient as angledGradient

@Composable
fun RewardHeaderView(
    modifier: Modifier = Modifier,
    title: String =  "",
    resultTitle: String =  "",
    valueTitle: String =  "",
    titleWidth: Dp = 90.dp,
) {
    // Clip comes before background so the gradient follows the rounded top corners;
    // RoundedCornerShape gets only two sizes, so the bottom corners stay square. With 12dp
    // vertical padding inside the fixed 40dp height, the text has 16dp of height.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(40.dp)
            .clip(RoundedCornerShape(12.dp, 12.dp))
            .background(
                Brush.angledGradient(
                    listOf(Color(0xFFFFE5C0), Color(0XFFFFFFFF)), -90f
                )
            )
            .padding(horizontal = 12.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The title slot is titleWidth wide (90dp by default), so the result label always starts
        // at that offset whatever the title length.
        Text(
            text = title,
            modifier = Modifier.width(titleWidth),
            style = AppTypography.bodySmallBold().copy(color = ThemeColor.text.neutralInvertNormal.toColor(), textAlign  = TextAlign.Start),

        )

        // The result label has a fixed 70dp slot, so the value label's space starts after the
        // padding plus titleWidth plus 70dp.
        Text(
            text = resultTitle,
            modifier = Modifier.width(70.dp),
            style = AppTypography.bodySmallBold().copy(color = ThemeColor.text.neutralInvertNormal.toColor(), textAlign  = TextAlign.Start),
        )

        // The weighted spacer takes all leftover width, putting the value label at the row's end.
        Spacer(modifier = Modifier.weight(1f))

        Text(
            text = valueTitle,
            modifier = Modifier,
            style = AppTypography.bodySmallBold().copy(color = ThemeColor.text.neutralInvertNormal.toColor(), textAlign  = TextAlign.Start),
        )
    }

}


/**
 * Previews the header with real string resources; stringResource needs a composable context, so it
 * is read here.
 */
@Preview()
@Composable
private fun PreviewRewardHeaderView() {
    RewardHeaderView(
        modifier = Modifier.fillMaxWidth(),
        title = stringResource(R.string.prize_title),
        resultTitle = stringResource(R.string.result_title),
        valueTitle = stringResource(R.string.prize_value_title),
    )
}
