/*
 * Shows a game instruction sheet inside a modal bottom sheet. InstructionBottomSheet sizes the
 * sheet to 64% of the screen height, remembers one ScrollState and passes it to InstructionView.
 * InstructionView stacks headings, paragraphs, asset images, icon rows and bullet items in one
 * Column. That Column both scrolls and draws its scrollbar from that same state. The sheet reads
 * its player effect manager from LocalPlayerEffectManager, and the view preview wraps its content
 * in a provider that supplies a fake one.
 */
package com.component.sicbo.presenter.ui.home.bottomsheet

import android.annotation.SuppressLint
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
import androidx.compose.foundation.ScrollState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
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
import com.component.common.utils.StringExt.annotatedStringResource
import com.component.common.utils.verticalColumnScrollbar
import com.component.sicbo.R
import com.component.sicbo.presenter.LocalPlayerEffectManager
import com.component.sicbo.presenter.ui.home.component.SBAssetImage
import app.theme.neutralNormalTextColor
import com.component.common.utils.FakePlayerEffectManager

/**
 * The lint check suppressed here concerns reading screen size from Configuration, which the height
 * calculation below does through LocalConfiguration.
 */
@SuppressLint("ConfigurationScreenWidthHeight")
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun InstructionBottomSheet(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
) {
    // The scroll state is remembered at sheet level and owned by this composable, so the reading
    // position lasts as long as the sheet stays in composition, and InstructionView only borrows
    // it.
    val scrollState = rememberScrollState()
    // With skipPartiallyExpanded set, the sheet opens straight to its expanded state instead of
    // first stopping at a partial height.
    val bottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    // screenHeightDp is an Int in dp, so multiplying by 0.64f gives a Float; for example an 800 dp
    // tall screen gives a 512 dp sheet, applied below through Float.dp.
    val screenHeightDp = LocalConfiguration.current.screenHeightDp
    val height = screenHeightDp * 0.64f
    // The caller's modifier is extended with the computed height rather than replaced, so any
    // modifier passed in still applies; the background colour is fixed here and not taken from the
    // theme.
    BaseBottomSheet(
        modifier = modifier.height(height.dp),
        sheetState = bottomSheetState,
        backgroundColor = Color(0xFF102730),
        title = stringResource(com.component.common.R.string.text_livestream_instruction),
        playerEffectManager = LocalPlayerEffectManager.current,
        onDismiss = onDismiss
    ) {
        InstructionView(scrollState)
    }
}

/**
 * The modifier is passed positionally as the first argument, and the empty trailing lambda fills
 * onDismiss, so dismissing does nothing in the preview.
 */
@Preview
@Composable
fun InstructionBottomSheetPreview() {
    InstructionBottomSheet(
        Modifier.background(Color.Black)
    ) {}
}

/**
 * The caller must pass the same ScrollState it keeps; this view drives both scrolling and the
 * scrollbar from it and creates no state of its own.
 */
