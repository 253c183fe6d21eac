/*
 * Shows two labelled values, a chain-results string and an MD5 string, in a rounded tinted card,
 * each right-aligned on one line with a copy button that puts that exact value on the clipboard.
 * The MD5 row also has a help icon whose taps go to the caller's onClickHelp, which does nothing
 * by default. BoxWithConstraints measures the width offered by the parent so both value texts
 * share one cap of half that width. Nothing is stored here, so each copy uses the strings passed
 * in the latest composition.
 */
package com.component.ldst.presenter.ui.result.components

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.compose.modifiers.copyToClipboard
import app.theme.textNeutralNormalColorLdst
import com.component.ldst.R
import com.component.ldst.theme.AppTypography
import com.component.ldst.theme.ThemeColor
import com.component.ldst.theme.toColor

/**
 * Empty strings still render their rows, and the copy buttons then copy an empty string.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun ChainResultsAndMD5View(
    chainResults: String,
    md5: String,
    onClickHelp: (() -> Unit) = {},
) {
    // The context is read here during composition because the click lambdas run later, outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current
    // Density turns the pixel constraint into dp, e.g. a 1080 px maximum at density 3 gives 540
    // px, which is 180 dp.
    val density = LocalDensity.current
    BoxWithConstraints {
        // Values may take at most half of the available width
        val maxWidth = with(density) { (constraints.maxWidth * 0.5f).toDp() }
        // The card is clipped before the background is drawn, so the fill follows the rounded
        // corners, and padding comes after the background, so the tint also covers the padded
        // area.
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(4.dp))
                .background(ThemeColor.background.neutralSubdued.toColor())
                .padding(horizontal = 12.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // ChainResults
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The label keeps its natural width, so only the value text is limited by
                // maxWidth.
                Text(
                    text = stringResource(R.string.chain_results),
                    style = AppTypography.bodySmallRegular().copy(color = ThemeColor.text.thirtyAccent.toColor()),
                )
                // The weighted spacer takes whatever width is left, pushing the value and its copy
                // button to the right edge.
                Spacer(modifier = Modifier.weight(1f))
                // Longer values are cut to one line with an ellipsis, but the copy button still
                // copies the full chainResults string.
                Text(
                    text = chainResults,
                    modifier = Modifier.widthIn(max = maxWidth),
                    style = AppTypography.bodySmallBold().copy(color = ThemeColor.textNeutralNormalColorLdst()),
                    textAlign = TextAlign.End,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // The 16 dp box gives a larger tap area than the 12 dp icon, and the unbounded 20
                // dp ripple spreads beyond it. Each clickable remembers its own interaction
                // source, so the ripples react independently.
                Box(
                    modifier = Modifier
                        .size(16.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(bounded = false, radius = 20.dp),
                            onClick = { context.copyToClipboard(chainResults) },
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    // The icon is centred in the box and tinted with the accent icon colour.
                    Icon(
                        painter = painterResource(R.drawable.ic_ldst_copy),
                        contentDescription = null,
                        modifier = Modifier.size(12.dp),
                        tint = ThemeColor.icon.thirtyAccent.toColor(),
                    )
                }
            }
            // MD5
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The 70 dp minimum keeps room after the label before the help icon when the label
                // text is short.
                Text(
                    text = stringResource(R.string.md5_chain),
                    modifier = Modifier.widthIn(min = 70.dp),
                    style = AppTypography.bodySmallRegular().copy(color = ThemeColor.text.thirtyAccent.toColor()),
                )
                // With no size modifier the image draws at the drawable's own size. With the
                // default onClickHelp, the ripple still shows but nothing else happens.
                Image(
                    painter = painterResource(R.drawable.ic_ldst_help),
                    contentDescription = null,
                    modifier = Modifier
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(bounded = false, radius = 20.dp),
                            onClick = onClickHelp,
                        ),
                )
                Spacer(modifier = Modifier.weight(1f))
                // Uses the same half-width cap as the chain-results value, so both values end at
                // the same right edge and truncate at the same width.
                Text(
                    text = md5,
                    modifier = Modifier.widthIn(max = maxWidth),
                    style = AppTypography.bodySmallBold().copy(color = ThemeColor.textNeutralNormalColorLdst()),
                    textAlign = TextAlign.End,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // Copies the full md5 string, even when the text above shows it truncated.
                Box(
                    modifier = Modifier
                        .size(16.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(bounded = false, radius = 20.dp),
                            onClick = { context.copyToClipboard(md5) },
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_ldst_copy),
                        contentDescription = null,
                        modifier = Modifier.size(12.dp),
                        tint = ThemeColor.icon.thirtyAccent.toColor(),
                    )
                }
            }
        }
    }
}

/**
 * Preview only, with onClickHelp left as its default no-op.
 */
@Preview
@Composable
private fun ChainResultsAndMD5ViewPreview() {
    ChainResultsAndMD5View(
        chainResults = "08931-23003-75250-52073-69851-06044-07537",
        md5 = "4b8afd54b2730935b3cf0fd924e83d76",
    )
}
