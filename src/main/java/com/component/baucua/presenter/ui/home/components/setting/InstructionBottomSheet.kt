/*
 * Shows a long, scrollable page of instructions inside a modal bottom sheet.
 * InstructionBottomSheet creates one scroll state and sizes a BaseBottomSheet to part of the
 * screen height. It hands that scroll state to InstructionView, where both the scrollbar modifier
 * and verticalScroll read it, so the bar follows the content. The page is a fixed top-to-bottom
 * sequence of bold section headings, regular body text, images named by asset string and dotted
 * list items, all drawn in the neutral normal text colour. Two previews render the sheet and the
 * bare view.
 */
package com.component.baucua.presenter.ui.home.components.setting

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.ScrollState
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
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.theme.neutralNormalTextColor
import com.component.baucua.presenter.LocalPlayerEffectManager
import com.component.baucua.presenter.ui.home.components.BCAssetImage
import com.component.baucua.R
import com.component.common.theme.AppTypography
import com.component.common.theme.ThemeColor
import com.component.common.theme.toColor
import com.component.common.ui.common.BaseBottomSheet
import com.component.common.ui.common.TextWithDot
import com.component.common.utils.StringExt
import com.component.common.utils.verticalColumnScrollbar

/**
 * The suppressed lint check flags reading screenHeightDp from LocalConfiguration, which the height
 * calculation below does. The caller owns visibility: it must stop composing this sheet when
 * onDismiss fires.
 */
@SuppressLint("ConfigurationScreenWidthHeight")
@Suppress("FunctionName")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun InstructionBottomSheet(
  modifier: Modifier = Modifier,
  onDismiss: () -> Unit,
) {
  // The scroll state is created here with remember and passed down, so the scroll position
  // survives recomposition but starts at the top again each time the sheet enters composition.
  val scrollState = rememberScrollState()

  // skipPartiallyExpanded = true makes the sheet open straight to its expanded state, with no
  // half-height stop in between.
  val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

  // Sheet takes 64% of the screen height
  val height = LocalConfiguration.current.screenHeightDp.dp * 0.64f
  // With the 64% factor, an 800 dp tall screen gives a 512 dp sheet. The height is appended to the
  // caller's modifier. The title comes from the common module's resources rather than this
  // module's R. The player effect manager comes from the composition local, so a provider must be
  // present above this call.
  BaseBottomSheet(
    modifier = modifier.height(height),
    sheetState = sheetState,
    backgroundColor = ThemeColor.background.primaryNormal.toColor(),
    playerEffectManager = LocalPlayerEffectManager.current,
    title = stringResource(com.component.common.R.string.text_livestream_instruction),
    onDismiss = onDismiss
  ) {
    // The same scroll state created above goes in here. A fresh one inside InstructionView would
    // leave the sheet with no handle on the scroll position.
    InstructionView(scrollState = scrollState)
  }
}

@Composable
@Preview
@Suppress("FunctionName")
public fun InstructionBottomSheetPreview() {
  // The black background and empty dismiss lambda exist only so the preview can render without a
  // real host.
  InstructionBottomSheet(modifier = Modifier.background(Color.Black), onDismiss = {})
}

