/*
 * Shows a help bottom sheet for a result screen, with one layout per ResultHelpType.
 * ResultHelpBottomSheet wraps ResultHelpBottomSheetContent in BaseBottomSheet, and the content
 * draws a title row with a close icon, a type-specific body and a confirm bar pinned at the
 * bottom. Both close controls call one lambda that first animates the sheet shut and then calls
 * onDismiss. The MD5 guide uses bullet rows built by buildMD5AnnotatedString, which bolds every
 * "MD5", underline and highlight run. The other guides use buildOtherGuideAnnotatedString, which
 * bolds text wrapped in {{...}}, and both builders fall back to plain text if building throws.
 */
package com.component.lodemd5.presenter.ui.result.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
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
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.component.lodemd5.R
import com.component.lodemd5.presenter.ui.common.BaseBottomSheet
import com.component.lodemd5.presenter.ui.common.ConfirmButton
import com.component.lodemd5.theme.AppTypography
import com.component.lodemd5.theme.ThemeColor
import com.component.lodemd5.theme.toColor
import com.component.lodemd5.utils.disableScrollDownBottomSheet
import com.component.lodemd5.utils.indexesOf

import kotlinx.coroutines.launch

import java.util.Locale

/**
 * Hosts the help content in a modal sheet. onDismiss tells the caller to stop showing it, and it
 * may run twice in a row if a close control and a system dismissal both fire.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ResultHelpBottomSheet(
    resultHelpType: ResultHelpType,
    onDismiss: () -> Unit = {}
) {
    // skipPartiallyExpanded makes the sheet open straight to full height, so there is no half-open
    // stop and hide() goes directly to hidden.
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    // onDismissRequest receives the raw onDismiss. The controls inside the sheet instead get the
    // hide-then-dismiss lambda built below.
    BaseBottomSheet(
        onDismissRequest = onDismiss,
        state = bottomSheetState,
    ) {
        ResultHelpBottomSheetContent(
            type = resultHelpType,
            onDismiss = remember(
                scope, bottomSheetState, onDismiss
            ) {
                {
                    // hide() is a suspend call, so it needs the coroutine scope. onDismiss runs
                    // only after hide() returns, so the caller removes the sheet once the close
                    // animation has finished rather than cutting it off.
                    scope.launch {
                        bottomSheetState.hide()
                        onDismiss()
                    }
                }
            }
        )
    }
}

/**
 * Draws the sheet body without the sheet itself, so the previews can render it directly. The same
 * onDismiss is wired to both the close icon and the confirm button.
 */
@Composable
internal fun ResultHelpBottomSheetContent(
    type: ResultHelpType,
    onDismiss: () -> Unit = {}
) {
    // Children of this Box stack on top of each other. The footer Box is aligned to the bottom and
    // overlaps the Column, which is why the Column reserves space for it.
    Box(
        modifier = Modifier
            .clip(
                RoundedCornerShape(
                    topStart = 12.dp,
                    topEnd = 12.dp
                )
            )
            .background(color = Color(0xFF01102D))
            .navigationBarsPadding()
    ) {
        // The bottom padding of 56dp + 12dp equals the footer height plus a 12dp gap, so the last
        // line of content never sits under the confirm bar.
        Column(
            modifier = Modifier
                .padding(bottom = 56.dp + 12.dp),
        ) {
            Row(
                modifier = Modifier
                    .heightIn(min = 48.dp)
                    .padding(horizontal = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This when is exhaustive over the four types. A new type needs a title branch
                // here and also a body branch, because OtherGuideContentView sends every unknown
                // type to the ChanLe strings.
                val title = when (type) {
                    ResultHelpType.MD5Guide -> stringResource(id = R.string.ldmd5_md5_guide_title)
                    ResultHelpType.TotalGuide -> stringResource(id = R.string.ldmd5_total_guide_title)
                    ResultHelpType.ChanLeGuide -> stringResource(id = R.string.ldmd5_chan_le_guide_title)
                    ResultHelpType.TaiXiuGuide -> stringResource(id = R.string.ldmd5_tai_xiu_guide_title)
                }
                // Locale.ROOT makes the upper-casing independent of the device locale, so letters
                // such as "i" are not changed by locale-specific rules.
                Text(
                    text = title.uppercase(Locale.ROOT),
                    modifier = Modifier
                        .weight(1f),
                    style = AppTypography.headingH4()
                        .copy(
                            color = ThemeColor.text.secondaryNormal.toColor()
                        )
                )
                // The interaction source is remembered so its press state survives recomposition.
                // The ripple is unbounded with a 20dp radius, so it draws as a circle around the
                // small icon instead of being clipped to it.
                val interactionSource = remember { MutableInteractionSource() }
                Icon(
                    painter = painterResource(id = R.drawable.ic_ldmd5_close),
                    contentDescription = null,
                    modifier = Modifier
                        .clickable(
                            interactionSource = interactionSource,
                            indication = ripple(bounded = false, radius = 20.dp),
                            onClick = onDismiss
                        ),
                    tint = Color.Unspecified
                )
            }
            ResultHelpContentView(type = type)
        }
        // A fixed 56dp footer holds a divider line at its top edge and the 40dp confirm button
        // centred vertically.
        Box(
            modifier = Modifier
                .height(height = 56.dp)
                .align(Alignment.BottomCenter),
            contentAlignment = Alignment.Center,
        ) {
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
                    .height(height = 40.dp)
                    .padding(horizontal = 12.dp),
                stringRes = R.string.understood,
                enabled = true,
                onClick = remember(onDismiss) { { onDismiss() } }
            )
        }
    }
}

