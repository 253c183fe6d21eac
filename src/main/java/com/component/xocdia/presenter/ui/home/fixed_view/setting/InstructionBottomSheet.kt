/*
 * Builds a modal bottom sheet that shows the game's instructions as one scrolling column of
 * headings, paragraphs, asset images and bullet items. InstructionBottomSheet sizes the sheet from
 * the screen height, opens it fully expanded and passes a remembered ScrollState into
 * InstructionView. InstructionView uses that single ScrollState for both the scrolling itself and
 * verticalColumnScrollbar, so the scrollbar tracks the content position. The two previews render
 * the whole sheet and the bare column separately.
 */
package com.component.xocdia.presenter.ui.home.fixed_view.setting

import app.theme.neutralNormalTextColor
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
import com.component.common.R
import com.component.common.theme.AppTypography
import com.component.common.theme.ThemeColor
import com.component.common.ui.common.BaseBottomSheet
import com.component.common.ui.common.TextWithDot
import com.component.common.utils.StringExt
import com.component.common.utils.verticalColumnScrollbar
import com.component.xocdia.presenter.LocalPlayerEffectManager
import com.component.xocdia.presenter.ui.home.component.XDAssetImage

/**
 * Preview of the whole sheet on a black background with a no-op dismiss, so closing it does
 * nothing here.
 */
@Preview
@Composable
fun InstructionBottomSheetPreview() {
    InstructionBottomSheet(
        modifier = Modifier.background(Color.Black),
        onDismiss = {
        }
    )
}

/**
 * The sheet's height is a fixed share of the screen height, 0.64, read from LocalConfiguration.
 * For example, screenHeightDp 800 gives 512dp. The lint suppression covers that screenHeightDp
 * read. onDismiss is handed to BaseBottomSheet unchanged.
 */
@SuppressLint("ConfigurationScreenWidthHeight")
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun InstructionBottomSheet(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit
) {
    // Remembered in this composable rather than inside the sheet content, so the scroll position
    // is held at this level across recompositions of the sheet body.
    val scrollState = rememberScrollState()
    // skipPartiallyExpanded = true makes the sheet state go straight to fully expanded, with no
    // half-height stop.
    BaseBottomSheet(
        modifier = modifier
            .height(LocalConfiguration.current.screenHeightDp.dp * 0.64f),
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        backgroundColor = Color(0xFF0D1925),
        playerEffectManager = LocalPlayerEffectManager.current,
        title = stringResource(R.string.text_livestream_instruction),
        onDismiss = onDismiss
    ) {
        // The sheet body holds only the instruction column, and that column does its own scrolling
        // with the state created above.
        InstructionView(
            scrollState = scrollState
        )
    }
}

/**
 * heightDp is set very large so the preview has room to lay out the whole column in one frame
 * without scrolling.
 */
@Preview(heightDp = 100000)
@Composable
fun InstructionViewPreview() {
    InstructionView(
        scrollState = rememberScrollState()
    )
}

