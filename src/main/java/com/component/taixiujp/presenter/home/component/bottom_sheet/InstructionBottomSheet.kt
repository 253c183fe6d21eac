/*
 * Shows the instructions as a scrolling column inside a modal bottom sheet. InstructionBottomSheet
 * creates one scroll state, sizes the sheet from the screen height, and passes that state into
 * InstructionView. InstructionView lays out the sections (intro, how-to-play, pay, jackpot,
 * policy) from string resources and named asset images. Items within a section are 8dp apart, and
 * sections are 20dp apart. Both the scrollbar modifier and verticalScroll read that one state, so
 * the bar follows the content. The two previews render the sheet and the bare column on their own.
 */
package com.component.taixiujp.presenter.home.component.bottom_sheet

import androidx.compose.material3.ExperimentalMaterial3Api
import android.annotation.SuppressLint
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.component.taixiujp.R
import com.component.common.theme.AppTypography
import com.component.common.theme.ThemeColor
import com.component.common.ui.common.BaseBottomSheet
import com.component.common.ui.common.TextWithDot
import com.component.common.utils.StringExt
import com.component.common.utils.verticalColumnScrollbar
import com.component.taixiujp.presenter.LocalPlayerEffectManager
import com.component.taixiujp.presenter.home.component.TXJPAssetImage
import app.theme.neutralNormalTextColor

/**
 * The suppression covers the lint check raised by reading screenHeightDp from LocalConfiguration
 * below.
 */
@SuppressLint("ConfigurationScreenWidthHeight")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InstructionBottomSheet(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit
) {
    // The scroll state is remembered here and passed into the content lambda. The sheet's content
    // does not create it, so the scrollbar and the scrolling column share one position object.
    val scrollState = rememberScrollState()
    // The sheet height is 64% of the configured screen height. For example, an 800dp screen gives
    // 800 × 0.64 = 512dp. skipPartiallyExpanded = true makes the sheet open straight to its full
    // height instead of stopping at a half state first.
    BaseBottomSheet(modifier = modifier.height(LocalConfiguration.current.screenHeightDp.dp * 0.64f),
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        backgroundColor = Color(0xFF161616),
        playerEffectManager = LocalPlayerEffectManager.current,
        title = stringResource(com.component.common.R.string.text_livestream_instruction),
        onDismiss = onDismiss,
        content = {
            InstructionView(scrollState)
        })
}

@Preview
@Composable
fun InstructionBottomSheetPreview() {
    // The preview adds a black background through the modifier, which is forwarded to
    // BaseBottomSheet together with the computed height.
    InstructionBottomSheet(modifier = Modifier.background(Color.Black), onDismiss = {})
}


/**
 * The caller must supply the scroll state. The same state drives both verticalColumnScrollbar and
 * verticalScroll, so they stay in step only if they receive this one instance.
 */
