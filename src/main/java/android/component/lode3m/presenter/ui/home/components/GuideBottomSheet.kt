/*
 * Shows a modal bottom sheet that explains how to play a lottery, with a close icon and a confirm
 * button. GuideBottomSheet owns the sheet state and passes GuideBottomSheetContent a close
 * callback that first animates the sheet away and then calls the caller's onDismiss. The content
 * renders the guide text through buildOddsAnnotatedString, which splices the formatted rate into
 * each {{ODDS}} placeholder in a contrasting color. If that fails, the text is shown plain.
 */
package android.component.lode3m.presenter.ui.home.components

import android.component.lode3m.R
import android.component.lode3m.presenter.ui.common.ConfirmButton
import android.component.lode3m.presenter.ui.home.model.LD3MLotteryDetail
import android.component.lode3m.theme.AppTypography
import android.component.lode3m.theme.ThemeColor
import android.component.lode3m.theme.toColor
import android.component.lode3m.utils.MockData
import android.component.lode3m.utils.formatFloatToString
import android.component.lode3m.utils.indexesOf
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.material3.ripple
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GuideBottomSheet(
    lotteryDetail: LD3MLotteryDetail,
    onDismiss: () -> Unit = {},
) {
    // skipPartiallyExpanded makes the sheet open straight to full height, with no half-expanded
    // stop.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    val scope = rememberCoroutineScope()
    // The drag handle is left empty so no handle is drawn. Window insets are zeroed here, which is
    // why the content applies navigationBarsPadding itself. Swipes and outside taps reach
    // onDismiss directly through onDismissRequest.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
        containerColor = Color.Black.copy(alpha = 0.8f),
        dragHandle = {
        },
        contentWindowInsets = { WindowInsets(0) },
    ) {
        // hide() suspends until the slide-out animation finishes, so onDismiss runs only once the
        // sheet is off screen. Calling onDismiss first would remove the sheet without its
        // animation. The remember keys rebuild the lambda only when the scope, the state or the
        // callback changes.
        val close: () -> Unit = remember(scope, sheetState, onDismiss) {
            {
                scope.launch {
                    sheetState.hide()
                    onDismiss()
                }
            }
        }
        GuideBottomSheetContent(
            lotteryDetail,
            onDismiss = close
        )
    }
}

@Composable
private fun GuideBottomSheetContent(
    detail: LD3MLotteryDetail,
    onDismiss: () -> Unit = {},
) {
    // clip comes before border and background so both follow the rounded top corners. The border
    // gradient gives a faint white top edge that fades to transparent downward.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
            .border(
                width = 1.dp,
                brush = Brush.verticalGradient(
                    colors = listOf(
                        Color(0x1AFFFFFF),
                        Color(0x00FFFFFF)
                    )
                ),
                shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
            )
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        Color(0xFF2F2F2F),
                        Color(0xFF1F1F1F),
                    )
                )
            )
            .padding(top = 12.dp)
        .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // heightIn sets only a minimum, so the title row can grow taller for long or wrapped
        // titles.
        Row(
            modifier = Modifier
                .heightIn(28.dp)
                .padding(start = 16.dp, end = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) makes the title take all leftover width, which pins the close icon to the
            // end.
            Text(
                text = stringResource(R.string.how_to_play, detail.name),
                modifier = Modifier
                    .weight(1f),
                style = AppTypography.bodyLargeRegular().copy(color = ThemeColor.neutral.c0.toColor())
            )
            val iconInteractionSource = remember { MutableInteractionSource() }
            Icon(
                painter = painterResource(R.drawable.ic_ld3m_close),
                contentDescription = null,
                modifier = Modifier
                    .clickable(
                        interactionSource = iconInteractionSource,
                        indication = ripple(bounded = false, radius = 20.dp)
                    ) {
                        // Goes through the hiding close lambda, so the icon animates the sheet out
                        // just like the confirm button does.
                        onDismiss.invoke()
                    },
                tint = Color.Unspecified
            )
        }
        Spacer(Modifier.height(16.dp))
        // The rate is formatted into a string once and inserted at every placeholder.
        Text(
            text = buildOddsAnnotatedString(
                detail.guide.trimIndent(),
                detail.rate.formatFloatToString()
            ),
            modifier = Modifier.padding(horizontal = 16.dp),
            style = AppTypography.bodyMediumRegular().copy(color = ThemeColor.neutral.c0.toColor())
        )

        Spacer(Modifier.height(12.dp))
        // A fixed 76dp footer holds a 1dp divider pinned to its top and the confirm button
        // centered below it.
        Box(
            modifier = Modifier.height(76.dp),
            contentAlignment = Alignment.Center
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter)
                    .height(1.dp)
                    .background(Color(0x0DFFFFFF))
            )
            val confirm = remember(onDismiss) {
                {
                    onDismiss()
                }
            }
            ConfirmButton(
                Modifier
                    .fillMaxWidth()
                    .height(52.dp),
                textRes = R.string.confirm,
                enabled = true,
                onClick = confirm
            )
        }
    }
}

@Preview
@Composable
private fun GuideBottomSheetContentPreview() {
    // Preview renders only the content, using mock lottery data, without the modal sheet wrapper.
    GuideBottomSheetContent(MockData.MOCK_LOTTERY_TWO_NUMBER)
}

// Replaces every {{ODDS}} placeholder in the guide text with the highlighted odds
@Composable
fun buildOddsAnnotatedString(
    input: String,
    odds: String,
): AnnotatedString {
    // Line breaks are converted before searching, so placeholder positions are measured in the
    // converted string.
    val input = input.replace("<br/>", "\n")
    // Any exception thrown while building, such as substring getting a start before lastIndex,
    // drops to getOrElse. That path shows the whole converted text in neutral color with
    // placeholders left unreplaced.
    return runCatching {
        buildAnnotatedString {
            val placeholder = "{{ODDS}}"
            val index = input.indexesOf(placeholder)
            var lastIndex = 0
            // Positions must be ascending and non-overlapping for each substring to be valid. For
            // example, with "Win x{{ODDS}} now" and odds "90", the start is 5: "Win x" is
            // appended, then "90" is appended, then lastIndex becomes 5 + 8 = 13.
            index.forEach { start ->
                withStyle(AppTypography.bodyMediumRegular().copy(color = ThemeColor.neutral.c0.toColor()).toSpanStyle()) {
                    append(input.substring(lastIndex, start))
                }
                // The odds are drawn in the negative c500 color so they stand out from the neutral
                // text around them.
                withStyle(AppTypography.bodyMediumRegular().copy(color = ThemeColor.negative.c500.toColor()).toSpanStyle()) {
                    append(odds)
                }
                lastIndex = start + placeholder.length
            }
            // Continuing that example, 13 < 17, so " now" is appended. The check skips the append
            // when the text ends with a placeholder or is empty.
            if (lastIndex < input.length) {
                withStyle(AppTypography.bodyMediumRegular().copy(color = ThemeColor.neutral.c0.toColor()).toSpanStyle()) {
                    append(input.substring(lastIndex))
                }
            }
        }
    }.getOrElse {
        buildAnnotatedString {
            withStyle(AppTypography.bodyMediumRegular().copy(color = ThemeColor.neutral.c0.toColor()).toSpanStyle()) {
                append(input)
            }
        }
    }
}