@Composable
private fun ResultHelpContentView(type: ResultHelpType) {
    // Only MD5Guide has a custom layout. Every other type goes through OtherGuideContentView.
    if (type == ResultHelpType.MD5Guide) {
        MD5GuideContentView()
    } else {
        OtherGuideContentView(type)
    }
}

@Composable
private fun MD5GuideContentView() {
    // The height cap is 60% of the screen height, so an 800dp-tall screen gives 480dp. Content
    // taller than that scrolls inside the column instead of stretching the sheet.
    val maxHeight = LocalConfiguration.current.screenHeightDp.dp * 0.6F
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
        Text(
            text = stringResource(id = R.string.ldmd5_md5_guide_content_first),
            style = AppTypography.bodyLargeBold()
                .copy(color = ThemeColor.text.secondaryNormal.toColor())
        )
        RowTextItem(text = stringResource(id = R.string.ldmd5_md5_guide_content_first_detail_first_row))
        RowTextItem(text = stringResource(id = R.string.ldmd5_md5_guide_content_first_detail_second_row))
        // This row passes both highlight and color, so the highlighted phrase and the bullet dot
        // take the secondary colour while the rest of the row stays neutral.
        RowTextItem(
            text = stringResource(id = R.string.ldmd5_md5_guide_content_first_detail_third_row),
            highlight = stringResource(id = R.string.ldmd5_md5_guide_content_first_detail_third_row_highlight),
            color = ThemeColor.text.secondaryNormal.toColor()
        )
        Text(
            text = stringResource(id = R.string.ldmd5_md5_guide_content_second),
            modifier = Modifier
                .padding(top = 4.dp),
            style = AppTypography.bodyLargeBold()
                .copy(color = ThemeColor.text.secondaryNormal.toColor())
        )
        RowTextItem(text = stringResource(id = R.string.ldmd5_md5_guide_content_second_detail_first_row))
        // Every occurrence of the underline phrase in this row's text is drawn bold and
        // underlined.
        RowTextItem(
            text = stringResource(id = R.string.ldmd5_md5_guide_content_second_detail_second_row),
            underline = stringResource(id = R.string.ldmd5_md5_guide_content_second_detail_second_row_underline)
        )
        RowTextItem(text = stringResource(id = R.string.ldmd5_md5_guide_content_second_detail_third_row))
    }
}

