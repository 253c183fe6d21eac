/*
 * Shows the game's instructions in a modal bottom sheet. InstructionBottomSheet sets up the scroll
 * and sheet states and sizes the sheet from the screen height. It then hands the content slot to
 * BaseBottomSheet, which calls InstructionView. InstructionView lays out a fixed top-to-bottom run
 * of headings, paragraphs, bullet lines and asset images in one scrolling column. The caller of
 * InstructionView supplies the scroll state, so the same state drives both the scrollbar drawing
 * and the scrolling itself. Two previews render the sheet and the bare view on their own.
 */
package com.component.xocdiajp.presenter.ui.home.fixed_view.setting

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
import com.component.common.theme.AppTypography
import com.component.common.theme.ThemeColor
import com.component.common.ui.common.BaseBottomSheet
import com.component.common.ui.common.TextWithDot
import com.component.common.utils.StringExt
import com.component.common.utils.verticalColumnScrollbar
import com.component.xocdiajp.R
import com.component.xocdiajp.presenter.LocalPlayerEffectManager
import com.component.xocdiajp.presenter.ui.home.component.XDJPAssetImage
import app.theme.neutralNormalTextColor

/**
 * The lint suppression covers the read of screenHeightDp from LocalConfiguration further down,
 * which feeds the sheet height.
 */
@SuppressLint("ConfigurationScreenWidthHeight")
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun InstructionBottomSheet(
    modifier: Modifier = Modifier, onDismiss: () -> Unit
) {
    // Remembered here and passed into InstructionView, so the scroll position lives at the sheet
    // level and survives recompositions of the content lambda.
    val scrollState = rememberScrollState()
    // With skipPartiallyExpanded set to true, the sheet state has no half-height stop and opens
    // straight to the expanded state.
    val bottomState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    // The height is 64 percent of the screen height in dp; for example, an 800dp tall screen gives
    // 0.64 × 800 = 512dp. The background uses a fixed color literal rather than a ThemeColor
    // value, and the title comes from the common module's string resources, not this module's R.
    BaseBottomSheet(
        modifier = modifier.height(LocalConfiguration.current.screenHeightDp.dp * 0.64f),
        sheetState = bottomState,
        backgroundColor = Color(0xFF0D1925),
        playerEffectManager = LocalPlayerEffectManager.current,
        title = stringResource(id = com.component.common.R.string.text_livestream_instruction),
        onDismiss = onDismiss
    ) {
        // Only the scrolling column is placed in the sheet's content slot, and it reuses the
        // scroll state remembered above.
        InstructionView(scrollState)
    }
}

/**
 * Preview of the whole sheet, with a black background modifier and a dismiss callback that does
 * nothing.
 */
@Preview
@Composable
fun InstructionBottomSheetPreview() {
    InstructionBottomSheet(modifier = Modifier.background(Color.Black), onDismiss = {})
}

