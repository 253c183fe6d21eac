/*
 * Shows a scrollable instruction sheet. InstructionBottomSheet sizes a modal sheet to a fraction
 * of the screen height and creates one ScrollState, which it passes to InstructionView.
 * InstructionView lays out a fixed top-to-bottom sequence of headings, paragraphs, bullet lines,
 * icon rows and asset images from string and image resources. That single ScrollState drives both
 * the scrollbar modifier and the scrolling, so they stay in step. Every text colour goes through
 * ThemeUtils, which reads it from ThemeColor.
 */
package com.component.rongho.presenter.home.fixed_view.setting

import android.annotation.SuppressLint
import androidx.compose.foundation.background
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.theme.neutralNormalTextColor
import com.component.common.R
import com.component.common.theme.AppTypography
import com.component.common.theme.ThemeColor
import com.component.common.ui.common.BaseBottomSheet
import com.component.common.ui.common.TextWithDot
import com.component.common.utils.StringExt
import com.component.common.utils.verticalColumnScrollbar
import com.component.rongho.presenter.LocalPlayerEffectManager
import com.component.rongho.presenter.home.component.RHAssetImage

/**
 * Opens the instructions as a modal sheet whose height is 64% of the current screen height.
 * skipPartiallyExpanded = true makes the Material 3 sheet open fully expanded rather than stopping
 * at a half-height state. The lint suppression covers reading screenHeightDp from the
 * configuration, which is how the height is derived. onDismiss is handed unchanged to
 * BaseBottomSheet, so the caller decides what closing the sheet does.
 */
@SuppressLint("ConfigurationScreenWidthHeight")
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun InstructionBottomSheet(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
) {
    val configuration = LocalConfiguration.current
    // The scroll state is remembered here, in the sheet, rather than inside InstructionView. The
    // scroll position therefore survives recompositions of the sheet content.
    val scrollState = rememberScrollState()

    // screenHeightDp is an integer in dp, scaled as a float. For example, 800 * 0.64 = 512, so the
    // sheet is 512.dp tall. The value is recomputed when the configuration changes, such as on
    // rotation.
    val heightSheet = (configuration.screenHeightDp * 0.64f).dp

    // The caller's modifier comes first and the height is appended after it, so a height already
    // set on the incoming modifier takes precedence, because the first size constraint in a
    // modifier chain wins. The background colour is fixed here and not taken from the theme. The
    // player effect manager is read from the composition local at this call site.
    BaseBottomSheet(
        modifier = modifier.height(heightSheet),
        sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true
        ),
        backgroundColor = Color(0xFF1D243C),
        playerEffectManager = LocalPlayerEffectManager.current,
        title = stringResource(R.string.text_livestream_instruction),
        onDismiss = onDismiss,
        content = {
            InstructionView(scrollState)
        }
    )
}

/**
 * Renders the sheet on a black background with a dismiss callback that does nothing.
 */
@Preview
@Composable
fun InstructionBottomSheetPreview() {
    val modifier: Modifier = Modifier.background(Color.Black)
    InstructionBottomSheet(modifier = modifier, onDismiss = {})
}

/**
 * Lays out the full instruction text as one scrolling column. It needs a ScrollState so the
 * scrollbar modifier and verticalScroll read the same position.
 */