@Composable
fun InstructionView(scrollState: ScrollState) {
    // This 8 dp value serves as the standard vertical gap between items and as the side padding of
    // the bet zone images; section breaks use 20 dp instead.
    val cornerSize = 8.dp
    // Modifier order matters: the outer padding comes before the scrollbar modifier, and the
    // second end padding comes after it, so scrolled content ends 24 dp from the right edge (12 dp
    // plus 12 dp); verticalScroll is innermost, so only the content moves.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp, start = 12.dp, end = 12.dp)
            .verticalColumnScrollbar(scrollState)
            .padding(end = 12.dp)
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Each section opens with a bold heading followed by regular body text, all in the same
        // neutral text colour; headings are preceded by a 20 dp gap except this first one.
        Text(
            text = stringResource(R.string.text_sb_intro),
            style = AppTypography.bodyMediumBold().copy(color = ThemeColor.neutralNormalTextColor),
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(cornerSize))
        Text(
            text = stringResource(R.string.text_sb_intro_1),
            style = AppTypography.bodyMediumRegular().copy(color = ThemeColor.neutralNormalTextColor),
            modifier = Modifier.fillMaxWidth()
        )

        Spacer(modifier = Modifier.height(20.dp))
        Text(
            text = stringResource(R.string.text_sb_how_to_play),
            style = AppTypography.bodyMediumBold().copy(color = ThemeColor.neutralNormalTextColor),
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(cornerSize))
        // Resources read through annotatedStringResource keep their styled spans, while
        // stringResource elsewhere yields plain text; the receiver form used here is the private
        // extension at the end of the file.
        Text(
            text = R.string.text_sb_how_to_play_1.annotatedStringResource(),
            style = AppTypography.bodyMediumRegular().copy(color = ThemeColor.neutralNormalTextColor),
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(cornerSize))
        // Images given only a name and no modifier keep their own size and are centred by the
        // column's CenterHorizontally alignment, unlike the full-width images further down.
        SBAssetImage("img_sb_timer", contentDescription = null)
        Spacer(modifier = Modifier.height(cornerSize))
        Text(
            text = stringResource(R.string.text_sb_how_to_play_2),
            style = AppTypography.bodyMediumRegular().copy(color = ThemeColor.neutralNormalTextColor),
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(cornerSize))
        SBAssetImage("img_sb_chip_selected", contentDescription = null)
        Spacer(modifier = Modifier.height(cornerSize))
        Text(
            text = stringResource(R.string.text_sb_how_to_play_3),
            style = AppTypography.bodyMediumRegular().copy(color = ThemeColor.neutralNormalTextColor),
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(cornerSize))
        // Crop with full width minus 8 dp on each side fills that width and trims whatever part of
        // the image does not fit the resulting bounds.
        SBAssetImage(
            "img_sb_betzone",
            contentDescription = null,
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = cornerSize),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.height(cornerSize))
        SBAssetImage(
            "img_sb_betzone_1",
            contentDescription = null,
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = cornerSize),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.height(cornerSize))
        Text(
            text = R.string.text_sb_how_to_play_4.annotatedStringResource(),
            style = AppTypography.bodyMediumRegular().copy(color = ThemeColor.neutralNormalTextColor),
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(cornerSize))
        SBAssetImage(
            "img_sb_bet_row",
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.height(cornerSize))
        // Without fillMaxWidth this text takes only the width it needs, so the column's horizontal
        // alignment centres it when it is narrower than the column.
        Text(
            text = R.string.text_sb_how_to_play_5.annotatedStringResource(),
            style = AppTypography.bodyMediumRegular().copy(color = ThemeColor.neutralNormalTextColor)
        )
        Spacer(modifier = Modifier.height(cornerSize))
        SBAssetImage("img_sb_stop_be", contentDescription = null)
        Spacer(modifier = Modifier.height(cornerSize))

        // No spacer separates this text from the next one, so the two paragraphs sit directly one
        // under the other.
        Text(
            text = R.string.text_sb_how_to_play_6.annotatedStringResource(),
            style = AppTypography.bodyMediumRegular().copy(color = ThemeColor.neutralNormalTextColor),
            modifier = Modifier.fillMaxWidth(),
        )

        Text(
            text = stringResource(R.string.text_sb_how_to_play_7),
            style = AppTypography.bodyMediumRegular().copy(color = ThemeColor.neutralNormalTextColor),
            modifier = Modifier.fillMaxWidth(),
        )

        Spacer(modifier = Modifier.height(cornerSize))
        Text(
            text = stringResource(R.string.text_sb_how_to_play_8),
            style = AppTypography.bodyMediumRegular().copy(color = ThemeColor.neutralNormalTextColor),
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(cornerSize))

        // The icon keeps its natural width and weight(1f) gives the text all the width that
        // remains, so long text wraps beside the icon instead of running past the edge; Top
        // alignment lines the icon up with the first text line.
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier.fillMaxWidth(),
        ) {
            SBAssetImage("img_repeat", contentDescription = null)
            Spacer(modifier = Modifier.width(cornerSize))
            Text(
                text = R.string.text_sb_how_to_play_9.annotatedStringResource(),
                style = AppTypography.bodyMediumRegular().copy(color = ThemeColor.neutralNormalTextColor),
                modifier = Modifier.weight(1f)
            )
        }
        Spacer(modifier = Modifier.height(cornerSize))

        // Same icon-and-text layout as the row above, with a different icon and text.
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier.fillMaxWidth(),
        ) {
            SBAssetImage("img_double_be", contentDescription = null)
            Spacer(modifier = Modifier.width(cornerSize))
            Text(
                text = R.string.text_sb_how_to_play_10.annotatedStringResource(),
                style = AppTypography.bodyMediumRegular().copy(color = ThemeColor.neutralNormalTextColor),
                modifier = Modifier.weight(1f)
            )
        }

        // A 20 dp gap opens the payout section, matching the break before the how-to-play heading.
        Spacer(modifier = Modifier.height(20.dp))
        Text(
            text = stringResource(R.string.text_sb_pay),
            style = AppTypography.bodyMediumBold().copy(color = ThemeColor.neutralNormalTextColor),
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(cornerSize))
        Text(
            text = stringResource(R.string.text_sb_pay_1),
            style = AppTypography.bodyMediumRegular().copy(color = ThemeColor.neutralNormalTextColor),
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(cornerSize))
        // FillWidth scales the image to the column width while keeping its aspect ratio, so its
        // height follows the width and nothing is cropped horizontally.
        SBAssetImage(
            "img_sb_bigwin",
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
        )
        Spacer(modifier = Modifier.height(cornerSize))
        Text(
            text = stringResource(R.string.text_sb_pay_2),
            style = AppTypography.bodyMediumRegular().copy(color = ThemeColor.neutralNormalTextColor),
            modifier = Modifier.fillMaxWidth()
        )
        // This paragraph follows the previous one with no gap, so they read as one block.
        Text(
            text = stringResource(R.string.text_sb_pay_3),
            style = AppTypography.bodyMediumRegular().copy(color = ThemeColor.neutralNormalTextColor),
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(cornerSize))
        SBAssetImage(
            "img_sb_rule",
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
        )

        // The policy heading is the only bold heading read through annotatedStringResource, so
        // styled spans in that resource are shown.
        Spacer(modifier = Modifier.height(20.dp))
        Text(
            text = R.string.text_sb_policy.annotatedStringResource(),
            style = AppTypography.bodyMediumBold().copy(color = ThemeColor.neutralNormalTextColor),
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(cornerSize))
        Text(
            text = R.string.text_sb_policy_1.annotatedStringResource(),
            style = AppTypography.bodyMediumRegular().copy(color = ThemeColor.neutralNormalTextColor),
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(cornerSize))
        // The bullet items appear in the order they are called here, which is not the numeric
        // order of their resource names.
        TextWithDot(
            modifier = Modifier.fillMaxWidth(),
            textRes = R.string.text_sb_policy_2_1,
            color = ThemeColor.neutralNormalTextColor
        )
        TextWithDot(
            modifier = Modifier.fillMaxWidth(),
            textRes = R.string.text_sb_policy_2,
            color = ThemeColor.neutralNormalTextColor
        )
        TextWithDot(
            modifier = Modifier.fillMaxWidth(),
            textRes = R.string.text_sb_policy_3,
            color = ThemeColor.neutralNormalTextColor
        )
        Spacer(modifier = Modifier.height(cornerSize))
        Text(
            text = R.string.text_sb_policy_4.annotatedStringResource(),
            style = AppTypography.bodyMediumRegular().copy(color = ThemeColor.neutralNormalTextColor),
            modifier = Modifier.fillMaxWidth()
        )
        Text(
            text = R.string.text_sb_policy_5.annotatedStringResource(),
            style = AppTypography.bodyMediumRegular().copy(color = ThemeColor.neutralNormalTextColor),
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * Because the content scrolls, a very tall preview height is needed to see the whole column at
 * once rather than only its top.
 */
@Composable
@Preview(heightDp = 100000)
fun InstructionViewPreview() {
    // Any composable below that reads LocalPlayerEffectManager gets the fake manager here, so the
    // preview does not depend on a real one.
    CompositionLocalProvider(LocalPlayerEffectManager provides FakePlayerEffectManager()) {
        InstructionView(rememberScrollState())
    }
}

/**
 * The instruction text of a string resource with its styled spans, in the receiver form this file
 * calls.
 */
@Composable
private fun Int.annotatedStringResource() = annotatedStringResource(this)
