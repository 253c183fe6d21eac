/*
 * Renders a rounded, tinted card with two labelled rows: one for the chain results string and one
 * for the MD5 string. Each value is right-aligned, kept to one line with an ellipsis, and followed
 * by a small copy button. The outer BoxWithConstraints measures the available width once, and both
 * value texts share that cap, so long values are cut off instead of squeezing their labels. Copy
 * buttons pass the context and their own row's string to copyString. The MD5 row also has a help
 * image that calls the caller's onClickHelp.
 */
package com.component.lodemd5.presenter.ui.result.components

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

import com.component.lodemd5.R
import com.component.lodemd5.theme.AppTypography
import com.component.lodemd5.theme.ThemeColor
import com.component.lodemd5.theme.toColor

import app.compose.modifiers.copyToClipboard as copyString
import app.theme.textNeutralNormalColorLodemd5

/**
 * Both strings are shown exactly as given. onClickHelp defaults to an empty lambda, so leaving it
 * out keeps the help image clickable, with a ripple, but nothing else happens.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun ChainResultsAndMD5View(
    chainResults: String,
    md5: String,
    onClickHelp: () -> Unit = {}
) {
    // The context is read here during composition because the onClick lambdas below are not
    // composable and cannot read CompositionLocals themselves.
    val context = LocalContext.current
    // The density turns the pixel width from the constraints into dp for the widthIn cap.
    val density = LocalDensity.current
    // constraints.maxWidth is in pixels; for example, with 1080 px and density 3, limit = 540 px =
    // 180 dp.
    BoxWithConstraints(
        modifier = Modifier
    ) {
        // Each value may take at most half of the available width
        val limit = with(density) { (constraints.maxWidth * 0.5f).toDp() }
        // clip comes before background so the fill follows the 4dp rounded corners. padding comes
        // after background so the padding space is tinted too.
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(4.dp))
                .background(ThemeColor.background.neutralSubdued.toColor())
                .padding(horizontal = 12.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Chain Results
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The label gets no width limit, so it is measured at its full text width.
                Text(
                    text = stringResource(R.string.chain_results),
                    style = AppTypography.bodySmallRegular().copy(color = ThemeColor.text.thirtyAccent.toColor())
                )
                // Weighted children are measured last, so this spacer takes whatever width the
                // label, value and icon leave. That pushes the value and copy button to the end
                // edge.
                Spacer(modifier = Modifier.weight(1f))
                // With a 180dp limit, a longer chain string ends in an ellipsis. TextAlign.End
                // keeps shorter values right next to the copy icon.
                Text(
                    text = chainResults,
                    modifier = Modifier.widthIn(max = limit),
                    style = AppTypography.bodySmallBold().copy(color = ThemeColor.textNeutralNormalColorLodemd5()),
                    textAlign = TextAlign.End,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // remember keeps the same interaction source across recompositions, so the ripple
                // for this button is not reset each time.
                val source = remember { MutableInteractionSource() }
                // The 16dp box is the touch target around a 12dp icon. The unbounded 20dp ripple
                // draws past the box's edges.
                Box(
                    modifier = Modifier
                        .size(16.dp)
                        .clickable(
                            interactionSource = source,
                            indication = ripple(
                                bounded = false,
                                radius = 20.dp
                            ),
                            onClick = {
                                copyString(
                                    context,
                                    chainResults
                                )
                            }
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // contentDescription is null, so accessibility services announce nothing for
                    // this icon.
                    Icon(
                        painter = painterResource(R.drawable.ic_ldmd5_copy),
                        contentDescription = null,
                        modifier = Modifier
                            .size(12.dp),
                        tint = ThemeColor.icon.thirtyAccent.toColor()
                    )
                }
            }

            // MD5
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The minimum width of 70dp places the help image at least 74dp from the start of
                // the row (70dp plus the 4dp spacing), even when the label is short.
                Text(
                    text = stringResource(R.string.md5_chain),
                    style = AppTypography.bodySmallRegular().copy(color = ThemeColor.text.thirtyAccent.toColor()),
                    modifier = Modifier.widthIn(min = 70.dp)
                )
                // Each Row lambda is its own scope, so the name source can be declared again here.
                // This source belongs only to the help image.
                val source = remember { MutableInteractionSource() }
                // A click on the help image goes straight to onClickHelp, with no other handling.
                Image(
                    painter = painterResource(R.drawable.ic_ldmd5_help),
                    contentDescription = null,
                    modifier = Modifier.clickable(
                        interactionSource = source,
                        indication = ripple(
                            bounded = false,
                            radius = 20.dp
                        ),
                        onClick = onClickHelp
                    )
                )
                // As in the first row, this spacer takes the leftover width and pushes the MD5
                // value to the end.
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = md5,
                    modifier = Modifier.widthIn(max = limit),
                    style = AppTypography.bodySmallBold().copy(color = ThemeColor.textNeutralNormalColorLodemd5()),
                    textAlign = TextAlign.End,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // source1 is needed because source is already declared in this Row for the help
                // image.
                val source1 = remember { MutableInteractionSource() }
                // This copy button matches the chain-results one, but it captures md5 instead.
                Box(
                    modifier = Modifier
                        .size(16.dp)
                        .clickable(
                            interactionSource = source1,
                            indication = ripple(
                                bounded = false,
                                radius = 20.dp
                            ),
                            onClick = {
                                copyString(
                                    context,
                                    md5
                                )
                            }
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_ldmd5_copy),
                        contentDescription = null,
                        modifier = Modifier
                            .size(12.dp),
                        tint = ThemeColor.icon.thirtyAccent.toColor()
                    )
                }
            }
        }
    }
}

/**
 * This preview uses sample strings and the default onClickHelp, so the help image does nothing
 * here.
 */
@Preview
@Composable
private fun ChainResultsAndMD5ViewPreview() {
    ChainResultsAndMD5View(
        chainResults = "08931-23003-75250-52073-69851-06044-07537",
        md5 = "4b8afd54b2730935b3cf0fd924e83d76"
    )
}
