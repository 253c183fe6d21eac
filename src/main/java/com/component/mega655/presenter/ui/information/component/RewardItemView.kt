/*
 * Lays out one row of a reward table: a fixed-width label on the left, an optional middle column,
 * and a value pushed to the trailing edge. Callers set the left width, the minimum height and the
 * styles of the middle and right texts. The left label's style is fixed in the body. A preview
 * fills all three texts from string resources.
 */
package com.component.mega655.presenter.ui.information.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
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
import com.component.mega655.R
import com.component.mega655.theme.AppTypography
import com.component.mega655.theme.ThemeColor
import app.theme.ThemeUtils
import com.component.mega655.theme.toColor

@Preview
@Composable
private fun PreviewRewardHeaderView() {
    RewardItemView(
        modifier = Modifier.fillMaxWidth(),
        title = stringResource(R.string.prize_title),
        numberText = stringResource(R.string.result_title),
        priceText = stringResource(R.string.prize_value_title)
    )
}

/**
 * leftWidth sizes only the first column. The middle column is 90.dp wide whenever it is shown, so
 * with the defaults the fixed columns take 210.dp before the spacer.
 */
@Composable
fun RewardItemView(
    modifier: Modifier = Modifier, title: String = "", numberText: String = "", priceText: String = "",
    leftWidth: Dp = 120.dp,
    height: Dp = 43.dp,
    centerStyle: TextStyle = AppTypography.bodySmallRegular().copy(
        color = ThemeUtils.neutralNormalTextColorMega655(ThemeColor),
        textAlign = TextAlign.Start
    ),
    textStyle: TextStyle = AppTypography.bodySmallRegular().copy(
        color = ThemeUtils.neutralNormalTextColorMega655(ThemeColor), textAlign = TextAlign.End
    ),
) {
    // The 12.dp padding comes after defaultMinSize, so it sits inside the 43.dp minimum. Taller or
    // wrapped text makes the row grow past that minimum.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = height)
            .padding(horizontal = 12.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The label ignores centerStyle and textStyle because its neutral faded color is set here,
        // so restyling it means editing this call.
        Text(
            title,
            modifier = Modifier.width(leftWidth),
            style = AppTypography.bodySmallRegular().copy(
                color = ThemeColor.text.neutralFaded.toColor(),
                textAlign = TextAlign.Start
            )
        )
        // When numberText is empty, the middle Text is skipped and no 90.dp gap is kept. The
        // spacer takes that width and the price stays at the trailing edge.
        if (numberText.isNotEmpty())
            Text(
                numberText,
                modifier = Modifier.width(90.dp),
                style = centerStyle,
                maxLines = 3
            )
        // The weighted spacer takes whatever width the fixed columns leave. If they already fill
        // the row, it gets zero width.
        Spacer(Modifier.weight(1f))
        // The price has no width limit, so long values keep their full width and squeeze the
        // spacer.
        Text(
            priceText,
            modifier = Modifier,
            style = textStyle,
        )
    }

}