@Composable
fun InstructionView(scrollState: ScrollState) {
    // Local alias for the private ThemeUtils object. Each text colour below is taken through it.
    val themeUtils = ThemeUtils
    // These are spacing values in dp. There is 8 between items, 12 for the column insets, and 20
    // before each new section heading.
    val spaceHeight = 8f
    val padding = 12f
    val spaceTitle = 20f

    // Modifier order matters here. The outer 12dp padding on the start, top and end is applied
    // before the scrollbar modifier. A second 12dp end padding follows it, so the content sits
    // 24dp from the right edge while the scrollbar modifier measures the wider area.
    // verticalScroll comes last, so only the children scroll and the insets stay fixed. There is
    // no bottom padding, so the last paragraph ends flush with the bottom when scrolled to the
    // end.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = padding.dp, top = padding.dp, end = padding.dp)
            .verticalColumnScrollbar(scrollState)
            .padding(end = padding.dp)
            .verticalScroll(scrollState),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Section headings use the bold body style. Paragraphs use the regular style with the same
        // colour.
        Text(
            text = stringResource(id = com.component.rongho.R.string.text_rh_intro),
            modifier = Modifier.fillMaxWidth(),
            style = AppTypography.bodyMediumBold()
                .copy(color = themeUtils.neutralNormalTextColor(ThemeColor))
        )
        Spacer(modifier = Modifier.height(spaceHeight.dp))

        Text(
            text = stringResource(id = com.component.rongho.R.string.text_rh_intro_des_1),
            modifier = Modifier.fillMaxWidth(),
            style = AppTypography.bodyMediumRegular()
                .copy(color = themeUtils.neutralNormalTextColor(ThemeColor))
        )
        Spacer(modifier = Modifier.height(spaceTitle.dp))

        Text(
            text = stringResource(id = com.component.rongho.R.string.text_rh_how_to_play),
            modifier = Modifier.fillMaxWidth(),
            style = AppTypography.bodyMediumBold()
                .copy(color = themeUtils.neutralNormalTextColor(ThemeColor))
        )
        Spacer(modifier = Modifier.height(spaceHeight.dp))

        // Some entries go through StringExt.annotatedStringResource and others through
        // stringResource. Text has overloads for both String and AnnotatedString, so either result
        // can be passed here.
        Text(
            text = StringExt.annotatedStringResource(com.component.rongho.R.string.text_rh_how_to_play_1),
            modifier = Modifier.fillMaxWidth(),
            style = AppTypography.bodyMediumRegular()
                .copy(color = themeUtils.neutralNormalTextColor(ThemeColor))
        )
        Spacer(modifier = Modifier.height(spaceHeight.dp))

        // A null contentDescription gives the image no accessibility label. With no modifier,
        // RHAssetImage uses its own default size, centred by the column's horizontal alignment.
        RHAssetImage(imageId = "img_rh_timer", contentDescription = null)
        Spacer(modifier = Modifier.height(spaceHeight.dp))

        Text(
            text = stringResource(id = com.component.rongho.R.string.text_rh_how_to_play_2),
            modifier = Modifier.fillMaxWidth(),
            style = AppTypography.bodyMediumRegular()
                .copy(color = themeUtils.neutralNormalTextColor(ThemeColor))
        )
        Spacer(modifier = Modifier.height(spaceHeight.dp))

        RHAssetImage(imageId = "img_rh_chip_container", contentDescription = null)
        Spacer(modifier = Modifier.height(spaceHeight.dp))

        Text(
            text = stringResource(id = com.component.rongho.R.string.text_rh_how_to_play_3),
            modifier = Modifier.fillMaxWidth(),
            style = AppTypography.bodyMediumRegular()
                .copy(color = themeUtils.neutralNormalTextColor(ThemeColor))
        )
        Spacer(modifier = Modifier.height(spaceHeight.dp))

        // Unlike the smaller images, this one fills the width minus 8dp on each side, with
        // spaceHeight reused as horizontal padding. ContentScale.Crop fills that box and trims
        // whatever does not match the image's aspect ratio.
        RHAssetImage(
            imageId = "img_rh_bet_view",
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spaceHeight.dp),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.height(spaceHeight.dp))

        Text(
            text = StringExt.annotatedStringResource(com.component.rongho.R.string.text_rh_how_to_play_4),
            modifier = Modifier.fillMaxWidth(),
            style = AppTypography.bodyMediumRegular()
                .copy(color = themeUtils.neutralNormalTextColor(ThemeColor))
        )
        Spacer(modifier = Modifier.height(spaceHeight.dp))

        RHAssetImage(
            imageId = "img_rh_balance",
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth(),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.height(spaceHeight.dp))

        // This Text has no fillMaxWidth. In a CenterHorizontally column, a line shorter than the
        // width is centred instead of starting at the left like the other paragraphs.
        Text(
            text = StringExt.annotatedStringResource(com.component.rongho.R.string.text_rh_how_to_play_5),
            style = AppTypography.bodyMediumRegular()
                .copy(color = themeUtils.neutralNormalTextColor(ThemeColor))
        )
        Spacer(modifier = Modifier.height(spaceHeight.dp))

        RHAssetImage(imageId = "img_rh_stop_bet", contentDescription = null)
        Spacer(modifier = Modifier.height(spaceHeight.dp))

        // No spacer follows this paragraph, so the next one starts directly beneath it.
        Text(
            text = StringExt.annotatedStringResource(com.component.rongho.R.string.text_rh_how_to_play_6),
            modifier = Modifier.fillMaxWidth(),
            style = AppTypography.bodyMediumRegular()
                .copy(color = themeUtils.neutralNormalTextColor(ThemeColor))
        )

        Text(
            text = stringResource(id = com.component.rongho.R.string.text_rh_how_to_play_7),
            modifier = Modifier.fillMaxWidth(),
            style = AppTypography.bodyMediumRegular()
                .copy(color = themeUtils.neutralNormalTextColor(ThemeColor))
        )
        Spacer(modifier = Modifier.height(spaceHeight.dp))

        // The three dotted lines have no spacers between them, so they read as one list. A single
        // 8dp gap comes after the last line.
        TextWithDot(modifier = Modifier.fillMaxWidth(), textRes = com.component.rongho.R.string.text_rh_how_to_play_8, color = themeUtils.neutralNormalTextColor(ThemeColor))

        TextWithDot(modifier = Modifier.fillMaxWidth(), textRes = com.component.rongho.R.string.text_rh_how_to_play_9, color = themeUtils.neutralNormalTextColor(ThemeColor))

        TextWithDot(modifier = Modifier.fillMaxWidth(), textRes = com.component.rongho.R.string.text_rh_how_to_play_10, color = themeUtils.neutralNormalTextColor(ThemeColor))
        Spacer(modifier = Modifier.height(spaceHeight.dp))

        Text(
            text = stringResource(id = com.component.rongho.R.string.text_rh_how_to_play_11),
            modifier = Modifier.fillMaxWidth(),
            style = AppTypography.bodyMediumRegular()
                .copy(color = themeUtils.neutralNormalTextColor(ThemeColor))
        )
        Spacer(modifier = Modifier.height(spaceHeight.dp))

        Text(
            text = stringResource(id = com.component.rongho.R.string.text_rh_how_to_play_12),
            modifier = Modifier.fillMaxWidth(),
            style = AppTypography.bodyMediumRegular()
                .copy(color = themeUtils.neutralNormalTextColor(ThemeColor))
        )
        Spacer(modifier = Modifier.height(spaceHeight.dp))

        // Each icon row puts the image first, then an 8dp gap, then text weighted to 1f. The text
        // takes only the width left after the icon, so long text wraps instead of pushing the icon
        // out of the row.
        Row(
            modifier = Modifier.fillMaxWidth(),
        ) {
            RHAssetImage(imageId = "img_repeat", contentDescription = null)
            Spacer(modifier = Modifier.width(spaceHeight.dp))
            Text(
                text = StringExt.annotatedStringResource(com.component.rongho.R.string.text_rh_how_to_play_13),
                modifier = Modifier.weight(1f),
                style = AppTypography.bodyMediumRegular()
                    .copy(color = themeUtils.neutralNormalTextColor(ThemeColor))
            )
        }
        Spacer(modifier = Modifier.height(spaceHeight.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
        ) {
            RHAssetImage(imageId = "img_double_be", contentDescription = null)
            Spacer(modifier = Modifier.width(spaceHeight.dp))
            Text(
                text = StringExt.annotatedStringResource(com.component.rongho.R.string.text_rh_how_to_play_14),
                modifier = Modifier.weight(1f),
                style = AppTypography.bodyMediumRegular()
                    .copy(color = themeUtils.neutralNormalTextColor(ThemeColor))
            )
        }
        // A 20dp gap marks the start of a new section, as it does before the other headings.
        Spacer(modifier = Modifier.height(spaceTitle.dp))

        Text(
            text = stringResource(id = com.component.rongho.R.string.text_rh_pay),
            modifier = Modifier.fillMaxWidth(),
            style = AppTypography.bodyMediumBold()
                .copy(color = themeUtils.neutralNormalTextColor(ThemeColor))
        )
        Spacer(modifier = Modifier.height(spaceHeight.dp))

        Text(
            text = StringExt.annotatedStringResource(com.component.rongho.R.string.text_rh_pay_1),
            modifier = Modifier.fillMaxWidth(),
            style = AppTypography.bodyMediumRegular()
                .copy(color = themeUtils.neutralNormalTextColor(ThemeColor))
        )
        Spacer(modifier = Modifier.height(spaceHeight.dp))

        Text(
            text = StringExt.annotatedStringResource(com.component.rongho.R.string.text_rh_pay_2),
            modifier = Modifier.fillMaxWidth(),
            style = AppTypography.bodyMediumRegular()
                .copy(color = themeUtils.neutralNormalTextColor(ThemeColor))
        )
        Spacer(modifier = Modifier.height(spaceHeight.dp))

        // The table image fills the full content width with no extra padding and is cropped to
        // fit, like the balance image above.
        RHAssetImage(
            imageId = "img_rh_pay_table",
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth(),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.height(spaceTitle.dp))

        // This heading uses the bold style but goes through annotatedStringResource, unlike the
        // other headings, which use stringResource.
        Text(
            text = StringExt.annotatedStringResource(com.component.rongho.R.string.text_rh_policy),
            modifier = Modifier.fillMaxWidth(),
            style = AppTypography.bodyMediumBold()
                .copy(color = themeUtils.neutralNormalTextColor(ThemeColor))
        )
        Spacer(modifier = Modifier.height(spaceHeight.dp))

        Text(
            text = StringExt.annotatedStringResource(com.component.rongho.R.string.text_rh_policy_1),
            modifier = Modifier.fillMaxWidth(),
            style = AppTypography.bodyMediumRegular()
                .copy(color = themeUtils.neutralNormalTextColor(ThemeColor))
        )
        Spacer(modifier = Modifier.height(spaceHeight.dp))

        // This is the same bullet pattern as above: three dotted lines with no gaps between them,
        // then one 8dp spacer.
        TextWithDot(modifier = Modifier.fillMaxWidth(), textRes = com.component.rongho.R.string.text_rh_policy_2, color = themeUtils.neutralNormalTextColor(ThemeColor))

        TextWithDot(modifier = Modifier.fillMaxWidth(), textRes = com.component.rongho.R.string.text_rh_policy_3, color = themeUtils.neutralNormalTextColor(ThemeColor))

        TextWithDot(modifier = Modifier.fillMaxWidth(), textRes = com.component.rongho.R.string.text_rh_policy_4, color = themeUtils.neutralNormalTextColor(ThemeColor))

        Spacer(modifier = Modifier.height(spaceHeight.dp))

        Text(
            text = StringExt.annotatedStringResource(com.component.rongho.R.string.text_rh_policy_5),
            modifier = Modifier.fillMaxWidth(),
            style = AppTypography.bodyMediumRegular()
                .copy(color = themeUtils.neutralNormalTextColor(ThemeColor))
        )

        // This is the last item, with no trailing spacer. The column has no bottom padding, so
        // this text marks the end of the scrollable content.
        Text(
            text = StringExt.annotatedStringResource(com.component.rongho.R.string.text_rh_policy_6),
            modifier = Modifier.fillMaxWidth(),
            style = AppTypography.bodyMediumRegular()
                .copy(color = themeUtils.neutralNormalTextColor(ThemeColor))
        )
    }
}

/**
 * The very tall preview height gives the column room to lay out all its items, so the whole
 * sequence appears in one preview frame.
 */
@Preview(heightDp = 100000)
@Composable
fun InstructionViewPreview() {
    // A fresh scroll state is created for the preview, because InstructionView does not create its
    // own.
    InstructionView(scrollState = rememberScrollState())
}

/** The sheet's text colour rule, read from the kit's palette (ThemeColor.neutralNormalTextColor). */
private object ThemeUtils {
    /**
     * Returns the palette's neutralNormalTextColor for the ThemeColor passed in. The calls above
     * always pass ThemeColor itself. Kotlin resolves themeUtils.neutralNormalTextColor(...) to
     * this member before any extension function with the same name and parameters.
     */
    fun neutralNormalTextColor(theme: ThemeColor): Color = theme.neutralNormalTextColor
}
