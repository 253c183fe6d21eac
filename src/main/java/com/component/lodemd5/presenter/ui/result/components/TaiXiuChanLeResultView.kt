/*
 * Shows a rounded card that turns a string of digits into three labeled rows of small colored
 * balls. The first row marks each digit X when it is below 5 and T otherwise, and the second marks
 * each digit C when even and L when odd. The third row shows the digit sum, then applies the same
 * two labels to that sum with a threshold of 23. Characters that are not digits are skipped in the
 * first two rows. Each row's help icon reports its own ResultHelpType through onHelpClick, so the
 * caller decides which guide to show.
 */
package com.component.lodemd5.presenter.ui.result.components

import androidx.compose.foundation.Image
import extensions.orZero
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.component.lodemd5.R
import com.component.lodemd5.theme.AppTypography
import com.component.lodemd5.theme.ThemeColor
import com.component.lodemd5.theme.toColor


/**
 * Draws one label inside a filled circle. Callers pass either a single letter or the digit sum, so
 * the white bold text has to fit within the 16 dp cap.
 */
@Composable
private fun BallView(
    text: String,
    color: Color
) {
    // The order of modifiers matters: sizeIn caps the height first, then aspectRatio makes the
    // width match it. That way the clip to CircleShape gives a circle rather than an oval.
    Box(
        modifier = Modifier
            .sizeIn(maxHeight = 16.dp)
            .clip(CircleShape)
            .aspectRatio(1f)
            .background(color),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            style = AppTypography.bodyXSmallBold().copy(
                color = Color.White
            )
        )
    }
}

/**
 * onHelpClick defaults to a no-op, so the card can be shown without wiring up help. specialNumber
 * may be any length and produces one ball per digit in each of the first two rows.
 */
@Composable
fun TaiXiuChanLeResultView(specialNumber: String, onHelpClick: (ResultHelpType) -> Unit = {}) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(4.dp))
            .background(ThemeColor.background.neutralSubdued.toColor())
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Text(
                text = stringResource(id = R.string.tai_xiu),
                modifier = Modifier.widthIn(min = 70.dp),
                style = AppTypography.bodySmallRegular()
                    .copy(
                        color = ThemeColor.text.thirtyAccent.toColor()
                    )
            )

            // Remembered so the same interaction source survives recomposition. The unbounded
            // ripple with a 20 dp radius spreads past the small icon's bounds.
            val interactionSource = remember { MutableInteractionSource() }
            Image(
                painter = painterResource(id = R.drawable.ic_ldmd5_help),
                contentDescription = null,
                modifier = Modifier.clickable(interactionSource, ripple(bounded = false, radius = 20.dp)) {
                    onHelpClick(ResultHelpType.TaiXiuGuide)
                }
            )

            // Takes up the remaining width so the balls sit against the right edge, after the
            // label, which is held at least 70 dp wide.
            Spacer(modifier = Modifier.weight(1f))

            // return@forEach only ends the lambda for the current character, so it acts as a skip
            // for non-digits. Digits 0 to 4 become X and 5 to 9 become T, with X sharing its color
            // with C in the next row.
            specialNumber.forEach {
                it.digitToIntOrNull().let { i ->
                    if (i == null) return@forEach
                    BallView(if (i < 5) "X" else "T", if (i < 5) Color(0xFF7ECB38) else Color(0xFFCD42C9))
                }
            }
        }

        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Text(
                text = stringResource(id = R.string.chan_le),
                modifier = Modifier.widthIn(min = 70.dp),
                style = AppTypography.bodySmallRegular()
                    .copy(
                        color = ThemeColor.text.thirtyAccent.toColor()
                    )
            )

            val interactionSource = remember { MutableInteractionSource() }
            Image(
                painter = painterResource(id = R.drawable.ic_ldmd5_help),
                contentDescription = null,
                modifier = Modifier.clickable(interactionSource, ripple(bounded = false, radius = 20.dp)) {
                    onHelpClick(ResultHelpType.ChanLeGuide)
                }
            )

            Spacer(modifier = Modifier.weight(1f))

            specialNumber.forEach {
                // Zero counts as even here, so "0" shows C.
                it.digitToIntOrNull().let { i ->
                    if (i == null) return@forEach
                    BallView(
                        if (i % 2 == 0) "C" else "L",
                        if (i % 2 == 0) Color(0xFF7ECB38) else Color(0xFFCD42C9))
                }
            }
        }

        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Text(
                text = stringResource(id = R.string.ldmd5_total),
                modifier = Modifier.widthIn(min = 70.dp),
                style = AppTypography.bodySmallRegular()
                    .copy(
                        color = ThemeColor.text.thirtyAccent.toColor()
                    )
            )

            val interactionSource = remember { MutableInteractionSource() }
            Image(
                painter = painterResource(id = R.drawable.ic_ldmd5_help),
                contentDescription = null,
                modifier = Modifier.clickable(interactionSource, ripple(bounded = false, radius = 20.dp)) {
                    onHelpClick(ResultHelpType.TotalGuide)
                }
            )

            Spacer(modifier = Modifier.weight(1f))

            // For example, "61196" sums to 6+1+1+9+6 = 23. Each non-digit gives null from
            // digitToIntOrNull and goes through orZero before it is added.
            val total = specialNumber.sumOf { it.digitToIntOrNull().orZero() }

            BallView(total.toString(), Color(0xFFE36A14))
            // With the 23 from the example, the check 23 < 23 fails, so the ball shows T. Because
            // 23 is odd, the next line then shows L.
            BallView(if (total < 23) "X" else "T", if (total < 23) Color(0xFF7ECB38) else Color(0xFFCD42C9))
            BallView(if (total % 2 == 0) "C" else "L", if (total % 2 == 0) Color(0xFF7ECB38) else Color(0xFFCD42C9))
        }
    }
}

@Preview
@Composable
private fun TaiXiuChanLeResultViewPreview() {
    // Renders "61196", which gives T X X T T in the first row, C L L L C in the second, and 23, T,
    // L in the third.
    TaiXiuChanLeResultView("61196")
}