@Composable
fun InstructionView(
    scrollState: ScrollState
) {

    // These are Float values turned into Dp at each use. space (8) separates items inside a
    // section, and lager (20) separates one section from the next heading.
    val space = 8f
    val lager = 20f
    // Body paragraphs use the regular body style, recoloured to the neutral text colour. Section
    // headings use the bold variant with the same colour.
    val commonStyle = AppTypography.bodyMediumRegular().copy(
        color = ThemeColor.neutralNormalTextColor
    )

    val commonStyleBold = AppTypography.bodyMediumBold().copy(
        color = ThemeColor.neutralNormalTextColor
    )
    // Modifier order matters here. The outer 12dp padding comes first. Then
    // verticalColumnScrollbar gets the scroll state, and a second 12dp end padding reserves a gap
    // inside the scrollbar's area. verticalScroll comes last, so only the content inside both
    // paddings scrolls. Moving verticalScroll earlier would also scroll the paddings and the
    // scrollbar's region.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 12.dp, top = 12.dp, end = 12.dp)
            .verticalColumnScrollbar(scrollState)
            .padding(end = 12.dp)
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally

    ) {

        // First section, the introduction: a bold heading, an 8dp gap, then the regular-style
        // detail text.
        Text(
            text = stringResource(com.component.xocdia.R.string.xc_intro),
            modifier = Modifier.fillMaxWidth(),
            style = commonStyleBold
        )
        Spacer(modifier = Modifier.height(space.dp))
        Text(
            text = stringResource(com.component.xocdia.R.string.xc_intro_detail),
            modifier = Modifier.fillMaxWidth(),
            style = commonStyle
        )
        Spacer(modifier = Modifier.height(lager.dp))

        Text(
            text = stringResource(com.component.xocdia.R.string.xc_how_to_play),
            modifier = Modifier.fillMaxWidth(),
            style = commonStyleBold
        )
        Spacer(modifier = Modifier.height(space.dp))
        // Some paragraphs load through StringExt.annotatedStringResource and others through plain
        // stringResource. Each Text keeps whichever loader it has, so when editing a resource,
        // check which call reads it.
        Text(
            text = StringExt.annotatedStringResource(com.component.xocdia.R.string.xc_how_to_play_detail_1),

            modifier = Modifier.fillMaxWidth(),
            style = commonStyle
        )
        Spacer(modifier = Modifier.height(space.dp))
        // Images are looked up by asset name string. Those passed no modifier take whatever size
        // XDAssetImage gives them by default.
        XDAssetImage(
            "img_timer",
            contentDescription = null
        )
        Spacer(modifier = Modifier.height(space.dp))
        Text(
            text = stringResource(com.component.xocdia.R.string.xc_how_to_play_detail_2),
            modifier = Modifier.fillMaxWidth(),
            style = commonStyle
        )
        Spacer(modifier = Modifier.height(space.dp))

        XDAssetImage(
            "img_chip_selected",
            contentDescription = null
        )
        Spacer(modifier = Modifier.height(space.dp))
        Text(
            text = stringResource(com.component.xocdia.R.string.xc_how_to_play_detail_3),
            modifier = Modifier.fillMaxWidth(),
            style = commonStyle
        )
        Spacer(modifier = Modifier.height(space.dp))

        // Unlike the centred images above, this one is stretched to the column width less 8dp on
        // each side. ContentScale.Crop fills those bounds and cuts off whatever overflows.
        XDAssetImage(
            "img_bet_zone",
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = space.dp),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.height(space.dp))


        Text(
            text = StringExt.annotatedStringResource(com.component.xocdia.R.string.xc_how_to_play_detail_4),
            modifier = Modifier.fillMaxWidth(),
            style = commonStyle
        )
        Spacer(modifier = Modifier.height(space.dp))
        // Full width with no side padding, cropped to fill, like the percentage image further
        // down.
        XDAssetImage(
            "img_balance",
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth(),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.height(space.dp))


        // This Text has no fillMaxWidth. It is sized to its content, so inside the horizontally
        // centred column a short text sits centred rather than start-aligned like its neighbours.
        Text(
            text = StringExt.annotatedStringResource(com.component.xocdia.R.string.xc_how_to_play_detail_5),
            style = commonStyle
        )
        Spacer(modifier = Modifier.height(space.dp))


        XDAssetImage(
            "img_stop_be",
            contentDescription = null
        )
        Spacer(modifier = Modifier.height(space.dp))

        Text(
            text = StringExt.annotatedStringResource(com.component.xocdia.R.string.xc_how_to_play_detail_6),
            modifier = Modifier.fillMaxWidth(),
            style = commonStyle
        )

        // No Spacer separates detail_6 from detail_7, so the two paragraphs read as one block.
        Text(
            text = stringResource(com.component.xocdia.R.string.xc_how_to_play_detail_7),
            modifier = Modifier.fillMaxWidth(),
            style = commonStyle
        )
        Spacer(modifier = Modifier.height(space.dp))

        // image 2 line
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Each of these rows puts an image on the left, top-aligned, and the description on
            // its right.
            XDAssetImage(
                "img_repeat",
                contentDescription = null
            )
            Spacer(modifier = Modifier.width(space.dp))
            // weight(1f) gives the text all the width left after the image and the 8dp spacer, so
            // long text wraps beside the image instead of pushing past the row.
            Text(
                text = StringExt.annotatedStringResource(com.component.xocdia.R.string.xc_how_to_play_detail_8),
                modifier = Modifier
                    .weight(1f),
                style = commonStyle
            )
        }
        Spacer(modifier = Modifier.height(space.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            XDAssetImage(
                "img_double_be",
                contentDescription = null
            )
            Spacer(modifier = Modifier.width(space.dp))
            Text(
                text = StringExt.annotatedStringResource(com.component.xocdia.R.string.xc_how_to_play_detail_9),
                modifier = Modifier
                    .weight(1f),
                style = commonStyle
            )
        }

        // The 20dp section gap ends the how-to-play part before the payout section heading.
        Spacer(modifier = Modifier.height(lager.dp))

        Text(
            text = stringResource(com.component.xocdia.R.string.xc_get_money),
            modifier = Modifier.fillMaxWidth(),
            style = commonStyleBold
        )
        Spacer(modifier = Modifier.height(space.dp))

        Text(
            text = StringExt.annotatedStringResource(com.component.xocdia.R.string.xc_get_money_detail_1),
            modifier = Modifier.fillMaxWidth(),
            style = commonStyle
        )
        Spacer(modifier = Modifier.height(space.dp))

        Text(
            text = StringExt.annotatedStringResource(com.component.xocdia.R.string.xc_get_money_detail_2),
            modifier = Modifier.fillMaxWidth(),
            style = commonStyle
        )
        Spacer(modifier = Modifier.height(space.dp))

        // Images in this section sit between payout paragraphs in the same fixed order as the text
        // that describes them.
        XDAssetImage(
            "img_big_win",
            contentDescription = null
        )
        Spacer(modifier = Modifier.height(space.dp))

        Text(
            text = StringExt.annotatedStringResource(com.component.xocdia.R.string.xc_get_money_detail_3),
            modifier = Modifier.fillMaxWidth(),
            style = commonStyle
        )
        Spacer(modifier = Modifier.height(space.dp))

        // Full-width cropped image that closes the payout section, followed by the larger gap
        // before the terms.
        XDAssetImage(
            "img_be_percentage",
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth(),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.height(lager.dp))

        // The terms heading also loads through annotatedStringResource but takes the bold heading
        // style.
        Text(
            text = StringExt.annotatedStringResource(com.component.xocdia.R.string.xc_term_and_condition),
            modifier = Modifier.fillMaxWidth(),
            style = commonStyleBold
        )
        Spacer(modifier = Modifier.height(space.dp))

        Text(
            text = StringExt.annotatedStringResource(com.component.xocdia.R.string.xc_term_and_condition_detail_1),
            modifier = Modifier.fillMaxWidth(),
            style = commonStyle
        )
        Spacer(modifier = Modifier.height(space.dp))
        // TextWithDot takes a string resource id and a colour rather than a TextStyle. The three
        // bullets have no spacers between them, so they stack tightly as one list.
        TextWithDot(
            modifier = Modifier.fillMaxWidth(),
            textRes = com.component.xocdia.R.string.xc_term_and_condition_detail_1_1,
            color = ThemeColor.neutralNormalTextColor
        )

        TextWithDot(
            modifier = Modifier.fillMaxWidth(),
            textRes = com.component.xocdia.R.string.xc_term_and_condition_detail_1_2,
            color = ThemeColor.neutralNormalTextColor
        )
        TextWithDot(
            modifier = Modifier.fillMaxWidth(),
            textRes = com.component.xocdia.R.string.xc_term_and_condition_detail_1_3,
            color = ThemeColor.neutralNormalTextColor
        )
        Spacer(modifier = Modifier.height(space.dp))
        // This is the last item, and the column has no bottom padding (only start, top and end),
        // so this paragraph ends at the scrollable content's edge.
        Text(
            text = StringExt.annotatedStringResource(com.component.xocdia.R.string.xc_term_and_condition_detail_3),
            modifier = Modifier.fillMaxWidth(),
            style = commonStyle
        )
    }
}
