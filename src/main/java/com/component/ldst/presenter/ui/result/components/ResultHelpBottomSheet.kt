/*
 * Shows a help bottom sheet for one of four result guides, chosen by ResultHelpType.
 * ResultHelpBottomSheet wraps ResultHelpBottomSheetContent in a sheet that has no half-open stop.
 * The content draws a title row with a close icon, then the guide body, then a fixed footer
 * button. Both close controls run one callback that hides the sheet and then reports the
 * dismissal. The MD5 guide is a scrollable list of bulleted rows styled by
 * buildMD5AnnotatedString. The other three guides show a description and a body whose {{...}}
 * markers buildOtherGuideAnnotatedString turns bold, and both string builders fall back to the
 * plain input if any step throws.
 */
package com.component.ldst.presenter.ui.result.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.ripple
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.component.ldst.R
import com.component.ldst.presenter.ui.common.BaseBottomSheet
import com.component.ldst.presenter.ui.common.ConfirmButton
import com.component.ldst.theme.AppTypography
import com.component.ldst.theme.ThemeColor
import com.component.ldst.theme.toColor
import com.component.ldst.utils.disableScrollDownBottomSheet
import com.component.ldst.utils.indexesOf
import app.theme.ThemeUtils

import kotlinx.coroutines.launch

/**
 * Entry point for showing the sheet. onDismiss is passed to BaseBottomSheet directly, and it is
 * also called after the animated hide that the content triggers.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ResultHelpBottomSheet(
    resultHelpType: ResultHelpType,
    onDismiss: () -> Unit = {},
) {
    // skipPartiallyExpanded = true leaves the sheet with no partially expanded state, so it rests
    // only fully expanded or hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The scope is tied to this composition, so the hide coroutine is cancelled if the sheet
    // leaves composition mid-animation, and onDismiss is then not reached from it.
    val coroutineScope = rememberCoroutineScope()
    BaseBottomSheet(onDismiss, sheetState) {
        // Hide the sheet with its animation before reporting the dismissal
        ResultHelpBottomSheetContent(resultHelpType) {
            coroutineScope.launch {
                sheetState.hide()
                onDismiss()
            }
        }
    }
}

/**
 * Stateless sheet body that needs no sheet state, which is how the previews below render it.
 * onDismiss is called by both the close icon and the footer button.
 */
