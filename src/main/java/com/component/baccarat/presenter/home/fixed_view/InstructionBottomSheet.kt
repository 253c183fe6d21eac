/*
 * Shows the baccarat game instructions as a long scrollable column inside a modal bottom sheet.
 * InstructionBottomSheet sizes the sheet to 64% of the screen height and passes a title, a
 * background colour, the player effect manager from a composition local, and the caller's dismiss
 * callback to BaseBottomSheet. It also creates the scroll state and hands it to InstructionView as
 * the sheet's content. InstructionView lays out headings, paragraphs, bullet lines and asset
 * images in a fixed order, using one ScrollState for both the scrolling and the custom scrollbar
 * so the two stay in step. Two previews render the sheet and the bare column.
 */
package com.component.baccarat.presenter.home.fixed_view

import android.annotation.SuppressLint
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
import androidx.compose.foundation.ScrollState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.component.baccarat.presenter.LocalPlayerEffectManager
import com.component.baccarat.presenter.home.component.BCRAssetImage
import com.component.common.R
import com.component.common.theme.AppTypography
import com.component.common.theme.ThemeColor
import com.component.common.ui.common.BaseBottomSheet
import com.component.common.ui.common.TextWithDot
import com.component.common.utils.StringExt
import com.component.common.utils.verticalColumnScrollbar
import app.theme.neutralNormalTextColor

/**
 * Opens the instruction sheet at a height taken from the current screen configuration. onDismiss
 * is passed unchanged to BaseBottomSheet, so closing the sheet and any state the caller keeps
 * about it are handled by the caller. The lint suppression covers the direct read of
 * screenHeightDp.
 */
@OptIn(ExperimentalMaterial3Api::class)
@SuppressLint("ConfigurationScreenWidthHeight")
@Composable
fun InstructionBottomSheet(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
) {
    // The scroll state is remembered here and passed down, so InstructionView does not own it. The
    // sheet's composition holds the scroll position, and the same object reaches both the scroll
    // modifier and the scrollbar.
    val scrollState = rememberScrollState()
    // With skipPartiallyExpanded set, the Material3 sheet has no half-open stop: it is either
    // fully expanded or hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val configuration = LocalConfiguration.current
    // screenHeightDp is an Int in dp, and multiplying by 0.64f gives a Float. For example, an 800
    // dp tall screen gives 512 dp. The value is read during composition, so a configuration change
    // such as rotation recomputes it.
    val heightContent = configuration.screenHeightDp * 0.64f
    // The height is appended after the caller's modifier. Compose lets an earlier size constraint
    // bound a later one, so a height the caller already set on the modifier limits this one.
    BaseBottomSheet(
        modifier = modifier
            .height(heightContent.dp),
        sheetState = sheetState,
        backgroundColor = Color(0xFF1D2431),
        title = stringResource(R.string.text_livestream_instruction),
        playerEffectManager = LocalPlayerEffectManager.current,
        onDismiss = onDismiss,
        content = {
            InstructionView(
                scrollState = scrollState,
            )
        }
    )
}

/**
 * Preview of the full sheet on a black background with a no-op dismiss. It still reads
 * LocalPlayerEffectManager.current through InstructionBottomSheet.
 */
@Preview
@Composable
fun InstructionBottomSheetPreview() {
    InstructionBottomSheet(
        modifier = Modifier
            .background(Color.Black),
        onDismiss = { },
    )
}

/**
 * Renders four sections in order: intro, how to play, pay and policy. Each starts with a bold
 * heading, and a 20 dp spacer sits before each heading after the first. Inside a section, items
 * are mostly separated by 8 dp spacers, with 4 dp where a bullet line and an image belong together
 * and none between consecutive bullet lines. The caller must supply the ScrollState, and the
 * content height grows with every item added.
 */