@Composable
@Suppress("FunctionName")
public fun InstructionView(scrollState: ScrollState) {
  // Modifier order matters here. The outer 12 dp padding comes first, then the scrollbar reads
  // scrollState, then another 12 dp end padding keeps text clear of the scrollbar area.
  // verticalScroll comes last, so the padding stays fixed while only the content moves. Right-hand
  // inset totals 24 dp, and there is no bottom padding.
  Column(
    modifier = Modifier.fillMaxWidth().padding(start = 12.dp, top = 12.dp, end = 12.dp)
      .verticalColumnScrollbar(scrollState).padding(end = 12.dp).verticalScroll(scrollState),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // Headings use the bold style and body text the regular one. Spacing is 8 dp between a heading
    // and its body and 20 dp before each new section.
    Text(
      text = stringResource(R.string.bc_intro),
      modifier = Modifier.fillMaxWidth(),
      style = AppTypography.bodyMediumBold()
        .copy(color = ThemeColor.neutralNormalTextColor)
    )
    Spacer(modifier = Modifier.height(8.dp))
    Text(
      text = stringResource(R.string.bc_intro_detail),
      modifier = Modifier.fillMaxWidth(),
      style = AppTypography.bodyMediumRegular()
        .copy(color = ThemeColor.neutralNormalTextColor)
    )
    Spacer(modifier = Modifier.height(20.dp))

    Text(
      text = stringResource(R.string.bc_how_to_play),
      modifier = Modifier.fillMaxWidth(),
      style = AppTypography.bodyMediumBold()
        .copy(color = ThemeColor.neutralNormalTextColor)
    )

    Spacer(modifier = Modifier.height(8.dp))

    // This entry loads through StringExt.annotatedStringResource instead of stringResource, as
    // several body entries below do. Keep each resource's loader as it is when editing, since the
    // two return different text types to Text.
    Text(
      text = StringExt.annotatedStringResource(R.string.bc_how_to_play_detail_1),
      modifier = Modifier.fillMaxWidth(),
      style = AppTypography.bodyMediumRegular()
        .copy(color = ThemeColor.neutralNormalTextColor)
    )

    Spacer(modifier = Modifier.height(8.dp))
    // Images are looked up by a plain string name, so a misspelled name compiles fine and only
    // shows up at runtime. The null contentDescription marks each image as decorative for
    // accessibility services.
    BCAssetImage(name = "img_bc_let_bet", contentDescription = null)
    Spacer(modifier = Modifier.height(8.dp))

    Text(
      text = stringResource(R.string.bc_how_to_play_detail_2),
      modifier = Modifier.fillMaxWidth(),
      style = AppTypography.bodyMediumRegular()
        .copy(color = ThemeColor.neutralNormalTextColor)
    )
    Spacer(modifier = Modifier.height(8.dp))
    BCAssetImage(name = "img_bc_chip_selection", contentDescription = null)
    Spacer(modifier = Modifier.height(8.dp))

    Text(
      text = stringResource(R.string.bc_how_to_play_detail_3),
      modifier = Modifier.fillMaxWidth(),
      style = AppTypography.bodyMediumRegular()
        .copy(color = ThemeColor.neutralNormalTextColor)
    )
    Spacer(modifier = Modifier.height(8.dp))
    BCAssetImage(name = "img_bc_bet", contentDescription = null)
    Spacer(modifier = Modifier.height(8.dp))
    Text(
      text = StringExt.annotatedStringResource(R.string.bc_how_to_play_detail_4),
      modifier = Modifier.fillMaxWidth(),
      style = AppTypography.bodyMediumRegular()
        .copy(color = ThemeColor.neutralNormalTextColor)
    )
    Spacer(modifier = Modifier.height(8.dp))
    BCAssetImage(name = "img_bc_balance", contentDescription = null)
    Spacer(modifier = Modifier.height(8.dp))
    Text(
      text = StringExt.annotatedStringResource(R.string.bc_how_to_play_detail_5),
      modifier = Modifier.fillMaxWidth(),
      style = AppTypography.bodyMediumRegular()
        .copy(color = ThemeColor.neutralNormalTextColor)
    )


    Spacer(modifier = Modifier.height(8.dp))
    BCAssetImage(name = "img_bc_stop_bet", contentDescription = null)
    Spacer(modifier = Modifier.height(8.dp))
    Text(
      text = StringExt.annotatedStringResource(R.string.bc_how_to_play_detail_6),
      modifier = Modifier.fillMaxWidth(),
      style = AppTypography.bodyMediumRegular()
        .copy(color = ThemeColor.neutralNormalTextColor)
    )
    // No spacer separates this text from the previous one, so the two read as one block.
    Text(
      text = stringResource(R.string.bc_how_to_play_detail_7),
      modifier = Modifier.fillMaxWidth(),
      style = AppTypography.bodyMediumRegular()
        .copy(color = ThemeColor.neutralNormalTextColor)
    )
    Spacer(modifier = Modifier.height(8.dp))
    // The image keeps a fixed 87 by 40 dp size. Top alignment lines the image up with the first
    // line of a text that may wrap to several lines.
    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top
    ) {
      BCAssetImage(
        name = "img_bc_repeat",
        contentDescription = null,
        modifier = Modifier.size(87.dp, 40.dp)
      )
      Spacer(modifier = Modifier.width(8.dp))
      // weight(1F) gives the text all width left after the image and the 8 dp gap, so long text
      // wraps instead of pushing the image out.
      Text(
        text = StringExt.annotatedStringResource(R.string.bc_how_to_play_detail_8),
        modifier = Modifier.weight(1F),
        style = AppTypography.bodyMediumRegular()
          .copy(color = ThemeColor.neutralNormalTextColor)
      )
    }
    Spacer(modifier = Modifier.height(8.dp))
    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top
    ) {
      // Same fixed-size image and weighted text layout as the row above; both rows must keep
      // matching sizes to line up.
      BCAssetImage(
        name = "img_bc_double",
        contentDescription = null,
        modifier = Modifier.size(87.dp, 40.dp)
      )
      Spacer(modifier = Modifier.width(8.dp))
      Text(
        text = StringExt.annotatedStringResource(R.string.bc_how_to_play_detail_9),
        modifier = Modifier.weight(1F),
        style = AppTypography.bodyMediumRegular()
          .copy(color = ThemeColor.neutralNormalTextColor)
      )
    }
    Spacer(modifier = Modifier.height(20.dp))
    // Starts the next section with the same 20 dp gap and bold heading pattern as above.
    Text(
      text = stringResource(R.string.bc_get_money),
      modifier = Modifier.fillMaxWidth(),
      style = AppTypography.bodyMediumBold()
        .copy(color = ThemeColor.neutralNormalTextColor)
    )
    Spacer(modifier = Modifier.height(8.dp))
    Text(
      text = StringExt.annotatedStringResource(R.string.bc_get_money_detail_1),
      modifier = Modifier.fillMaxWidth(),
      style = AppTypography.bodyMediumRegular()
        .copy(color = ThemeColor.neutralNormalTextColor)
    )
    Spacer(modifier = Modifier.height(16.dp))
    Text(
      text = StringExt.annotatedStringResource(R.string.bc_get_money_detail_2),
      modifier = Modifier.fillMaxWidth(),
      style = AppTypography.bodyMediumRegular()
        .copy(color = ThemeColor.neutralNormalTextColor)
    )
    // TextWithDot takes the resource id and a colour value rather than a resolved string and text
    // style, so its typography is decided inside that component.
    TextWithDot(
      modifier = Modifier.fillMaxWidth(),
      textRes = R.string.bc_get_money_detail_2_1,
      color = ThemeColor.neutralNormalTextColor
    )
    TextWithDot(
      modifier = Modifier.fillMaxWidth(),
      textRes = R.string.bc_get_money_detail_2_2,
      color = ThemeColor.neutralNormalTextColor
    )
    TextWithDot(
      modifier = Modifier.fillMaxWidth(),
      textRes = R.string.bc_get_money_detail_2_3,
      color = ThemeColor.neutralNormalTextColor
    )
    Spacer(modifier = Modifier.height(8.dp))
    Text(
      text = StringExt.annotatedStringResource(R.string.bc_get_money_detail_3),
      modifier = Modifier.fillMaxWidth(),
      style = AppTypography.bodyMediumRegular()
        .copy(color = ThemeColor.neutralNormalTextColor)
    )
    Spacer(modifier = Modifier.height(8.dp))
    // Each image sits between two 8 dp spacers, matching the spacing used for the earlier images.
    BCAssetImage(name = "img_bc_can_win", contentDescription = null)
    Spacer(modifier = Modifier.height(8.dp))
    Text(
      text = StringExt.annotatedStringResource(R.string.bc_get_money_detail_4),
      modifier = Modifier.fillMaxWidth(),
      style = AppTypography.bodyMediumRegular()
        .copy(color = ThemeColor.neutralNormalTextColor)
    )
    TextWithDot(
      modifier = Modifier.fillMaxWidth(),
      textRes = R.string.bc_get_money_detail_4_1,
      color = ThemeColor.neutralNormalTextColor
    )
    TextWithDot(
      modifier = Modifier.fillMaxWidth(),
      textRes = R.string.bc_get_money_detail_4_2,
      color = ThemeColor.neutralNormalTextColor
    )
    TextWithDot(
      modifier = Modifier.fillMaxWidth(),
      textRes = R.string.bc_get_money_detail_4_3,
      color = ThemeColor.neutralNormalTextColor
    )
    Spacer(modifier = Modifier.height(8.dp))
    BCAssetImage(name = "img_bc_super_big_win", contentDescription = null)
    Spacer(modifier = Modifier.height(8.dp))
    Text(
      text = StringExt.annotatedStringResource(R.string.bc_get_money_detail_5),
      modifier = Modifier.fillMaxWidth(),
      style = AppTypography.bodyMediumRegular()
        .copy(color = ThemeColor.neutralNormalTextColor)
    )
    Spacer(modifier = Modifier.height(20.dp))

    // Unlike the other headings, this one loads through the annotated helper while still using the
    // bold style.
    Text(
      text = StringExt.annotatedStringResource(R.string.bc_policy),
      modifier = Modifier.fillMaxWidth(),
      style = AppTypography.bodyMediumBold()
        .copy(color = ThemeColor.neutralNormalTextColor)
    )
    Spacer(modifier = Modifier.height(8.dp))
    Text(
      text = StringExt.annotatedStringResource(R.string.bc_policy_detail_1),
      modifier = Modifier.fillMaxWidth(),
      style = AppTypography.bodyMediumRegular()
        .copy(color = ThemeColor.neutralNormalTextColor)
    )
    Spacer(modifier = Modifier.height(8.dp))

    // These three dotted items come straight after an 8 dp spacer and have no spacing between
    // them.
    TextWithDot(
      modifier = Modifier.fillMaxWidth(),
      textRes = R.string.bc_policy_detail_2,
      color = ThemeColor.neutralNormalTextColor
    )
    TextWithDot(
      modifier = Modifier.fillMaxWidth(),
      textRes = R.string.bc_policy_detail_2_1,
      color = ThemeColor.neutralNormalTextColor
    )
    TextWithDot(
      modifier = Modifier.fillMaxWidth(),
      textRes = R.string.bc_policy_detail_2_2,
      color = ThemeColor.neutralNormalTextColor
    )

    Spacer(modifier = Modifier.height(8.dp))
    // This is the last item, with nothing after it, so the scrollable content ends right at this
    // text's bottom edge.
    Text(
      text = StringExt.annotatedStringResource(R.string.bc_policy_detail_3),
      modifier = Modifier.fillMaxWidth(),
      style = AppTypography.bodyMediumRegular()
        .copy(color = ThemeColor.neutralNormalTextColor)
    )
  }
}

@Composable
@Preview
@Suppress("FunctionName")
public fun InstructionViewPreview() {
  // This preview gets its own scroll state because it renders the view without the sheet that
  // normally supplies one.
  InstructionView(scrollState = rememberScrollState())
}