@Composable
internal fun ResultHelpBottomSheetContent(
    type: ResultHelpType,
    onDismiss: () -> Unit = {}
) {
    // navigationBarsPadding keeps the footer button above the system navigation bar.
    Box(
        Modifier
            .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
            .background(ThemeColor.neutral.c900.toColor())
            .navigationBarsPadding()
    ) {
        // The 68dp bottom padding reserves room for the 56dp footer Box overlaid at the bottom of
        // the outer Box. This leaves a 12dp gap, so the last guide line is not covered by the
        // button.
        Column(
            modifier = Modifier.padding(bottom = 68.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .heightIn(min = 48.dp)
                    .padding(horizontal = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The when has no else, so adding a ResultHelpType value stops compilation here
                // until it gets a title. weight(1f) pushes the close icon to the end of the row.
                Text(
                    text = when (type) {
                        ResultHelpType.MD5Guide -> stringResource(R.string.ldst_md5_guide_title)
                        ResultHelpType.TotalGuide -> stringResource(R.string.ldst_total_guide_title)
                        ResultHelpType.ChanLeGuide -> stringResource(R.string.ldst_chan_le_guide_title)
                        ResultHelpType.TaiXiuGuide -> stringResource(R.string.ldst_tai_xiu_guide_title)
                    }.uppercase(),
                    style = AppTypography.headingH4()
                        .copy(color = ThemeColor.text.secondaryNormal.toColor()),
                    modifier = Modifier.weight(1f)
                )
                // The unbounded 20dp ripple draws a circle around the icon rather than clipping to
                // its bounds. Color.Unspecified keeps the drawable's own colors.
                Icon(
                    painter = painterResource(R.drawable.ic_ldst_close),
                    modifier = Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(
                            bounded = false,
                            radius = 20.dp
                        ),
                        onClick = onDismiss
                    ),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
            }

            ResultHelpContentView(type)
        }

        // The footer is declared after the Column, so it is drawn on top of it at the bottom of
        // the outer Box.
        Box(
            modifier = Modifier
                .height(56.dp)
                .align(Alignment.BottomCenter),
            contentAlignment = Alignment.Center
        ) {
            // A 1dp divider along the footer's top edge separates it from the guide content.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter)
                    .height(1.dp)
                    .background(Color(0x0DFFFFFF))
            )

            // Uses the same callback as the close icon, so both paths run the same
            // hide-then-dismiss sequence.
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
 * MD5Guide has its own layout, and every other type goes through OtherGuideContentView.
 */
@Composable
private fun ResultHelpContentView(type: ResultHelpType) = if (type == ResultHelpType.MD5Guide) {
    MD5GuideContentView()
} else {
    OtherGuideContentView(type)
}

@Composable
private fun OtherGuideContentView(type: ResultHelpType) {
    Column(
        modifier = Modifier.padding(horizontal = 12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // ChanLeGuide's text is the else branch, so it would also cover MD5Guide, which
        // ResultHelpContentView never sends here.
        Text(
            text = when (type) {
                ResultHelpType.TotalGuide -> stringResource(R.string.ldst_total_guide_description)
                ResultHelpType.TaiXiuGuide -> stringResource(R.string.ldst_tai_xiu_guide_description)
                else -> stringResource(R.string.ldst_chan_le_guide_description)
            },
            style = AppTypography.bodyLargeBold().copy(
                color = ThemeUtils.textNeutralNormalColorLdst(ThemeColor)
            )
        )
        // Uses the same type-to-string mapping as the description above, here for the body that
        // carries the {{...}} markers.
        val guideText = when (type) {
            ResultHelpType.TotalGuide -> stringResource(R.string.ldst_total_guide_content)
            ResultHelpType.TaiXiuGuide -> stringResource(R.string.ldst_tai_xiu_guide_content)
            else -> stringResource(R.string.ldst_chan_le_guide_content)
        }
        Text(text = buildOtherGuideAnnotatedString(guideText))
    }
}

/**
 * Build annotated string for {{xxx}} format, xxx display bold.
 */
@Composable
fun buildOtherGuideAnnotatedString(input: String): AnnotatedString = kotlin.runCatching {
    val builder = AnnotatedString.Builder()
    // The non-greedy .*? stops at the first closing braces, so {{a}} and {{b}} are two matches
    // rather than one spanning both. Because . does not match line breaks, a marker split across
    // lines stays literal. Example: 'Pick {{Even}} now' matches range 5..12, with content 'Even'.
    val regex = Regex("\\{\\{(.*?)\\}\\}")
    var currentIndex = 0

    regex.findAll(input).forEach { matchResult ->
        val startIndex = matchResult.range.first
        // range.last is inclusive, so +1 gives the index just past the closing braces, which is 13
        // in the example.
        val endIndex = matchResult.range.last + 1
        val content = matchResult.groupValues[1]

        // Skips the plain span when a marker starts the input or directly follows another marker.
        // In the example, 'Pick ' is appended here in the regular style.
        if (currentIndex < startIndex) {
            builder.withStyle(
                style = AppTypography.bodyMediumRegular()
                    .copy(color = ThemeColor.text.neutralNormal.toColor())
                    .toSpanStyle(),
                block = {
                    append(input.substring(currentIndex, startIndex))
                }
            )
        }

        // Only the captured inner text is appended, so the braces never show. An empty marker {{}}
        // adds an empty bold span.
        builder.withStyle(
            style = AppTypography.bodyMediumBold()
                .copy(color = ThemeColor.text.primaryNormal.toColor())
                .toSpanStyle(),
            block = {
                append(content)
            }
        )

        currentIndex = endIndex
    }

    // Adds trailing text after the last marker, ' now' in the example. Empty input, or input
    // ending in a marker, adds nothing here.
    if (currentIndex < input.length) {
        builder.withStyle(
            style = AppTypography.bodyMediumRegular()
                .copy(color = ThemeColor.text.neutralNormal.toColor())
                .toSpanStyle(),
            block = {
                append(input.substring(currentIndex))
            }
        )
    }

    builder.toAnnotatedString()
}.getOrElse {
    buildAnnotatedString {
        withStyle(
            AppTypography.bodyMediumRegular().copy(
                color = ThemeUtils.textNeutralNormalColorLdst(ThemeColor)
            ).toSpanStyle(),
            block = {
                append(input)
            }
        )
    }
}

@Composable
private fun MD5GuideContentView() {
    // Caps the list at 60% of screen height, for example 480dp on an 800dp-tall screen, and the
    // content scrolls beyond that.
    val maxHeight = LocalConfiguration.current.screenHeightDp.dp * 0.6f
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier
            .padding(horizontal = 12.dp)
            .heightIn(max = maxHeight)
            .disableScrollDownBottomSheet(scrollState)
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        //1
        Text(
            text = stringResource(R.string.ldst_md5_guide_content_first),
            style = AppTypography.bodyLargeBold().copy(
                color = ThemeColor.text.secondaryNormal.toColor()
            )
        )
        RowTextItem(stringResource(R.string.ldst_md5_guide_content_first_detail_first_row))
        RowTextItem(stringResource(R.string.ldst_md5_guide_content_first_detail_second_row))
        // Only this row passes a color, so both its highlighted phrase and its bullet take the
        // secondary text color.
        RowTextItem(
            s = stringResource(R.string.ldst_md5_guide_content_first_detail_third_row),
            highlight = stringResource(R.string.ldst_md5_guide_content_first_detail_third_row_highlight),
            color = ThemeColor.text.secondaryNormal.toColor()
        )
        //2
        Text(
            modifier = Modifier.padding(top = 4.dp),
            text = stringResource(R.string.ldst_md5_guide_content_second),
            style = AppTypography.bodyLargeBold().copy(
                color = ThemeColor.text.secondaryNormal.toColor()
            )
        )
        RowTextItem(stringResource(R.string.ldst_md5_guide_content_second_detail_first_row))
        // The underline phrase is found by exact match in the row text, and it is styled only
        // where it occurs there.
        RowTextItem(
            s = stringResource(R.string.ldst_md5_guide_content_second_detail_second_row),
            underline = stringResource(R.string.ldst_md5_guide_content_second_detail_second_row_underline)
        )
        RowTextItem(stringResource(R.string.ldst_md5_guide_content_second_detail_third_row))
    }
}

@Composable
private fun RowTextItem(
    s: String,
    underline: String? = null,
    highlight: String? = null,
    color: Color? = null
) {
    // Top alignment keeps the bullet beside the first line when the text wraps. The 4dp dot plus
    // 8dp padding on each side takes 20dp of width.
    Row(verticalAlignment = Alignment.Top) {
        Box(
            modifier = Modifier
                .padding(8.dp)
                .size(4.dp)
                .clip(CircleShape)
                .background(color ?: ThemeUtils.textNeutralNormalColorLdst(ThemeColor))
        )
        // color is passed through here as well, so it tints the highlighted phrase inside the text
        // to match the bullet.
        Text(
            text = buildMD5AnnotatedString(
                input = s,
                highlight = highlight,
                underline = underline,
                color = color
            )
        )
    }
}

/**
 * Build annotated string for MD5, supporting highlight and underline.
 */
@Composable
fun buildMD5AnnotatedString(
    input: String,
    underline: String? = null,
    highlight: String? = null,
    color: Color? = null,
): AnnotatedString = kotlin.runCatching {

    val builder = AnnotatedString.Builder()

    // Find indexes to style
    val md5Indexes = input.indexesOf("MD5")
    val underlineIndexes = underline?.let { input.indexesOf(it) } ?: emptyList()
    val highlightIndexes = highlight?.let { input.indexesOf(it) } ?: emptyList()
    // Start offsets of all three kinds are merged, deduplicated and sorted, so the text is walked
    // once from left to right. When kinds share an offset, the appended text and its length follow
    // the order MD5, then highlight, then underline. Color and underline decoration are decided
    // separately, by membership in each list.
    val combined = (md5Indexes + underlineIndexes + highlightIndexes).distinct().sorted()

    // Example: 'Check MD5 value' with no highlight or underline gives combined [6]. 'Check ' is
    // appended plain and 'MD5' bold, currentIndex becomes 9, and ' value' is added after the loop.
    var currentIndex = 0

    // An offset that lies before currentIndex, as with overlapping matches, makes substring throw
    // and sends the whole call to the getOrElse fallback. An offset equal to currentIndex appends
    // an empty plain span.
    for (index in combined) {
        // Append text up to styling start
        builder.withStyle(
            style = AppTypography.bodyMediumRegular()
                .copy(color = ThemeColor.text.neutralNormal.toColor())
                .toSpanStyle(),
            block = {
                append(input.substring(currentIndex, index))
            }
        )

        // Bold segment: highlighted text takes the given color, underlined text gets an underline
        builder.withStyle(
            style = AppTypography.bodyLargeBold()
                .copy(
                    color = if (highlightIndexes.contains(index)) {
                        // Highlighted text uses the caller's color, or the neutral color when none
                        // was given.
                        color ?: ThemeColor.text.neutralNormal.toColor()
                    } else {
                        ThemeColor.text.neutralNormal.toColor()
                    },
                    textDecoration = if (underlineIndexes.contains(index)) TextDecoration.Underline else null
                )
                .toSpanStyle(),
            block = {
                when {
                    // The empty else never runs, because every entry in combined comes from one of
                    // the three lists.
                    md5Indexes.contains(index) -> append("MD5")
                    highlightIndexes.contains(index) -> append(highlight.orEmpty())
                    underlineIndexes.contains(index) -> append(underline.orEmpty())
                    else -> {}
                }
            }
        )

        // Update current index after applying styles
        val len = when {
            // These lengths must match the text appended above, or the next plain segment would
            // repeat or drop characters.
            md5Indexes.contains(index) -> 3
            highlightIndexes.contains(index) -> highlight.orEmpty().length
            underlineIndexes.contains(index) -> underline.orEmpty().length
            else -> 0
        }
        currentIndex = index + len
    }

    // Append remaining text after last styled sequence
    if (currentIndex < input.length) {
        builder.withStyle(
            style = AppTypography.bodyMediumRegular()
                .copy(color = ThemeColor.text.neutralNormal.toColor())
                .toSpanStyle(),
            block = {
                append(input.substring(currentIndex))
            }
        )
    }

    // Return built annotated string
    builder.toAnnotatedString()

}.getOrElse {

    // Fallback for any exception: the input is shown plain, with no bold, color or underline.
    buildAnnotatedString {
        withStyle(
            AppTypography.bodyMediumRegular().copy(
                color = ThemeUtils.textNeutralNormalColorLdst(ThemeColor)
            ).toSpanStyle(),
            block = {
                append(input)
            }
        )
    }
}

/**
 * Each preview renders the bare content for one guide type, without the sheet or its animation.
 */
@Preview
@Composable
private fun ChanLeResultHelpBottomSheetContentPreview() {
    ResultHelpBottomSheetContent(ResultHelpType.ChanLeGuide)
}

@Preview
@Composable
private fun MD5ResultHelpBottomSheetContentPreview() {
    ResultHelpBottomSheetContent(ResultHelpType.MD5Guide)
}


@Preview
@Composable
private fun TotalResultHelpBottomSheetContentPreview() {
    ResultHelpBottomSheetContent(ResultHelpType.TotalGuide)
}

@Preview
@Composable
private fun TaiXiuResultHelpBottomSheetContentPreview() {
    ResultHelpBottomSheetContent(ResultHelpType.TaiXiuGuide)
}
