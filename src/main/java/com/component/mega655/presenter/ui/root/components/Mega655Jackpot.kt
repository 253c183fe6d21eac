/*
 * Draws two stacked jackpot amounts in a Compose column with 4 dp between them. Each amount sits
 * in a fixed-height box whose background comes from a drawable resource. When primaryAmount is
 * non-null, it is drawn twice in the same bottom-centred box: a black copy with a shadow, then a
 * gradient-filled copy. While isLoading is true, both copies show the loading string instead of
 * the number. The secondary amount gets a smaller box with a single gradient line and no loading
 * state.
 */
package com.component.mega655.presenter.ui.root.components

import androidx.compose.foundation.layout.Arrangement
import formatting.formatAmount
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.compose.modifiers.drawBehindResource
import app.ui.util.linearGradient

import com.component.mega655.R
import com.component.mega655.theme.AppTypography


/**
 * If primaryAmount is null, the first box still draws its background but stays empty. If
 * secondaryAmount is null, the second box is left out, so the column has only one child. isLoading
 * matters only when primaryAmount is non-null.
 */
@Composable
fun Mega655Jackpot(
    modifier: Modifier = Modifier,
    primaryAmount: Double?,
    secondaryAmount: Double?,
    isLoading: Boolean = false
) {
    // These are the gradient stops shared by both amount lines, with white at both ends. They are
    // rebuilt on every recomposition because they are not remembered.
    val shadowColors = listOf(
        Color.White,
        Color(0xFFFFF27E),
        Color(0xFFFFC107),
        Color(0xFFFFC728),
        Color.White
    )
    // This value is read once here so that both boxes can pass it to drawBehindResource.
    val context = LocalContext.current
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // Height is fixed at 32 dp, while the width can grow beyond 170 dp to fit the text. The
        // padding comes after drawBehindResource in the chain, so it narrows only what later
        // modifiers and the text see.
        Box(
            modifier = Modifier
                .height(32.dp)
                .defaultMinSize(minWidth = 170.dp)
                .drawBehindResource(
                    context = context,
                    resId = R.drawable.ic_jackpot_amount_power655
                )
                .padding(bottom = 5.dp),
            contentAlignment = Alignment.BottomCenter
        ) {
            primaryAmount?.let {
                // This is built inside the let block, so it exists only when there is a primary
                // amount.
                val brush = Brush.linearGradient(shadowColors, -90f)
                // With zero blur, the shadow has hard edges and is shifted 3 px down.
                val shadow = Shadow(
                    color = Color(0xFF000000),
                    offset = Offset(0f, 3f),
                    blurRadius = 0f
                )
                val stringLoading = R.string.mega_loading
                // stringResource runs before the isLoading branch, so this string is resolved
                // whether or not it is shown.
                val loadingStr = stringResource(stringLoading)
                // A black shadowed text is stacked beneath the same text filled with the gradient
                if (isLoading) {
                    // Both Rows are children of the same Box with BottomCenter alignment, so they
                    // overlap and the second Row draws over the first.
                    Row(
                        modifier = Modifier.padding(top = 2.5.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        Text(
                            text = loadingStr,
                            style = AppTypography.utmBebasRegular().copy(
                                color = Color.Black,
                                fontSize = 20.sp,
                                shadow = shadow
                            )
                        )
                    }
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        Text(
                            text = loadingStr,
                            style = AppTypography.utmBebasRegular().copy(
                                brush = brush,
                                fontSize = 20.sp,
                            )
                        )
                    }
                } else {
                    Row(
                        modifier = Modifier.padding(top = 2.5.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // formatAmount is called once for each of the two copies, and its result
                        // is turned into text with toString().
                        Text(
                            text = formatAmount(it, 6).toString(),
                            style = AppTypography.utmBebasRegular().copy(
                                color = Color.Black,
                                fontSize = 20.sp,
                                shadow = shadow
                            )
                        )
                    }
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        Text(
                            text = formatAmount(it, 6).toString(),
                            style = AppTypography.utmBebasRegular().copy(
                                brush = brush,
                                fontSize = 20.sp,
                            )
                        )
                    }
                }

            }
        }
        // run makes the Double the receiver, which is why the text below refers to it as this@run.
        secondaryAmount?.run {
            Box(
                modifier = Modifier
                    .height(22.dp)
                    .defaultMinSize(minWidth = 138.dp)
                    .drawBehindResource(
                        context = context,
                        resId = R.drawable.ic_jackpot_amount2_power655
                    )
                    .padding(bottom = 3.dp),
                contentAlignment = Alignment.BottomCenter
            ) {
                // This is the same gradient as the primary line, built again in this scope. The
                // secondary text has no black shadow copy beneath it.
                val brush = Brush.linearGradient(shadowColors, -90f)
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        text = formatAmount(this@run, 6).toString(),
                        style = AppTypography.utmBebasRegular().copy(
                            brush = brush,
                            fontSize = 16.sp,
                        )
                    )
                }
            }
        }
    }
}

/**
 * The preview passes the two amounts by position after the named modifier and sets isLoading to
 * false, so both boxes show formatted numbers.
 */
@Preview
@Composable
private fun PreviewMega655Jackpot() {
    val context = LocalContext.current
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // With only one child in this Column, its 10 dp spacing has no visible effect.
        Mega655Jackpot(
            modifier = Modifier,
            12000000000.00,
            4000000.00,
            isLoading = false
        )
    }
}
