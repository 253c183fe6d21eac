/*
 * Draws a summary card for a digit string as three rows of small colored balls. The first row
 * marks each digit by whether it is below 5, and the second by its parity. The third row sums all
 * digits, then shows the sum and marks it the same two ways, with 23 as the threshold for the
 * first mark. Each row has a help icon that reports its own ResultHelpType through onHelpType. The
 * only state is one remembered interaction source per icon, and specialNumber is read again on
 * each composition.
 */
package com.component.ldst.presenter.ui.result.components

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

import com.component.ldst.R
import com.component.ldst.theme.AppTypography
import com.component.ldst.theme.ThemeColor
import com.component.ldst.theme.toColor
import unnamed.clipRounded as applyPadding



/**
 * With "61196" the first row shows T X X T T and the second C L L L C. The total is 6+1+1+9+6 =
 * 23, which is not below 23, so it shows 23, T and L.
 */
@Preview
@Composable
private fun TaiXiuChanLeResultViewPreview() {
    TaiXiuChanLeResultView(
        specialNumber = "61196"
    )
}

/**
 * sizeIn caps the height at 16dp and aspectRatio(1f) makes the width match it. clip comes before
 * background, so the fill is drawn inside the circle. The text is always white whatever color is
 * passed.
 */
@Composable
private fun BallView(
    text: String,
    color: Color
) {
    // A multi-digit text such as a total of 23 still has to fit in this 16dp-capped circle.
    Box(
        modifier = Modifier
            .sizeIn(
                maxHeight = 16.dp
            )
            .clip(CircleShape)
            .aspectRatio(1f)
            .background(
                color = color
            ),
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
 * onHelpType defaults to a no-op, so the preview and any caller that needs no help action can
 * leave it out.
 */
@Composable
fun TaiXiuChanLeResultView(
    specialNumber: String,
    onHelpType: (ResultHelpType) -> Unit = {}
) {
    // background comes before padding in the chain, so the 12dp and 8dp insets fall inside the
    // colored area rather than around it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .applyPadding(4f)
            .background(
                color = ThemeColor.background.neutralSubdued.toColor()
            )
            .padding(
                horizontal = 12.dp,
                vertical = 8.dp
            ),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Tài xỉu
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 70dp minimum width gives all three labels the same minimum, so short labels
            // leave the help icons lined up across rows. A longer label still pushes its icon
            // right.
            Text(
                text = stringResource(
                    id = R.string.tai_xiu,
                ),
                modifier = Modifier.widthIn(
                    min = 70.dp
                ),
                style = AppTypography.bodySmallRegular().copy(
                    color = ThemeColor.text.thirtyAccent.toColor()
                ),
            )
            // remember keeps the same interaction source across recompositions, so the ripple
            // state of this icon is not reset.
            val interactionSource = remember { MutableInteractionSource() }
            // The ripple is unbounded with a 20dp radius, so it can spread past the icon's own
            // bounds.
            Image(
                painter = painterResource(R.drawable.ic_ldst_help),
                contentDescription = null,
                modifier = Modifier.clickable(
                    interactionSource = interactionSource,
                    indication = ripple(bounded = false, radius = 20.dp),
                    onClick = { onHelpType.invoke(
                      ResultHelpType.TaiXiuGuide
                    ) }
                )
            )
            // The weighted Spacer takes all leftover width, pushing the balls to the end of the
            // row.
            Spacer(modifier = Modifier.weight(1f))
            specialNumber.forEach {
                val number = it.digitToIntOrNull()
                // Only characters with a non-null digitToIntOrNull get a ball, so the ball count can be
                // lower than specialNumber's length.
                if (number != null) {
                    // Digits 0 to 4 get "X" with the first color and 5 to 9 get "T" with the
                    // second. The same color pair and order are reused in every row.
                    BallView(
                        text = if (number < 5) "X" else "T",
                        color = if (number < 5)
                            Color(4286499640) else
                            Color(4291642057)
                    )
                }

            }
        }
        // Chẵn lẻ
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This row repeats the first row's layout; only the label, the help type and the rule
            // for each ball change.
            Text(
                text = stringResource(
                    id = R.string.chan_le,
                ),
                modifier = Modifier.widthIn(
                    min = 70.dp
                ),
                style = AppTypography.bodySmallRegular().copy(
                    color = ThemeColor.text.thirtyAccent.toColor()
                ),
            )
            val interactionSource = remember { MutableInteractionSource() }
            // Reports ChanLeGuide, so the caller can tell which row's icon was tapped.
            Image(
                painter = painterResource(R.drawable.ic_ldst_help),
                contentDescription = null,
                modifier = Modifier.clickable(
                    interactionSource = interactionSource,
                    indication = ripple(bounded = false, radius = 20.dp),
                    onClick = { onHelpType.invoke(
                        ResultHelpType.ChanLeGuide
                    ) }
                )
            )
            Spacer(modifier = Modifier.weight(1f))
            specialNumber.forEach {
                val number = it.digitToIntOrNull()
                if (number != null) {
                    // Zero counts as even, so a digit 0 gives "C" and the first color, like 2, 4,
                    // 6 and 8.
                    BallView(
                        text = if ((number % 2) == 0) "C" else "L",
                        color = if (number % 2 == 0)
                            Color(4286499640) else
                            Color(4291642057)
                    )
                }

            }
        }
        // Total
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(
                    id = R.string.ldst_total,
                ),
                modifier = Modifier.widthIn(
                    min = 70.dp
                ),
                style = AppTypography.bodySmallRegular().copy(
                    color = ThemeColor.text.thirtyAccent.toColor()
                ),
            )
            val interactionSource = remember { MutableInteractionSource() }
            // Reports TotalGuide for this row.
            Image(
                painter = painterResource(R.drawable.ic_ldst_help),
                contentDescription = null,
                modifier = Modifier.clickable(
                    interactionSource = interactionSource,
                    indication = ripple(bounded = false, radius = 20.dp),
                    onClick = { onHelpType.invoke(
                        ResultHelpType.TotalGuide
                    ) }
                )
            )
            Spacer(modifier = Modifier.weight(1f))
            // Characters that digitToIntOrNull returns null for are skipped in the rows above but still
            // reach sumOf here through orZero. An empty string gives a total of 0 (sumOf on
            // nothing), while the rows above show no balls.
            val total = specialNumber.sumOf {
                it.digitToIntOrNull().orZero()
            }
            // Shows the raw sum in its own fixed color. For "61196" it reads 23.
            BallView(
                text = "$total",
                color = Color(0xFFE36A14)
            )
            // The cut-off is 23 rather than 5 because this compares the sum, not a single digit. A
            // sum of 22 gives "X", and 23 or more gives "T".
            BallView(
                text = if (total < 23) "X" else "T",
                color = if (total < 23)
                    Color(4286499640) else
                    Color(4291642057)
            )
            // Same parity rule as the second row, applied to the sum. An empty string sums to 0,
            // which is even, so it shows "C".
            BallView(
                text = if ((total % 2) == 0) "C" else "L",
                color = if (total % 2 == 0)
                    Color(4286499640) else
                    Color(4291642057)
            )
        }
    }
}
