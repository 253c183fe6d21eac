/*
 * Shows a full-height modal bottom sheet that explains how to play a lottery, with a title row, a
 * close icon, guide text with placeholders filled in, and a confirm button. GuideBottomSheet owns
 * the sheet state and a coroutine scope. It hands GuideBottomSheetContent one dismiss callback
 * that first animates the sheet away and then calls onDismiss, and both the close icon and the
 * confirm button use that callback. The guide text comes from the lottery detail and may be
 * altered for special numbers. buildOddsAnnotatedString then swaps its {{ODDS}}, {{NAME}} and
 * {{CATEGORY}} placeholders for highlighted values, and falls back to plain text if building
 * fails.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.component.lodemd5.presenter.ui.home.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.component.lodemd5.R
import com.component.lodemd5.presenter.ui.common.BaseBottomSheet
import com.component.lodemd5.presenter.ui.common.ConfirmButton
import com.component.lodemd5.presenter.ui.home.model.LDMD5LotteryDetail
import com.component.lodemd5.theme.AppTypography
import com.component.lodemd5.theme.ThemeColor
import com.component.lodemd5.theme.toColor
import com.component.lodemd5.utils.MockData
import com.component.lodemd5.utils.formatFloatToString
import com.component.lodemd5.utils.indexesOf

import kotlinx.coroutines.launch

@Composable
fun GuideBottomSheet(
    isSpecialNumber: Boolean = false,
    category: String? = null,
    lotteryDetail: LDMD5LotteryDetail,
    onDismiss: () -> Unit = {},

) {
    // skipPartiallyExpanded = true makes the sheet open straight to full height, with no
    // half-expanded stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope =  rememberCoroutineScope()

    BaseBottomSheet(
        onDismissRequest = onDismiss,
        state = sheetState,
    ) {
        // Keyed on scope, state and onDismiss, so the same lambda is reused across recompositions
        // until one of them changes. hide() suspends until the hide animation ends, so onDismiss
        // runs only after the sheet is hidden.
        val dismissAndHide: () -> Unit = remember(coroutineScope, sheetState, onDismiss) {
            {
                coroutineScope.launch {
                    sheetState.hide()
                    onDismiss()
                }
            }
        }

        GuideBottomSheetContent(
            isSpecialNumber = isSpecialNumber,
            category = category,
            lotteryDetail = lotteryDetail,
            onDismiss = dismissAndHide
        )
    }
}

@Composable
internal fun GuideBottomSheetContent(
    isSpecialNumber: Boolean,
    category: String?,
    lotteryDetail: LDMD5LotteryDetail,
    onDismiss: () -> Unit = {},

) {
    // Only the top corners are rounded, and navigationBarsPadding keeps the confirm button above
    // the system navigation bar.
    Column (
        modifier = Modifier
            .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
            .background(Color(0xFF01102D))
            .padding(top = 12.dp)
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top
    ) {
        Row(
            modifier = Modifier
                .heightIn(min = 28.dp)
                .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The title fills the name into the how_to_play string and uppercases it. weight(1f)
            // takes the remaining width and pushes the close icon to the end of the row.
            Text(
                text = stringResource(R.string.how_to_play, lotteryDetail.name)
                    .uppercase(),
                modifier = Modifier.weight(1f),
                style = AppTypography.headingH4().copy(
                    color = ThemeColor.text.secondaryNormal.toColor(),
                )
            )

            // Remembered so the close icon keeps one interaction source across recompositions. It
            // drives an unbounded ripple with a 20dp radius.
            val interactionSource = remember { MutableInteractionSource() }

            // Color.Unspecified leaves the drawable's own colors untinted.
            Icon(painterResource(R.drawable.ic_ldmd5_close), contentDescription = null,
                modifier = Modifier.clickable(
                    interactionSource = interactionSource,
                    indication = ripple(
                        bounded = false,
                        radius = 20.dp
                    ),
                    onClick =  onDismiss
                ),
                tint = Color.Unspecified
            )
        }

        Spacer(Modifier.height(16.dp))

        // For special numbers, replace swaps every occurrence of "23" in the guide, including
        // inside longer numbers, so "123" becomes "15".
        val content = if (isSpecialNumber) {
            lotteryDetail.guide.trimIndent()
                .replace("23", "5")
        } else {
            lotteryDetail.guide.trimIndent()
        }

        // The rate is formatted to a string before substitution. The category may be null here.
        Text(
            text = buildOddsAnnotatedString(
                input = content,
                odds = lotteryDetail.rate.formatFloatToString(),
                name = lotteryDetail.name,
                category = category,
            ),
            modifier = Modifier.padding(horizontal = 16.dp),
            style = AppTypography.bodyMediumRegular().copy(
                color = ThemeColor.neutral.c0.toColor(),
            )
        )

        Spacer(Modifier.height(12.dp))

        Box(
            modifier = Modifier
                .height(56.dp),
            contentAlignment = Alignment.Center
        ) {
            // A 1dp divider pinned to the top of the 56dp footer, above the centred button.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter)
                    .height(1.dp)
                    .background(Color(0x0DFFFFFF))
            )

            ConfirmButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .padding(horizontal = 12.dp),
                stringRes = R.string.understood,
                enabled = true,
                onClick = { onDismiss() },
            )
        }
    }
}

@Preview
@Composable
private fun GuideBottomSheetContentPreview() {
    // Preview using a mock two-number lottery with the default no-op dismiss.
    GuideBottomSheetContent(
        isSpecialNumber = false,
        category = null,
        lotteryDetail = MockData.MOCK_LOTTERY_TWO_NUMBER
    )
}

/**
 * Walks the placeholder positions in order and appends plain-styled text between them and
 * highlight-styled replacement values in their place. Any exception inside runCatching makes it
 * return the whole text unstyled instead.
 */