@Composable
private fun OtherGuideContentView(type: ResultHelpType) {
    Column(
        modifier = Modifier
            .padding(horizontal = 12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Any type other than TotalGuide or TaiXiuGuide takes the ChanLe strings. MD5Guide never
        // reaches this point because ResultHelpContentView routes it elsewhere.
        val description = if (type == ResultHelpType.TotalGuide) {
            stringResource(id = R.string.ldmd5_total_guide_description)
        } else if (type == ResultHelpType.TaiXiuGuide) {
            stringResource(id = R.string.ldmd5_tai_xiu_guide_description)
        } else {
            stringResource(id = R.string.ldmd5_chan_le_guide_description)
        }
        Text(
            text = description,
            style = AppTypography.bodyLargeBold()
                .copy(color = ThemeColor.text.neutralNormal.toColor())
        )

        val content = if (type == ResultHelpType.TotalGuide) {
            stringResource(id = R.string.ldmd5_total_guide_content)
        } else if (type == ResultHelpType.TaiXiuGuide) {
            stringResource(id = R.string.ldmd5_tai_xiu_guide_content)
        } else {
            stringResource(id = R.string.ldmd5_chan_le_guide_content)
        }
        // These content strings use {{...}} markers to pick the words drawn bold in the primary
        // colour.
        Text(text = buildOtherGuideAnnotatedString(content))
    }
}

/**
 * Draws one bullet line. color, when given, tints both the dot and the highlight run, and a null
 * color uses neutralNormal for both.
 */
@Composable
private fun RowTextItem(
    text: String,
    underline: String? = null,
    highlight: String? = null,
    color: Color? = null
) {
    // Top alignment with 8dp padding around the 4dp dot keeps the bullet beside the first line
    // when the text wraps onto several lines.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Box(
            modifier = Modifier
                .padding(8.dp)
                .size(4.dp)
                .clip(CircleShape)
                .background(color = color ?: ThemeColor.text.neutralNormal.toColor())
        )
        Text(text = buildMD5AnnotatedString(text, underline, highlight, color))
    }
}

@Preview
@Composable
private fun MD5ResultHelpBottomSheetContentPreview() {
    ResultHelpBottomSheetContent(type = ResultHelpType.MD5Guide)
}

@Preview
@Composable
private fun TotalResultHelpBottomSheetContentPreview() {
    ResultHelpBottomSheetContent(type = ResultHelpType.TotalGuide)
}

@Preview
@Composable
private fun TaiXiuResultHelpBottomSheetContentPreview() {
    ResultHelpBottomSheetContent(type = ResultHelpType.TaiXiuGuide)
}

@Preview
@Composable
private fun ChanLeResultHelpBottomSheetContentPreview() {
    ResultHelpBottomSheetContent(type = ResultHelpType.ChanLeGuide)
}

