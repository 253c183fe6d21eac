/*
 * Draws the header strip of a reward table: three text labels in one row over a
 * light-yellow-to-white gradient, with only the top corners rounded. The caller sets the first
 * column's width, the second column is fixed at 70dp, and a weighted spacer pushes the third label
 * to the right edge. All three labels share the same heading style and text color.
 */
package com.component.mega655.presenter.ui.information.component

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
import app.ui.util.linearGradient
import app.theme.ThemeUtils
import com.component.mega655.R
import com.component.mega655.theme.AppTypography
import com.component.mega655.theme.ThemeColor

/**
 * Renders the header with the three title resources and the default width and height.
 */
@Preview
@Composable
private fun PreviewRewardHeaderView() {
    RewardHeaderView(
        modifier = Modifier.fillMaxWidth(),
        titlePrize = stringResource(R.string.prize_title),
        titleResult = stringResource(R.string.result_title),
        titlePriceValue = stringResource(R.string.prize_value_title)
    )
}

/**
 * Blank default titles still keep the 100dp and 70dp column widths, so the layout does not shift
 * when text is missing.
 */
@Composable
fun RewardHeaderView(
    modifier: Modifier = Modifier,
    titlePrize: String = "",
    titleResult: String = "",
    titlePriceValue: String = "",
    width: Dp = 100.dp,
    height: Dp = 44.dp,
) {
    // The 44dp default height minus 12dp top and bottom padding leaves 20dp for the text row.
    // Raising the padding or the type size means raising the height too.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(height)
            .clip(
                RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
            )
            .background(
                // Vertical gradient from light yellow to white
                brush = Brush.linearGradient(
                    listOf(
                        Color(0xFFFFEA82),
                        Color.White,
                    ),
                    angle = -90f
                )
            )
            .padding(
                horizontal = 12.dp,
                vertical = 12.dp,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only this label is limited to one line, so a title wider than `width` is cut off instead
        // of wrapping.
        Text(
            modifier = Modifier
                .width(width),
            text = titlePrize,
            maxLines = 1,
            style = AppTypography.headingH6().copy(
                color = ThemeUtils.neutralNormalTextColorMega655(ThemeColor),
                textAlign = TextAlign.Start
            )
        )

        // This label has no line limit, so a title wider than 70dp can wrap onto lines that the
        // 20dp text space cannot show.
        Text(
            modifier = Modifier
                .width(70.dp),
            text = titleResult,
            style = AppTypography.headingH6().copy(
                color = ThemeUtils.neutralNormalTextColorMega655(ThemeColor),
                textAlign = TextAlign.Start
            )
        )

        // Unweighted labels are measured first, and the spacer takes the rest. On a 360dp row,
        // 24dp of padding and the 100dp and 70dp columns leave 166dp for this spacer and the last
        // label.
        Spacer(modifier = Modifier.weight(1f))

        // The label only takes the width of its own text, so its start alignment has no visible
        // effect.
        Text(
            modifier = Modifier,
            text = titlePriceValue,
            style = AppTypography.headingH6().copy(
                color = ThemeUtils.neutralNormalTextColorMega655(ThemeColor),
                textAlign = TextAlign.Start
            )
        )
    }
}