@Composable
fun buildOddsAnnotatedString(
    input: String,
    odds: String,
    name: String,
    category: String?,
): AnnotatedString {
    // Line breaks are converted first, so that token positions and substrings are all measured on
    // the same normalized string.
    val normalizedInput = input.replace("<br/>", "\n")

    return runCatching {
        buildAnnotatedString {
            val oddsTokens = normalizedInput.indexesOf("{{ODDS}}")
            val nameTokens = normalizedInput.indexesOf("{{NAME}}")
            val categoryTokens = normalizedInput.indexesOf("{{CATEGORY}}")
            // Merging and sorting puts all tokens in left-to-right order. For example, in "Win
            // {{ODDS}}x on {{NAME}}", ODDS starts at 4 and NAME at 17. The output is then "Win "
            // plain, the odds highlighted, "x on " plain and the name highlighted, and
            // currentIndex ends at 25.
            val allTokens = (oddsTokens + nameTokens + categoryTokens).sorted()
            var currentIndex = 0

            allTokens.forEach { tokenStart ->
                withStyle(
                    AppTypography.bodyMediumRegular()
                        .copy(
                            color = ThemeColor.neutral.c0.toColor(),
                        )
                        .toSpanStyle()
                ) {
                    // Appends the plain text between the end of the previous placeholder and the
                    // start of this one. With no tokens, this loop never runs.
                    append(normalizedInput.substring(currentIndex, tokenStart))
                }

                withStyle(
                    AppTypography.bodyMediumRegular()
                        .copy(
                            color = ThemeColor.text.primaryNormal.toColor(),
                        )
                        .toSpanStyle()
                ) {
                    when {
                        oddsTokens.contains(tokenStart) -> append(odds)
                        nameTokens.contains(tokenStart) -> append(name)
                        // A null category becomes an empty string, so its placeholder simply
                        // disappears.
                        categoryTokens.contains(tokenStart) -> append(category ?: "")
                    }
                }

                // Skip past the placeholder that was just replaced
                currentIndex = tokenStart + when {
                    oddsTokens.contains(tokenStart) -> "{{ODDS}}".length
                    nameTokens.contains(tokenStart) -> "{{NAME}}".length
                    categoryTokens.contains(tokenStart) -> "{{CATEGORY}}".length
                    else -> 0
                }
            }

            // Appends any text after the last placeholder. With no tokens, currentIndex is still 0
            // and the whole string is appended here. An empty input appends nothing.
            if (currentIndex < normalizedInput.length) {
                withStyle(
                    AppTypography.bodyMediumRegular()
                        .copy(
                            color = ThemeColor.neutral.c0.toColor(),
                        )
                        .toSpanStyle()
                ) {
                    append(normalizedInput.substring(currentIndex..normalizedInput.lastIndex))
                }
            }
        }
    }.getOrElse {
        // The fallback shows the normalized text with the plain style, so the placeholders appear
        // literally, unreplaced.
        buildAnnotatedString {
            withStyle(
                AppTypography.bodyMediumRegular()
                    .copy(
                        color = ThemeColor.neutral.c0.toColor(),
                    )
                    .toSpanStyle()
            ) {
                append(normalizedInput)
            }
        }
    }
}