// Shows every "MD5", underline and highlight occurrence in bold; falls back to plain text on failure.
@Composable
fun buildMD5AnnotatedString(
    input: String,
    underline: String? = null,
    highlight: String? = null,
    color: Color? = null
): AnnotatedString {
    return runCatching {
        buildAnnotatedString {
            val md5Indexes = input.indexesOf("MD5")
            // A null underline or highlight adds no positions, so the row then only marks "MD5".
            val underlineIndexes = underline?.let { input.indexesOf(it) } ?: emptyList()
            val highlightIndexes = highlight?.let { input.indexesOf(it) } ?: emptyList()
            // union keeps a position found by two searches once, and sorting puts the positions
            // in text order. Each slice below needs its index at or after lastIndex; if runs
            // overlap, substring throws and the catch shows the whole input as plain text.
            val allIndexes = md5Indexes.union(underlineIndexes).union(highlightIndexes).sorted()

            var txt: String
            var lastIndex = 0
            // For each start position in order, the text from lastIndex up to the position is
            // appended in regular style, then the run is appended in bold, then lastIndex moves
            // past the run. For example, "Use MD5 now" gives position 4, which produces "Use "
            // regular, "MD5" bold and lastIndex 7, and the tail " now" is added below.
            allIndexes.forEach {
                withStyle(
                    style = AppTypography.bodyMediumRegular()
                        .copy(color = ThemeColor.text.neutralNormal.toColor())
                        .toSpanStyle()
                ) {
                    txt = input.substring(lastIndex, it)
                    append(txt)
                }
                withStyle(
                    style = AppTypography.bodyLargeBold()
                        .copy(
                            color = if (highlightIndexes.contains(it)) {
                                color ?: ThemeColor.text.neutralNormal.toColor()
                            } else {
                                ThemeColor.text.neutralNormal.toColor()
                            },
                            textDecoration = if (underlineIndexes.contains(it)) {
                                TextDecoration.Underline
                            } else {
                                null
                            }
                        )
                        .toSpanStyle()
                ) {
                    // When one position starts more than one kind of run, MD5 takes priority over
                    // highlight, and highlight over underline. The lastIndex step below checks in
                    // the same order, so the appended text and the advance always agree.
                    when {
                        md5Indexes.contains(it) -> append("MD5")
                        highlightIndexes.contains(it) -> append(highlight ?: "")
                        underlineIndexes.contains(it) -> append(underline ?: "")
                    }
                }
                lastIndex = it + when {
                    md5Indexes.contains(it) -> 3
                    highlightIndexes.contains(it) -> highlight?.length ?: 0
                    underlineIndexes.contains(it) -> underline?.length ?: 0
                    else -> 0
                }
            }
            // Text after the last run is appended in regular style. When the input ends with a
            // run, lastIndex equals the length and nothing is added.
            if (lastIndex < input.length) {
                withStyle(
                    style = AppTypography.bodyMediumRegular()
                        .copy(
                            color = ThemeColor.text.neutralNormal.toColor()
                        )
                        .toSpanStyle()
                ) {
                    append(input.substring(lastIndex, input.length))
                }
            }
        }
    }.getOrElse {
        buildAnnotatedString {
            withStyle(
                style = AppTypography.bodyMediumRegular()
                    .copy(color = ThemeColor.text.neutralNormal.toColor())
                    .toSpanStyle()
            ) {
                append(input)
            }
        }
    }
}

// Text wrapped in {{...}} is shown bold in the primary colour, without the braces.
@Composable
fun buildOtherGuideAnnotatedString(input: String): AnnotatedString {
    return runCatching {
        buildAnnotatedString {
            // The non-greedy (.*?) makes "{{a}} and {{b}}" give two matches, "a" and "b", instead
            // of one span covering both. Because "." does not match a line break, a marker split
            // across lines is not matched and its braces show as plain text.
            val regex = "\\{\\{(.*?)\\}\\}".toRegex()
            val matchResults = regex.findAll(input)

            var lastIndex = 0
            matchResults.forEach { matchResult ->
                val startIndex = matchResult.range.first
                // range.last is inclusive, so adding 1 gives the index just past the closing
                // braces. For "x{{ab}}y" the range is 1..6, endIndex is 7 and the group is "ab",
                // which yields "x" regular, "ab" bold and then "y" from the tail.
                val endIndex = matchResult.range.last + 1
                val group = matchResult.groupValues[1]

                // The check skips an empty regular span when a match starts at index 0 or directly
                // follows the previous match.
                if (lastIndex < startIndex) {
                    withStyle(
                        style = AppTypography.bodyMediumRegular()
                            .copy(
                                color = ThemeColor.text.neutralNormal.toColor()
                            )
                            .toSpanStyle()
                    ) {
                        append(input.substring(lastIndex, startIndex))
                    }
                }
                withStyle(
                    style = AppTypography.bodyMediumBold()
                        .copy(
                            color = ThemeColor.text.primaryNormal.toColor()
                        )
                        .toSpanStyle()
                ) {
                    // Only the captured group is appended, so the braces never appear in the
                    // output.
                    append(group)
                }
                // findAll returns matches left to right without overlap, so lastIndex only moves
                // forward.
                lastIndex = endIndex
            }

            if (lastIndex < input.length) {
                withStyle(
                    style = AppTypography.bodyMediumRegular()
                        .copy(
                            color = ThemeColor.text.neutralNormal.toColor()
                        )
                        .toSpanStyle()
                ) {
                    append(input.substring(lastIndex))
                }
            }
        }
    }.getOrElse {
        buildAnnotatedString {
            withStyle(
                style = AppTypography.bodyMediumRegular()
                    .copy(color = ThemeColor.text.neutralNormal.toColor())
                    .toSpanStyle()
            ) {
                append(input)
            }
        }
    }
}
