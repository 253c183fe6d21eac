/*
 * Shows a modal bottom sheet that lists recent rounds and lets the user pick one.
 * SelectRoundBottomSheet owns the sheet state and a coroutine scope. It wraps the caller's
 * callbacks so that picking a row or tapping the close icon first animates the sheet away and only
 * then calls onDismiss. SelectRoundBottomSheetContent draws the header and a scrolling list with a
 * height cap. SelectRoundItemView renders each row and highlights the one equal to selectedRound.
 */
package com.component.lodemd5.presenter.ui.result.components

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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.component.lodemd5.R
import com.component.lodemd5.data.model.Round
import com.component.lodemd5.presenter.ui.common.BaseBottomSheet
import com.component.lodemd5.theme.AppTypography
import com.component.lodemd5.theme.ThemeColor
import com.component.lodemd5.theme.toColor
import com.component.lodemd5.utils.MockData
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectRoundBottomSheet(
    selectedRound: Round?,
    lastRounds: List<Round>,
    onSelectRound: (Round) -> Unit = {},
    onDismiss: () -> Unit = {}
) {
  // skipPartiallyExpanded = true makes the sheet open straight to full height with no half-open
  // stop, so hide() goes directly from expanded to hidden.
  val sheetState = rememberModalBottomSheetState(
    skipPartiallyExpanded = true,
  )
  val scope = rememberCoroutineScope()
  // The sheet's own dismiss request is passed straight to onDismiss. Only the two wrapped
  // callbacks below run the hide animation first.
  BaseBottomSheet(
    onDismissRequest = onDismiss,
    state = sheetState
  ) {
    // Hide the sheet first, then notify dismissal once the animation finished
    val onSelectRoundItem = remember<(Round) -> Unit>(onSelectRound, scope, sheetState, onDismiss) {
        { round: Round ->
          onSelectRound(round)
          // onSelectRound has already run synchronously before this coroutine starts. The caller
          // gets the pick at once, while onDismiss waits until hide() finishes suspending.
          scope.launch {
            sheetState.hide()
            onDismiss()
          }
      }
    }
    // This is the same hide-then-dismiss sequence, used for the close icon. The remember keys
    // rebuild the lambda only when scope, sheetState or onDismiss change, so the content does not
    // receive a new lambda on every recomposition.
    val onDismissSheet = remember<()->Unit>(scope, sheetState, onDismiss) {
      {
        scope.launch {
          sheetState.hide()
          onDismiss()
        }
      }
    }
    SelectRoundBottomSheetContent(
      selectedRound = selectedRound,
      lastRounds = lastRounds,
      onSelectRound = onSelectRoundItem,
      onDismiss = onDismissSheet,
    )
  }
}

