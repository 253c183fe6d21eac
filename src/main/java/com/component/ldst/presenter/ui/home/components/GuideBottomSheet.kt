/*
 * Shows a lottery's how-to-play guide in a modal bottom sheet. GuideBottomSheet owns the sheet
 * state and a coroutine scope, and it hands GuideBottomSheetContent a dismiss callback that hides
 * the sheet before calling the caller's onDismiss. The content draws a header with a close icon,
 * the guide text and a confirm button, and both buttons use that same callback.
 * buildOddsAnnotatedString turns the guide template into styled text, swapping the odds, name and
 * category placeholders for highlighted values.
 */
package com.component.ldst.presenter.ui.home.components

import androidx.compose.foundation.background
import androidx.compose.material3.ExperimentalMaterial3Api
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
import com.component.ldst.R
import com.component.ldst.presenter.ui.common.BaseBottomSheet
import com.component.ldst.presenter.ui.common.ConfirmButton
import com.component.ldst.presenter.ui.home.model.LotteryDetail
import com.component.ldst.theme.AppTypography
import com.component.ldst.theme.ThemeColor
import com.component.ldst.theme.toColor
import com.component.ldst.utils.MockData
import com.component.ldst.utils.formatFloatToString
import com.component.ldst.utils.indexesOf
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GuideBottomSheet(
    isSpecialNumber: Boolean = false,
    category: String? = null,
    lotteryDetail: LotteryDetail,
    onDismiss: () -> Unit = {},
) {
    // Passing true skips the partially expanded state, so the sheet opens fully expanded and has
    // no half-open stop.
    val sheetState = rememberModalBottomSheetState(true)
    val scope = rememberCoroutineScope()
    BaseBottomSheet(
        onDismiss = onDismiss,
        sheetState = sheetState
    ) {
        GuideBottomSheetContent(isSpecialNumber, category, lotteryDetail) {
            // hide() suspends until the sheet's exit animation ends, and only then is onDismiss
            // called, so the caller removes the sheet after it has slid away.
            scope.launch {
                sheetState.hide()
                onDismiss()
            }
        }
    }
}

@Composable
private fun GuideBottomSheetContent(
    isSpecialNumber: Boolean,
    category: String?,
    lotteryDetail: LotteryDetail,
    onDismiss: () -> Unit = {},
) {
    // Clipping comes before the background, so the dark fill takes the rounded top corners;
    // navigationBarsPadding keeps the button clear of the system navigation bar.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
            .background(ThemeColor.neutral.c900.toColor())
            .padding(top = 12.dp)
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .heightIn(min = 28.dp)
                .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.how_to_play, lotteryDetail.name).uppercase(),
                style = AppTypography.headingH4().copy(color = ThemeColor.text.secondaryNormal.toColor())
            )
            Icon(
                painter = painterResource(R.drawable.ic_ldst_close),
                contentDescription = null,
                modifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false, radius = 20.dp),
                    onClick = onDismiss
                ),
                tint = Color.Unspecified
            )
        }
        Spacer(Modifier.height(16.dp))
        // When isSpecialNumber is true, every "23" in the trimmed guide text becomes "5" before
        // the placeholders are filled; otherwise the guide is only trimmed.
        Text(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = buildOddsAnnotatedString(
                input = if (isSpecialNumber) lotteryDetail.guide.trimIndent().replace("23", "5")
                else lotteryDetail.guide.trimIndent(),
                odds = lotteryDetail.rate.formatFloatToString(),
                name = lotteryDetail.name,
                category = category
            ),
            style = AppTypography.bodyMediumRegular().copy(color = ThemeColor.neutral.c0.toColor())
        )
        Spacer(Modifier.height(12.dp))
        Box(
            modifier = Modifier.height(56.dp),
            contentAlignment = Alignment.Center
        ) {
            // A 1dp line pinned to the top of the 56dp footer separates the button from the text
            // above.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter)
                    .height(1.dp)
                    .background(Color(0x0dffffff))
            )
            // The confirm button shares the close icon's callback, so both paths hide the sheet
            // the same way.
            ConfirmButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .padding(horizontal = 12.dp),
                textRes = R.string.understood,
                enabled = true,
                onClick = { onDismiss() }
            )
        }
    }
}

/**
 * Replaces the {{ODDS}}, {{NAME}} and {{CATEGORY}} placeholders in [input] with highlighted values.
 */
@Composable
fun buildOddsAnnotatedString(input: String, odds: String, name: String, category: String?): AnnotatedString {
    val oddsTag = "{{ODDS}}"
    val nameTag = "{{NAME}}"
    val categoryTag = "{{CATEGORY}}"
    // "<br/>" becomes a newline before any scanning, so the tag offsets match the string that is
    // later sliced.
    val normalizeInput = input.replace("<br/>", "\n")
    return runCatching {
        buildAnnotatedString {
            val listOdd = normalizeInput.indexesOf(oddsTag)
            val listName = normalizeInput.indexesOf(nameTag)
            val listCategory = normalizeInput.indexesOf(categoryTag)
            // The three offset lists are merged and sorted so that segments are appended in text
            // order. For "Win {{ODDS}} on {{NAME}}", the offsets are 4 and 16. The loop appends
            // "Win ", then the odds, jumps to 12, appends " on ", then the name, and jumps to 24.
            val sorted = (listOdd + listName + listCategory).sorted()
            var lastIndex = 0
            sorted.forEach { index ->
                withStyle(AppTypography.bodyMediumRegular().copy(color = ThemeColor.neutral.c0.toColor()).toSpanStyle()) {
                    append(normalizeInput.substring(lastIndex, index))
                }
                withStyle(AppTypography.bodyMediumRegular().copy(color = ThemeColor.text.primaryNormal.toColor()).toSpanStyle()) {
                    // Each offset is checked against the lists in the same order that is used when
                    // advancing past the tag, so the value written and the length skipped always
                    // belong to the same placeholder. A null category is written as an empty
                    // string.
                    when {
                        index in listOdd -> append(odds)
                        index in listName -> append(name)
                        index in listCategory -> append(category.orEmpty())
                    }
                }
                // The cursor moves past the whole placeholder, so the tag text itself never
                // reaches the output.
                lastIndex = index + when {
                    index in listOdd -> oddsTag.length
                    index in listName -> nameTag.length
                    index in listCategory -> categoryTag.length
                    else -> 0
                }
            }
            // Any plain text after the last placeholder is appended here. The branch is skipped
            // when the string ends exactly on a tag.
            if (lastIndex < normalizeInput.length) {
                withStyle(AppTypography.bodyMediumRegular().copy(color = ThemeColor.neutral.c0.toColor()).toSpanStyle()) {
                    append(normalizeInput.slice(lastIndex..normalizeInput.lastIndex))
                }
            }
        }
    }.getOrElse {
        buildAnnotatedString {
            withStyle(AppTypography.bodyMediumRegular().copy(color = ThemeColor.neutral.c0.toColor()).toSpanStyle()) {
                append(normalizeInput)
            }
        }
    }
}

@Preview
@Composable
private fun GuideBottomSheetContentPreview() {
    // Renders the content with mock lottery data and no category, so any category placeholder is
    // filled with empty text.
    GuideBottomSheetContent(lotteryDetail = MockData.MOCK_LOTTERY_TWO_NUMBER, isSpecialNumber = false, category = null)
}