@Composable
fun InstructionView(scrollState: ScrollState) {
    // 8dp separates items within a section. The 20dp spacers further down mark the start of each
    // new section.
    val itemSpacing = 8.dp
    // Modifier order matters here. Everything before verticalScroll sits outside the scrolling
    // region, so the outer padding and the scrollbar modifier stay fixed while the content moves.
    // The second end padding narrows only the scrolled content, giving 24dp on the end side
    // against 12dp on the start. There is top padding but no bottom padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 12.dp, top = 12.dp, end = 12.dp)
            .verticalColumnScrollbar(scrollState)
            .padding(end = 12.dp)
            .verticalScroll(scrollState),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Section headings use the bold body style. Paragraphs use the regular style in the same
        // neutral text colour.
        Text(
            text = stringResource(R.string.text_txjp_intro),
            modifier = Modifier.fillMaxWidth(),
            style = AppTypography.bodyMediumBold().copy(color = ThemeColor.neutralNormalTextColor())
        )
        Spacer(Modifier.height(itemSpacing))
        Text(
            text = stringResource(R.string.text_txjp_intro_1),
            modifier = Modifier.fillMaxWidth(),
            style = AppTypography.bodyMediumRegular()
                .copy(color = ThemeColor.neutralNormalTextColor())
        )
        // The 20dp gap closes the intro section before the how-to-play heading.
        Spacer(Modifier.height(20.dp))
        Text(
            text = stringResource(R.string.text_txjp_how_to_play),
            modifier = Modifier.fillMaxWidth(),
            style = AppTypography.bodyMediumBold().copy(color = ThemeColor.neutralNormalTextColor())
        )
        Spacer(Modifier.height(itemSpacing))
        // Some items get their text from StringExt.annotatedStringResource and others from plain
        // stringResource. Changing an item from one to the other changes which helper builds its
        // text.
        Text(
            text = StringExt.annotatedStringResource(R.string.text_txjp_how_to_play_1),
            modifier = Modifier.fillMaxWidth(),
            style = AppTypography.bodyMediumRegular()
                .copy(color = ThemeColor.neutralNormalTextColor())
        )
        Spacer(Modifier.height(itemSpacing))
        // With no modifier, the image keeps its default size. Because the column centres its
        // children horizontally, a narrow image ends up in the middle. A null contentDescription
        // leaves the image without an accessibility label.
        TXJPAssetImage("ic_txjp_timer", contentDescription = null)
        Spacer(Modifier.height(itemSpacing))
        Text(
            text = stringResource(R.string.text_txjp_how_to_play_2),
            modifier = Modifier.fillMaxWidth(),
            style = AppTypography.bodyMediumRegular()
                .copy(color = ThemeColor.neutralNormalTextColor())
        )
        Spacer(Modifier.height(itemSpacing))
        TXJPAssetImage("ic_txjp_list_chip", contentDescription = null)
        Spacer(Modifier.height(itemSpacing))
        Text(
            text = stringResource(R.string.text_txjp_how_to_play_3),
            modifier = Modifier.fillMaxWidth(),
            style = AppTypography.bodyMediumRegular()
                .copy(color = ThemeColor.neutralNormalTextColor())
        )
        Spacer(Modifier.height(itemSpacing))
        // fillMaxWidth with 8dp side padding plus ContentScale.Crop scales the image to cover the
        // padded width. Anything beyond the bounds is cropped rather than letterboxed.
        TXJPAssetImage(
            "ic_txjp_be_zone",
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            contentScale = ContentScale.Crop,
        )
        Spacer(Modifier.height(itemSpacing))
        Text(
            text = StringExt.annotatedStringResource(R.string.text_txjp_how_to_play_4),
            modifier = Modifier.fillMaxWidth(),
            style = AppTypography.bodyMediumRegular()
                .copy(color = ThemeColor.neutralNormalTextColor())
        )
        Spacer(Modifier.height(itemSpacing))
        // This image spans the full width with no extra side padding, unlike the image above, so
        // it lines up with the edges of the text.
        TXJPAssetImage(
            "ic_txjp_balance",
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.Crop,
        )
        Spacer(Modifier.height(itemSpacing))
        // This Text has no fillMaxWidth, unlike its neighbours. The column's CenterHorizontally
        // alignment therefore centres it whenever it is narrower than the column.
        Text(
            text = StringExt.annotatedStringResource(R.string.text_txjp_how_to_play_5),
            style = AppTypography.bodyMediumRegular()
                .copy(color = ThemeColor.neutralNormalTextColor())
        )
        Spacer(Modifier.height(itemSpacing))
        TXJPAssetImage("ic_txjp_stop_be", contentDescription = null)
        Spacer(Modifier.height(itemSpacing))
        // No spacer separates this paragraph from the next, so the two stack directly as one
        // block.
        Text(
            text = StringExt.annotatedStringResource(R.string.text_txjp_how_to_play_6),
            modifier = Modifier.fillMaxWidth(),
            style = AppTypography.bodyMediumRegular()
                .copy(color = ThemeColor.neutralNormalTextColor())
        )
        Text(
            text = stringResource(R.string.text_txjp_how_to_play_7),
            modifier = Modifier.fillMaxWidth(),
            style = AppTypography.bodyMediumRegular()
                .copy(color = ThemeColor.neutralNormalTextColor())
        )
        Spacer(Modifier.height(itemSpacing))
        Text(
            text = stringResource(R.string.text_txjp_how_to_play_8),
            modifier = Modifier.fillMaxWidth(),
            style = AppTypography.bodyMediumRegular()
                .copy(color = ThemeColor.neutralNormalTextColor())
        )
        Spacer(Modifier.height(itemSpacing))
        // In each of these rows the image has a fixed 87×40dp size and is followed by an 8dp
        // spacer. The text takes all remaining width through weight(1f). Top alignment keeps the
        // first line of wrapped text level with the image's top edge.
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier.fillMaxWidth()
        ) {
            TXJPAssetImage(
                "img_txjp_repeat",
                contentDescription = null,
                modifier = Modifier.size(87.dp, 40.dp)
            )
            Spacer(Modifier.width(itemSpacing))
            Text(
                text = StringExt.annotatedStringResource(R.string.text_txjp_how_to_play_9),
                modifier = Modifier.weight(1f),
                style = AppTypography.bodyMediumRegular()
                    .copy(color = ThemeColor.neutralNormalTextColor())
            )
        }
        Spacer(Modifier.height(itemSpacing))
        // This row has the same layout as the row above, with a different image and paragraph.
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier.fillMaxWidth()
        ) {
            TXJPAssetImage(
                "img_txjp_double",
                contentDescription = null,
                modifier = Modifier.size(87.dp, 40.dp)
            )
            Spacer(Modifier.width(itemSpacing))
            Text(
                text = StringExt.annotatedStringResource(R.string.text_txjp_how_to_play_10),
                modifier = Modifier.weight(1f),
                style = AppTypography.bodyMediumRegular()
                    .copy(color = ThemeColor.neutralNormalTextColor())
            )
        }
        // The 20dp gap ends the how-to-play section before the pay heading.
        Spacer(Modifier.height(20.dp))
        Text(
            text = stringResource(R.string.text_txjp_pay),
            modifier = Modifier.fillMaxWidth(),
            style = AppTypography.bodyMediumBold().copy(color = ThemeColor.neutralNormalTextColor())
        )
        Spacer(Modifier.height(itemSpacing))
        Text(
            text = StringExt.annotatedStringResource(R.string.text_txjp_pay_1),
            modifier = Modifier.fillMaxWidth(),
            style = AppTypography.bodyMediumRegular()
                .copy(color = ThemeColor.neutralNormalTextColor())
        )
        Spacer(Modifier.height(itemSpacing))

        // The ratio image fills the content width and is cropped to fit, with no side padding.
        TXJPAssetImage(
            "ic_txjp_payment_ratio",
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.Crop,
        )
        // The 20dp gap ends the pay section before the jackpot heading.
        Spacer(Modifier.height(20.dp))
        Text(
            text = stringResource(R.string.text_txjp_jackpot),
            modifier = Modifier.fillMaxWidth(),
            style = AppTypography.bodyMediumBold().copy(color = ThemeColor.neutralNormalTextColor())
        )
        Spacer(Modifier.height(itemSpacing))
        Text(
            text = stringResource(R.string.text_txjp_jackpot_1),
            modifier = Modifier.fillMaxWidth(),
            style = AppTypography.bodyMediumRegular()
                .copy(color = ThemeColor.neutralNormalTextColor())
        )
        // This paragraph follows the one above with no spacer between them.
        Text(
            text = stringResource(R.string.text_txjp_jackpot_2),
            modifier = Modifier.fillMaxWidth(),
            style = AppTypography.bodyMediumRegular()
                .copy(color = ThemeColor.neutralNormalTextColor())
        )
        Spacer(Modifier.height(itemSpacing))
        // The 100dp padding on each side shrinks the image's slot. For example, 300dp of content
        // width leaves 300 − 2 × 100 = 100dp for the image, which Crop then fills.
        TXJPAssetImage(
            "ic_txjp_jackpot",
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 100.dp),
            contentScale = ContentScale.Crop,
        )
        // The 2dp spacer keeps the centred caption below tight against the image.
        Spacer(Modifier.height(2.dp))
        // This caption is the only full-width paragraph drawn with TextAlign.Center.
        Text(
            text = StringExt.annotatedStringResource(R.string.text_txjp_jackpot_3),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = AppTypography.bodyMediumRegular().copy(
                color = ThemeColor.neutralNormalTextColor(),
            )
        )


        Spacer(Modifier.height(itemSpacing))
        Text(
            text = stringResource(R.string.text_txjp_jackpot_4),
            modifier = Modifier.fillMaxWidth(),
            style = AppTypography.bodyMediumRegular()
                .copy(color = ThemeColor.neutralNormalTextColor())
        )
        Spacer(Modifier.height(itemSpacing))
        Text(
            text = StringExt.annotatedStringResource(R.string.text_txjp_jackpot_5),
            modifier = Modifier.fillMaxWidth(),
            style = AppTypography.bodyMediumRegular()
                .copy(color = ThemeColor.neutralNormalTextColor())
        )
        Spacer(Modifier.height(itemSpacing))
        Text(
            text = StringExt.annotatedStringResource(R.string.text_txjp_jackpot_6),
            modifier = Modifier.fillMaxWidth(),
            style = AppTypography.bodyMediumRegular()
                .copy(color = ThemeColor.neutralNormalTextColor())
        )
        Spacer(Modifier.height(itemSpacing))
        Text(
            text = StringExt.annotatedStringResource(R.string.text_txjp_jackpot_7),
            modifier = Modifier.fillMaxWidth(),
            style = AppTypography.bodyMediumRegular()
                .copy(color = ThemeColor.neutralNormalTextColor())
        )
        Spacer(Modifier.height(itemSpacing))
        // This row lays out a fraction: label = (numerator over a divider over denominator) x
        // label. The unweighted "=", "x" and spacers are measured first. The rest is split by
        // weight 0.75 : 2 : 0.9, out of a total of 3.65. For example, 292dp left over gives 60dp,
        // 160dp and 72dp. CenterVertically lines the single-line texts up with the middle of the
        // taller fraction column.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(
                text = stringResource(R.string.text_txjp_jackpot_8),
                modifier = Modifier.weight(0.75f),
                style = AppTypography.bodyMediumRegular()
                    .copy(color = ThemeColor.neutralNormalTextColor())
            )
            Text(
                text = "=", style = AppTypography.bodyMediumRegular().copy(
                    color = ThemeColor.neutralNormalTextColor()
                )
            )
            Spacer(Modifier.width(4.dp))
            // Inside the weighted column the numerator and denominator are centred. This keeps
            // them aligned above and below the divider, whatever their widths.
            Column(
                horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier.weight(2f)
            ) {
                Text(
                    text = StringExt.annotatedStringResource(R.string.text_txjp_jackpot_9),
                    style = AppTypography.bodyMediumRegular().copy(
                        color = ThemeColor.neutralNormalTextColor()
                    ),
                    textAlign = TextAlign.Center
                )
                // Padding of 4dp on all sides insets the divider line from both ends. It also
                // leaves a 4dp gap above and below, between the line and the texts.
                HorizontalDivider(
                    modifier = Modifier.padding(4.dp)
                )
                Text(
                    text = StringExt.annotatedStringResource(R.string.text_txjp_jackpot_10),
                    style = AppTypography.bodyMediumRegular().copy(
                        color = ThemeColor.neutralNormalTextColor()
                    ),
                    textAlign = TextAlign.Center
                )
            }
            Text(
                text = "x", style = AppTypography.bodyMediumRegular().copy(
                    color = ThemeColor.neutralNormalTextColor()
                )
            )
            Spacer(Modifier.width(2.dp))
            Text(
                text = stringResource(R.string.text_txjp_jackpot_11),
                modifier = Modifier.weight(0.9f),
                style = AppTypography.bodyMediumRegular()
                    .copy(color = ThemeColor.neutralNormalTextColor())
            )
        }
        Spacer(Modifier.height(itemSpacing))
        Text(
            text = StringExt.annotatedStringResource(R.string.text_txjp_jackpot_12),
            modifier = Modifier.fillMaxWidth(),
            style = AppTypography.bodyMediumRegular()
                .copy(color = ThemeColor.neutralNormalTextColor())
        )
        // This heading is built with annotatedStringResource, unlike the other headings, but keeps
        // the same bold style.
        Spacer(Modifier.height(20.dp))
        Text(
            text = StringExt.annotatedStringResource(R.string.text_txjp_policy),
            modifier = Modifier.fillMaxWidth(),
            style = AppTypography.bodyMediumBold().copy(color = ThemeColor.neutralNormalTextColor())
        )
        Spacer(Modifier.height(itemSpacing))
        Text(
            text = StringExt.annotatedStringResource(R.string.text_txjp_policy_1),
            modifier = Modifier.fillMaxWidth(),
            style = AppTypography.bodyMediumRegular()
                .copy(color = ThemeColor.neutralNormalTextColor())
        )
        Spacer(Modifier.height(itemSpacing))

        // The third argument is passed by position after two named ones. Kotlin accepts this only
        // because modifier and textRes are named in their declared positions, so reordering those
        // two would break the call. All three dotted items get the same neutral text colour as the
        // paragraphs.
        TextWithDot(
            modifier = Modifier.fillMaxWidth(), textRes = R.string.text_txjp_policy_2,
            ThemeColor.neutralNormalTextColor()
        )
        TextWithDot(
            modifier = Modifier.fillMaxWidth(), textRes = R.string.text_txjp_policy_3,
            ThemeColor.neutralNormalTextColor()
        )
        TextWithDot(
            modifier = Modifier.fillMaxWidth(), textRes = R.string.text_txjp_policy_4,
            ThemeColor.neutralNormalTextColor()
        )
        Spacer(Modifier.height(itemSpacing))
        Text(
            text = StringExt.annotatedStringResource(R.string.text_txjp_policy_5),
            modifier = Modifier.fillMaxWidth(),
            style = AppTypography.bodyMediumRegular()
                .copy(color = ThemeColor.neutralNormalTextColor())
        )
        // The closing paragraph follows the previous one with no spacer, and no bottom spacer or
        // padding comes after it.
        Text(
            text = StringExt.annotatedStringResource(R.string.text_txjp_policy_6),
            modifier = Modifier.fillMaxWidth(),
            style = AppTypography.bodyMediumRegular()
                .copy(color = ThemeColor.neutralNormalTextColor())
        )
    }

}

/**
 * The very tall preview height lets the whole column render in one frame without needing to
 * scroll. The preview uses its own remembered scroll state, not one from the sheet.
 */
@Composable
@Preview(heightDp = 100000)
fun InstructionViewPreview() {
    InstructionView(rememberScrollState())
}