@Composable
fun InstructionView(scrollState: ScrollState) {
    // Modifier order matters here. The first padding insets everything by 12dp on start, end and
    // top. The scrollbar is then drawn inside that inset from scrollState. A second 12dp end
    // padding keeps the text clear of the scrollbar, for a total end inset of 24dp. verticalScroll
    // comes last, so only the content inside both paddings scrolls.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 12.dp, end = 12.dp, top = 12.dp)
            .verticalColumnScrollbar(scrollState)
            .padding(end = 12.dp)
            .verticalScroll(
                state = scrollState,
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Section headings use bodyMediumBold and body paragraphs use bodyMediumRegular, all
        // recolored with neutralNormalTextColor. Most Text calls also take the full width, so the
        // column's centered alignment mainly affects the images.
        Text(
            text = stringResource(id = R.string.xd_jp_intro),
            modifier = Modifier.fillMaxWidth(),
            style = AppTypography.bodyMediumBold()
                .copy(color = ThemeColor.neutralNormalTextColor)
        )
        // Within a section, items are separated by 8dp spacers; 20dp spacers mark the start of a
        // new section.
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(id = R.string.xd_jp_intro_detail),
            modifier = Modifier.fillMaxWidth(),
            style = AppTypography.bodyMediumRegular()
                .copy(color = ThemeColor.neutralNormalTextColor)
        )
        Spacer(modifier = Modifier.height(20.dp))

        Text(
            text = stringResource(id = R.string.xd_jp_how_to_play),
            modifier = Modifier.fillMaxWidth(),
            style = AppTypography.bodyMediumBold()
                .copy(color = ThemeColor.neutralNormalTextColor)
        )
        Spacer(modifier = Modifier.height(8.dp))

        // StringExt.annotatedStringResource produces an AnnotatedString, whereas stringResource
        // returns a plain String. The file picks one or the other per resource.
        Text(
            text = StringExt.annotatedStringResource(id = R.string.xd_jp_how_to_play_detail_1),
            modifier = Modifier.fillMaxWidth(),
            style = AppTypography.bodyMediumRegular()
                .copy(color = ThemeColor.neutralNormalTextColor)
        )
        Spacer(modifier = Modifier.height(8.dp))

        // No modifier is passed, so the image's size comes from whatever XDJPAssetImage does by
        // default. The column then centers it.
        XDJPAssetImage(imageId = "img_xd_jp_timer", contentDescription = null)

        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(id = R.string.xd_jp_how_to_play_detail_2),
            modifier = Modifier.fillMaxWidth(),
            style = AppTypography.bodyMediumRegular()
                .copy(color = ThemeColor.neutralNormalTextColor)
        )

        Spacer(modifier = Modifier.height(8.dp))
        XDJPAssetImage(imageId = "img_xd_jp_chip_selected", contentDescription = null)

        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(id = R.string.xd_jp_how_to_play_detail_3),
            modifier = Modifier.fillMaxWidth(),
            style = AppTypography.bodyMediumRegular()
                .copy(color = ThemeColor.neutralNormalTextColor)
        )

        Spacer(modifier = Modifier.height(8.dp))
        // The image takes the full width less 8dp on each side, and ContentScale.Fit scales it to
        // that width so the whole image stays visible.
        XDJPAssetImage(
            imageId = "ic_xd_jp_bet_zone",
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            contentScale = ContentScale.Fit
        )

        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = StringExt.annotatedStringResource(id = R.string.xd_jp_how_to_play_detail_4),
            modifier = Modifier.fillMaxWidth(),
            style = AppTypography.bodyMediumRegular()
                .copy(color = ThemeColor.neutralNormalTextColor)
        )

        Spacer(modifier = Modifier.height(8.dp))
        // Full width with ContentScale.Crop fills the bounds entirely, so the image's edges are
        // clipped if its aspect ratio differs from the space it gets.
        XDJPAssetImage(
            imageId = "img_xd_jp_balance",
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.Crop
        )

        Spacer(modifier = Modifier.height(8.dp))
        // This Text has no fillMaxWidth, unlike its neighbours. A short string therefore wraps to
        // its own width and is centered by the column's CenterHorizontally alignment.
        Text(
            text = StringExt.annotatedStringResource(id = R.string.xd_jp_how_to_play_detail_5),
            style = AppTypography.bodyMediumRegular()
                .copy(color = ThemeColor.neutralNormalTextColor)
        )

        Spacer(modifier = Modifier.height(8.dp))
        // Fixed 105 by 32dp bounds, with the default content scale of XDJPAssetImage.
        XDJPAssetImage(
            imageId = "ic_xd_jp_stop_be", contentDescription = null, modifier = Modifier.size(105.dp, 32.dp)
        )

        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = StringExt.annotatedStringResource(id = R.string.xd_jp_how_to_play_detail_6),
            modifier = Modifier.fillMaxWidth(),
            style = AppTypography.bodyMediumRegular()
                .copy(color = ThemeColor.neutralNormalTextColor)
        )

        // No spacer comes before this Text, so detail_7 sits directly under detail_6 with no gap.
        Text(
            text = stringResource(id = R.string.xd_jp_how_to_play_detail_7),
            modifier = Modifier.fillMaxWidth(),
            style = AppTypography.bodyMediumRegular()
                .copy(color = ThemeColor.neutralNormalTextColor)
        )

        Spacer(modifier = Modifier.height(8.dp))
        // Each row pairs a fixed 87 by 40dp icon with explanatory text. The 8dp spacer separates
        // them, and weight(1f) gives the text all remaining width so it wraps instead of pushing
        // the icon out. Top alignment keeps the text's first line level with the top of the icon.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            XDJPAssetImage(
                imageId = "ic_xd_jp_repeat", contentDescription = null, modifier = Modifier
                    .width(87.dp)
                    .height(40.dp)
            )

            Spacer(modifier = Modifier.width(8.dp))

            Text(
                text = StringExt.annotatedStringResource(id = R.string.xd_jp_how_to_play_detail_8),
                modifier = Modifier.weight(1f),
                style = AppTypography.bodyMediumRegular()
                    .copy(color = ThemeColor.neutralNormalTextColor)
            )
        }

        Spacer(modifier = Modifier.height(8.dp))
        // Same layout as the row above, with a different icon and text resource; the widths must
        // stay in step for the two rows to line up.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            XDJPAssetImage(
                imageId = "ic_xd_jp_double_bet", contentDescription = null, modifier = Modifier
                    .width(87.dp)
                    .height(40.dp)
            )

            Spacer(modifier = Modifier.width(8.dp))

            Text(
                text = StringExt.annotatedStringResource(id = R.string.xd_jp_how_to_play_detail_9),
                modifier = Modifier.weight(1f),
                style = AppTypography.bodyMediumRegular()
                    .copy(color = ThemeColor.neutralNormalTextColor)
            )
        }

        Spacer(modifier = Modifier.height(20.dp))

        // Starts the payout section: a bold heading, a regular paragraph, then a full-width image
        // that is scaled to fit.
        Text(
            text = stringResource(id = R.string.xd_jp_get_money),
            modifier = Modifier.fillMaxWidth(),
            style = AppTypography.bodyMediumBold()
                .copy(color = ThemeColor.neutralNormalTextColor)
        )

        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(id = R.string.xd_jp_get_money_detail),
            modifier = Modifier.fillMaxWidth(),
            style = AppTypography.bodyMediumRegular()
                .copy(color = ThemeColor.neutralNormalTextColor)
        )

        Spacer(modifier = Modifier.height(8.dp))
        XDJPAssetImage(
            imageId = "ic_xd_jp_be_percentage",
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.Fit
        )

        Spacer(modifier = Modifier.height(20.dp))
        // Starts the game-result section. Its heading is bold but is loaded as an annotated
        // string, like the paragraphs that follow it.
        Text(
            text = StringExt.annotatedStringResource(id = R.string.xd_jp_game_title),
            modifier = Modifier.fillMaxWidth(),
            style = AppTypography.bodyMediumBold()
                .copy(color = ThemeColor.neutralNormalTextColor)
        )

        Spacer(modifier = Modifier.height(8.dp))

        Text(
            text = StringExt.annotatedStringResource(id = R.string.xd_jp_game_desc),
            modifier = Modifier.fillMaxWidth(),
            style = AppTypography.bodyMediumRegular()
                .copy(color = ThemeColor.neutralNormalTextColor)
        )

        Spacer(modifier = Modifier.height(8.dp))
        // Fixed 133 by 107dp bounds with Crop, so an image whose aspect ratio differs from those
        // bounds is trimmed rather than letterboxed.
        XDJPAssetImage(
            imageId = "ic_xd_jp_result_machine",
            contentDescription = null,
            modifier = Modifier.size(133.dp, 107.dp),
            contentScale = ContentScale.Crop
        )

        Spacer(modifier = Modifier.height(8.dp))

        Text(
            text = StringExt.annotatedStringResource(id = R.string.xd_jp_game_desc1),
            modifier = Modifier.fillMaxWidth(),
            style = AppTypography.bodyMediumRegular()
                .copy(color = ThemeColor.neutralNormalTextColor)
        )

        Spacer(modifier = Modifier.height(8.dp))
        // The full-width Fit image keeps its aspect ratio, so its height follows the available
        // width.
        XDJPAssetImage(
            imageId = "ic_xd_jp_rules",
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.Fit
        )

        Spacer(modifier = Modifier.height(8.dp))
        // Starts the big-win-rate section, with a bold heading followed by three regular
        // paragraphs, each separated by an 8dp spacer.
        Text(
            text = StringExt.annotatedStringResource(id = R.string.xd_jp_big_win_rete),
            modifier = Modifier.fillMaxWidth(),
            style = AppTypography.bodyMediumBold()
                .copy(color = ThemeColor.neutralNormalTextColor)
        )

        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = StringExt.annotatedStringResource(id = R.string.xd_jp_big_win_rete_desc),
            modifier = Modifier.fillMaxWidth(),
            style = AppTypography.bodyMediumRegular().copy(
                color = ThemeColor.neutralNormalTextColor
            )
        )

        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = StringExt.annotatedStringResource(id = R.string.xd_jp_big_win_rete_desc1),
            modifier = Modifier.fillMaxWidth(),
            style = AppTypography.bodyMediumRegular().copy(
                color = ThemeColor.neutralNormalTextColor
            )
        )

        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = StringExt.annotatedStringResource(id = R.string.xd_jp_big_win_rete_desc2),
            modifier = Modifier.fillMaxWidth(),
            style = AppTypography.bodyMediumRegular().copy(
                color = ThemeColor.neutralNormalTextColor
            )
        )

        Spacer(modifier = Modifier.height(20.dp))
        // Starts the terms section, which ends the column. After it come one paragraph, three
        // bullet lines and one closing paragraph.
        Text(
            text = StringExt.annotatedStringResource(id = R.string.xd_jp_term_and_condition),
            modifier = Modifier.fillMaxWidth(),
            style = AppTypography.bodyMediumBold().copy(
                color = ThemeColor.neutralNormalTextColor
            )
        )

        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = StringExt.annotatedStringResource(id = R.string.xd_jp_term_and_condition_detail_1),
            modifier = Modifier.fillMaxWidth(),
            style = AppTypography.bodyMediumRegular().copy(
                color = ThemeColor.neutralNormalTextColor
            )
        )

        Spacer(modifier = Modifier.height(8.dp))
        // TextWithDot receives the resource id itself rather than a resolved string, plus the same
        // neutral text color used by the Text calls.
        TextWithDot(
            Modifier.fillMaxWidth(),
            R.string.xd_jp_term_and_condition_detail_1_1,
            color = ThemeColor.neutralNormalTextColor
        )

        // There is no spacer between the three TextWithDot calls, so the bullets stack with only
        // whatever spacing TextWithDot itself adds.
        TextWithDot(
            Modifier.fillMaxWidth(),
            R.string.xd_jp_term_and_condition_detail_1_2,
            color = ThemeColor.neutralNormalTextColor
        )

        TextWithDot(
            Modifier.fillMaxWidth(),
            R.string.xd_jp_term_and_condition_detail_1_3,
            color = ThemeColor.neutralNormalTextColor
        )

        Spacer(modifier = Modifier.height(8.dp))
        // The closing paragraph follows the bullets after an 8dp gap. Nothing follows it, so the
        // column ends without bottom padding.
        Text(
            text = StringExt.annotatedStringResource(id = R.string.xd_jp_term_and_condition_detail_3),
            modifier = Modifier.fillMaxWidth(),
            style = AppTypography.bodyMediumRegular().copy(
                color = ThemeColor.neutralNormalTextColor
            )
        )
    }
}

/**
 * The very large preview height gives the column room to lay out in full, so every item can be
 * inspected at once without scrolling.
 */
@Preview(heightDp = 100000)
@Composable
fun InstructionViewPreview() {
    // The preview supplies its own freshly remembered scroll state, because InstructionView does
    // not create one itself.
    InstructionView(scrollState = rememberScrollState())
}