@Composable
internal fun SelectRoundBottomSheetContent(
  selectedRound: Round?,
  lastRounds: List<Round>,
  onSelectRound: (Round) -> Unit = {},
  onDismiss: () -> Unit = {}
) {
  // Clipping comes before background so the dark fill takes the 12dp top-rounded shape. The
  // padding added after background sits inside the fill, and navigationBarsPadding keeps the last
  // rows above the system navigation bar.
  val modifier = Modifier
    .clip(
      RoundedCornerShape(
        topStart = 12.dp,
        topEnd = 12.dp,
        bottomEnd = 0.dp,
        bottomStart = 0.dp
      )
    )
    .background(
      Color(
        0xFF01102D
      )
    )
    .padding(
      horizontal = 16.dp
    )
    .padding(
      top = 12.dp
    )
    .navigationBarsPadding()

  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
  ){
    Row(
      modifier = Modifier.heightIn(min = 28.dp),
      verticalAlignment = Alignment.CenterVertically,
    ){
      // weight(1f) gives the title all the width the icon leaves free, which pushes the close icon
      // to the end of the row.
      Text(
        modifier = Modifier.weight(1f),
        text = stringResource(R.string.select_period_count).uppercase(),
        style = AppTypography.headingH4().copy(
          color = ThemeColor.text.secondaryNormal.toColor(),
        )
      )
      val interactionSource = remember { MutableInteractionSource() }
      // The ripple is unbounded with a 20dp radius, so it can spread past the icon's bounds.
      // Color.Unspecified keeps the drawable's own colors.
      Icon(
        painter = painterResource(R.drawable.ic_ldmd5_close),
        contentDescription = null,
        tint = Color.Unspecified,
        modifier = Modifier.clickable(
          interactionSource = interactionSource,
          indication = ripple(bounded = false, radius = 20.dp),
          onClick = onDismiss,
        ),
      )
    }
    Spacer(modifier = Modifier.height(16.dp))
    // Each row is 48dp and rows are 4dp apart, so six rows take 6*48 + 5*4 = 308dp. Up to six
    // rounds fit without scrolling, and any more scroll.
    LazyColumn(
      modifier = Modifier.heightIn(max = 308.dp),
      verticalArrangement = Arrangement.spacedBy(4.dp),
    ){
      // No key is given, so rows are tracked by position. The selected flag relies on Round
      // equality with selectedRound, and a null selectedRound highlights no row.
      items(lastRounds.size){ index->
        SelectRoundItemView(
          selected = lastRounds[index] == selectedRound,
          round = lastRounds[index],
          onClick = onSelectRound
        )
      }
    }
    Spacer(modifier = Modifier.height(8.dp))
  }
}

@Composable
internal fun SelectRoundItemView(
  selected: Boolean,
  round: Round,
  onClick: (Round) -> Unit
){
  // The border uses the same 4dp shape as the clip, so the outline follows the rounded corners of
  // the row.
  val modifier = Modifier
    .fillMaxWidth()
    .height(48.dp)
    .clip(RoundedCornerShape(4.dp))
    .border(
      width = 1.dp,
      color = if (selected) ThemeColor.border.neutralActive.toColor()
      else ThemeColor.border.thirtyNormal.toColor(),
      shape = RoundedCornerShape(4.dp),
    )

  val interactionSource = remember { MutableInteractionSource() }
  // Clicking the already selected round does nothing
  val onSelectedRoundClick = remember<() -> Unit>(selected, onClick, round) {
      {
          // The remember keys include selected, so this guard always checks the row's current
          // selection state rather than a stale one.
          if (!selected)  onClick(round)
      }
  }

  // clickable is applied before padding, so the whole 48dp row, including the 12dp start inset,
  // responds to taps. The padding only moves the content.
  Box(
    modifier = modifier.clickable(
      interactionSource = interactionSource,
      indication = ripple(color = MaterialTheme.colorScheme.primary),
      onClick = onSelectedRoundClick
      ).padding(start = 12.dp),
    contentAlignment = Alignment.TopStart
  ){
    Text(
      modifier = Modifier.align(Alignment.CenterStart),
      text = round.no,
      style = AppTypography.bodyMediumBold().copy(
        color = if (selected) ThemeColor.primary.c500.toColor()
        else ThemeColor.neutral.c0.toColor(),
      )
    )
    // Only the selected row gets the check icon, pinned to the top-end corner.
    if (selected){
      Icon(
        painter = painterResource(R.drawable.ic_ldmd5_option_selected),
        contentDescription = null,
        tint = Color.Unspecified,
        modifier = Modifier.align(Alignment.TopEnd)
      )
    }
  }
}

@Preview
@Composable
private fun SelectPeriodCountBottomSheetContentPreview() {
  // Appending 0 gives the same no as the first generated row, so the preview shows the first row
  // as selected, since copy() rows compare by their fields.
  val selectedRound = MockData.ROUND.copy(no = MockData.ROUND.no + "0")
  val rounds = List(10) { MockData.ROUND.copy(no = MockData.ROUND.no + it) }
  SelectRoundBottomSheetContent(
    selectedRound = selectedRound,
    lastRounds = rounds,
  )
}