@Composable
fun InstructionView(
    scrollState: ScrollState
) {
    // Fixed size for the two icons in the side-by-side rows near the end of the how-to-play
    // section. The text next to each icon takes whatever width is left.
    val widthImg = 87.dp
    val heightImg = 40.dp
    // Modifier order matters. The first padding applies 12 dp on the start, top and end. The
    // scrollbar is drawn using the same scrollState. The second end padding then adds another 12
    // dp so the content keeps clear of the scrollbar, giving 24 dp in total on the end side.
    // verticalScroll comes last, so only the content inside both paddings scrolls. There is no
    // bottom padding, so the last text ends at the bottom edge of the scrolled content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 12.dp, top = 12.dp, end = 12.dp)
            .verticalColumnScrollbar(scrollState)
            .padding(end = 12.dp)
            .verticalScroll(scrollState),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        //intro
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = com.component.baccarat.R.string.text_bcr_intro),
            style = AppTypography.bodyMediumBold().copy(
                color = ThemeColor.neutralNormalTextColor(),
            )
        )
        // An 8 dp gap separates items within a section, while 20 dp separates sections.
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = com.component.baccarat.R.string.text_bcr_intro_detail),
            style = AppTypography.bodyMediumRegular().copy(
                color = ThemeColor.neutralNormalTextColor(),
            )
        )
        Spacer(modifier = Modifier.height(20.dp))
        //how to play
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = com.component.baccarat.R.string.text_bcr_how_to_play),
            style = AppTypography.bodyMediumBold().copy(
                color = ThemeColor.neutralNormalTextColor(),
            )
        )
        Spacer(modifier = Modifier.height(8.dp))
        // This paragraph is loaded through StringExt.annotatedStringResource instead of
        // stringResource. The column mixes the two loaders entry by entry, so moving a string
        // between them means checking what the helper returns for that resource.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = StringExt.annotatedStringResource(com.component.baccarat.R.string.text_bcr_how_to_play_detail_1),
            style = AppTypography.bodyMediumRegular().copy(
                color = ThemeColor.neutralNormalTextColor(),
            )
        )
        Spacer(modifier = Modifier.height(8.dp))
        // With no modifier, the image uses BCRAssetImage's default size and is centred by the
        // column's CenterHorizontally alignment.
        BCRAssetImage(
            imageId = "img_bcr_timer",
            contentDescription = null
        )
        // Same 8 dp gap on both sides of each image, keeping it visually tied to the text above
        // and below it.
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = com.component.baccarat.R.string.text_bcr_how_to_play_detail_2),
            style = AppTypography.bodyMediumRegular().copy(
                color = ThemeColor.neutralNormalTextColor(),
            )
        )
        Spacer(modifier = Modifier.height(8.dp))
        BCRAssetImage(
            imageId = "img_bcr_chip_selected",
            contentDescription = null
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = com.component.baccarat.R.string.text_bcr_how_to_play_detail_3),
            style = AppTypography.bodyMediumRegular().copy(
                color = ThemeColor.neutralNormalTextColor(),
            )
        )
        Spacer(modifier = Modifier.height(8.dp))
        // This image fills the content width minus 8 dp on each side. ContentScale.Crop scales it
        // to cover those bounds and cuts off whatever overflows, so its visible part depends on
        // the available width.
        BCRAssetImage(
            imageId = "img_bcr_bet_zone_table",
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = StringExt.annotatedStringResource(com.component.baccarat.R.string.text_bcr_how_to_play_detail_4),
            style = AppTypography.bodyMediumRegular().copy(
                color = ThemeColor.neutralNormalTextColor(),
            )
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Full-width cropped image with no extra inset, unlike the bet zone image above.
        BCRAssetImage(
            imageId = "img_bcr_balance",
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth(),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Unlike the other paragraphs, this Text has no fillMaxWidth. It measures to its own
        // content width, so a line shorter than the column is centred by the column's horizontal
        // alignment rather than starting at the edge.
        Text(
            text = StringExt.annotatedStringResource(com.component.baccarat.R.string.text_bcr_how_to_play_detail_5),
            style = AppTypography.bodyMediumRegular().copy(
                color = ThemeColor.neutralNormalTextColor(),
            )
        )
        Spacer(modifier = Modifier.height(8.dp))
        BCRAssetImage(
            imageId = "img_bcr_stop_bet",
            contentDescription = null
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = StringExt.annotatedStringResource(com.component.baccarat.R.string.text_bcr_how_to_play_detail_6),
            style = AppTypography.bodyMediumRegular().copy(
                color = ThemeColor.neutralNormalTextColor(),
            )
        )
        // No spacer sits between this paragraph and the one above, so the two read as one block.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = com.component.baccarat.R.string.text_bcr_how_to_play_detail_7),
            style = AppTypography.bodyMediumRegular().copy(
                color = ThemeColor.neutralNormalTextColor(),
            )
        )
        Spacer(modifier = Modifier.height(8.dp))
        // TextWithDot takes a resource id and a colour rather than loaded text and a style. The
        // three bullets below are stacked with no spacers, forming one list.
        TextWithDot(
            modifier = Modifier.fillMaxWidth(),
            textRes = com.component.baccarat.R.string.text_bcr_how_to_play_detail_8,
            color = ThemeColor.neutralNormalTextColor(),
        )
        TextWithDot(
            modifier = Modifier.fillMaxWidth(),
            textRes = com.component.baccarat.R.string.text_bcr_how_to_play_detail_9,
            color = ThemeColor.neutralNormalTextColor(),
        )
        TextWithDot(
            modifier = Modifier.fillMaxWidth(),
            textRes = com.component.baccarat.R.string.text_bcr_how_to_play_detail_10,
            color = ThemeColor.neutralNormalTextColor(),
        )
        // The 8 dp gap closes the bullet list before the next paragraph.
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = com.component.baccarat.R.string.text_bcr_how_to_play_detail_11),
            style = AppTypography.bodyMediumRegular().copy(
                color = ThemeColor.neutralNormalTextColor(),
            )
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = com.component.baccarat.R.string.text_bcr_how_to_play_detail_12),
            style = AppTypography.bodyMediumRegular().copy(
                color = ThemeColor.neutralNormalTextColor(),
            )
        )
        Spacer(modifier = Modifier.height(8.dp))
        TextWithDot(
            modifier = Modifier.fillMaxWidth(),
            textRes = com.component.baccarat.R.string.text_bcr_how_to_play_detail_13,
            color = ThemeColor.neutralNormalTextColor(),
        )
        // A 4 dp gap, tighter than elsewhere, joins the bullet above to the card image it
        // describes.
        Spacer(modifier = Modifier.height(4.dp))
        BCRAssetImage(
            imageId = "img_bcr_player_card",
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth(),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.height(8.dp))
        TextWithDot(
            modifier = Modifier.fillMaxWidth(),
            textRes = com.component.baccarat.R.string.text_bcr_how_to_play_detail_14,
            color = ThemeColor.neutralNormalTextColor(),
        )
        Spacer(modifier = Modifier.height(4.dp))
        // Same layout as the player card image: full width, cropped, 4 dp from its bullet.
        BCRAssetImage(
            imageId = "img_bcr_banker_card",
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth(),
            contentScale = ContentScale.Crop
        )
        // Two 4 dp gaps keep the banker card image and the next two paragraphs closer together
        // than the usual 8 dp.
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = com.component.baccarat.R.string.text_bcr_how_to_play_detail_15),
            style = AppTypography.bodyMediumRegular().copy(
                color = ThemeColor.neutralNormalTextColor(),
            )
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = com.component.baccarat.R.string.text_bcr_how_to_play_detail_16),
            style = AppTypography.bodyMediumRegular().copy(
                color = ThemeColor.neutralNormalTextColor(),
            )
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = com.component.baccarat.R.string.text_bcr_how_to_play_detail_17),
            style = AppTypography.bodyMediumRegular().copy(
                color = ThemeColor.neutralNormalTextColor(),
            )
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = com.component.baccarat.R.string.text_bcr_how_to_play_detail_18),
            style = AppTypography.bodyMediumRegular().copy(
                color = ThemeColor.neutralNormalTextColor(),
            )
        )
        Spacer(modifier = Modifier.height(4.dp))
        // Two more bullets with no spacer between them, forming a second short list.
        TextWithDot(
            modifier = Modifier.fillMaxWidth(),
            textRes = com.component.baccarat.R.string.text_bcr_how_to_play_detail_19,
            color = ThemeColor.neutralNormalTextColor(),
        )
        TextWithDot(
            modifier = Modifier.fillMaxWidth(),
            textRes = com.component.baccarat.R.string.text_bcr_how_to_play_detail_20,
            color = ThemeColor.neutralNormalTextColor(),
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = com.component.baccarat.R.string.text_bcr_how_to_play_detail_21),
            style = AppTypography.bodyMediumRegular().copy(
                color = ThemeColor.neutralNormalTextColor(),
            )
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The icon is fixed at 87 by 40 dp, and the 8 dp spacer and weight(1f) give the text all
        // the remaining width. For example, if the column's content width is 324 dp, the text gets
        // 324 − 87 − 8 = 229 dp. With Alignment.Top the two start at the same top edge, and text
        // taller than 40 dp extends the row below the icon.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            BCRAssetImage(
                imageId = "img_repeat",
                contentDescription = null,
                modifier = Modifier.size(width = widthImg, height = heightImg),
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                modifier = Modifier
                    .weight(1f),
                text = StringExt.annotatedStringResource(com.component.baccarat.R.string.text_bcr_how_to_play_detail_22),
                style = AppTypography.bodyMediumRegular().copy(
                    color = ThemeColor.neutralNormalTextColor(),
                )
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        // Same icon-and-text layout as the row above, sharing widthImg and heightImg so both icons
        // line up.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            BCRAssetImage(
                imageId = "img_double_be",
                contentDescription = null,
                modifier = Modifier.size(width = widthImg, height = heightImg),
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                modifier = Modifier
                    .weight(1f),
                text = StringExt.annotatedStringResource(com.component.baccarat.R.string.text_bcr_how_to_play_detail_23),
                style = AppTypography.bodyMediumRegular().copy(
                    color = ThemeColor.neutralNormalTextColor(),
                )
            )
        }
        // A 20 dp gap ends the how-to-play section before the pay heading.
        Spacer(modifier = Modifier.height(20.dp))
        //pay
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = com.component.baccarat.R.string.text_bcr_pay),
            style = AppTypography.bodyMediumBold().copy(
                color = ThemeColor.neutralNormalTextColor(),
            )
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = StringExt.annotatedStringResource(com.component.baccarat.R.string.text_bcr_pay_detail_1),
            style = AppTypography.bodyMediumRegular().copy(
                color = ThemeColor.neutralNormalTextColor(),
            )
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = StringExt.annotatedStringResource(com.component.baccarat.R.string.text_bcr_pay_detail_2),
            style = AppTypography.bodyMediumRegular().copy(
                color = ThemeColor.neutralNormalTextColor(),
            )
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Full-width cropped image closing the pay section.
        BCRAssetImage(
            imageId = "img_standard_payment",
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth(),
            contentScale = ContentScale.Crop
        )
        // A 20 dp gap before the policy section. Unlike the other headings, this one is loaded
        // through StringExt.annotatedStringResource.
        Spacer(modifier = Modifier.height(20.dp))
        //policy
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = StringExt.annotatedStringResource(com.component.baccarat.R.string.text_bcr_policy),
            style = AppTypography.bodyMediumBold().copy(
                color = ThemeColor.neutralNormalTextColor(),
            )
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = StringExt.annotatedStringResource(com.component.baccarat.R.string.text_bcr_policy_detail_1),
            style = AppTypography.bodyMediumRegular().copy(
                color = ThemeColor.neutralNormalTextColor(),
            )
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Three policy bullets stacked without spacers, followed by an 8 dp gap before the closing
        // paragraphs.
        TextWithDot(
            modifier = Modifier.fillMaxWidth(),
            textRes = com.component.baccarat.R.string.text_bcr_policy_detail_2,
            color = ThemeColor.neutralNormalTextColor(),
        )
        TextWithDot(
            modifier = Modifier.fillMaxWidth(),
            textRes = com.component.baccarat.R.string.text_bcr_policy_detail_3,
            color = ThemeColor.neutralNormalTextColor(),
        )
        TextWithDot(
            modifier = Modifier.fillMaxWidth(),
            textRes = com.component.baccarat.R.string.text_bcr_policy_detail_4,
            color = ThemeColor.neutralNormalTextColor(),
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = StringExt.annotatedStringResource(com.component.baccarat.R.string.text_bcr_policy_detail_5),
            style = AppTypography.bodyMediumRegular().copy(
                color = ThemeColor.neutralNormalTextColor(),
            )
        )
        // Placed directly under the previous paragraph with no spacer. As the last child, with no
        // bottom padding, it marks the end of the scrollable content.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = StringExt.annotatedStringResource(com.component.baccarat.R.string.text_bcr_policy_detail_6),
            style = AppTypography.bodyMediumRegular().copy(
                color = ThemeColor.neutralNormalTextColor(),
            )
        )
    }
}

/**
 * Shows the bare column without the sheet. The very large preview height gives a viewport tall
 * enough to show the whole column without scrolling. The column itself is measured with unbounded
 * height because of verticalScroll.
 */
@Preview(heightDp = 100000)
@Composable
fun InstructionViewPreview() {
    // A freshly remembered state starts at scroll position 0, so the preview shows the content
    // from the top.
    InstructionView(scrollState = rememberScrollState())
}
