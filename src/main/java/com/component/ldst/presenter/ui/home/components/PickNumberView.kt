/*
 * Shows a lottery pick panel: a header row with a guide button, a selected-count label and random
 * and clear buttons, and under it a grid of number slots. Selections are owned by the caller, and
 * changes go back through onRemoveNumber, onRandom and onClearAll. The only local state is the
 * guide flag. Opening the guide calls onBlurBackground(true) before the sheet appears, and
 * dismissing it calls onBlurBackground(false) and hides the sheet.
 */
package com.component.ldst.presenter.ui.home.components

import android.annotation.SuppressLint
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.component.ldst.R
import com.component.ldst.presenter.ui.common.BackgroundRadialView
import com.component.ldst.presenter.ui.common.NumberView
import com.component.ldst.presenter.ui.home.model.LotteryDetail
import com.component.ldst.theme.AppTypography
import com.component.ldst.theme.ThemeColor
import com.component.ldst.utils.MockData
import com.component.ldst.utils.drawImageBehind
import app.theme.neutralC0ColorLdst

@Composable
private fun NumbersListView(
  detail: LotteryDetail,
  selectedList: List<Int?>,
  onNumberSelected: (Int) -> Unit = {},
) {
  // Builds exactly maxTickets slots, so empty slots still render and any selections past
  // maxTickets are dropped; for example, maxTickets 6 with [27, 28] gives [27, 28, null, null,
  // null, null].
  val numbers = List(detail.maxTickets) { selectedList.getOrNull(it) }
  // Above 4 slots the first row gets half, rounded down: 6 slots gives 3 and 3, and 7 gives 3 then
  // 4. With 4 or fewer slots, 5 columns keeps every slot in the first row, and 0 slots leaves both
  // rows empty.
  val columns = if (numbers.size > 4) numbers.size / 2 else 5
  // First row takes `columns` slots, second row takes all the rest
  val row1Numbers = numbers.take(columns)
  // The guard keeps the slice range from going past the end when every slot fits the first row.
  val row2Numbers = if (numbers.size > columns) numbers.slice(columns..numbers.lastIndex) else emptyList()
  Column(
    horizontalAlignment = Alignment.CenterHorizontally,
    verticalArrangement = Arrangement.spacedBy(12.dp),
    modifier = Modifier
      .fillMaxWidth()
      .animateContentSize()
  ) {
    Column(
      horizontalAlignment = Alignment.Start,
      verticalArrangement = Arrangement.spacedBy(2.dp),
      modifier = Modifier.padding(horizontal = 8.dp)
    ) {
      Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
      ) {
        // A row of fewer than 5 cells caps each cell at 70dp, so a short row does not stretch. A
        // row of 5 or more shares the width equally through weight.
        row1Numbers.forEach { number ->
          val itemModifier =
            if (row1Numbers.size < 5) Modifier
              .widthIn(max = 70.dp)
              .fillMaxWidth()
            else Modifier.weight(1f)
          // Only filled slots show as selected, and a tap on a null slot does nothing. The cell's
          // index is the lottery's maxNumbersPerTicket, not the slot position.
          NumberView(
            count = number,
            selectable = false,
            selected = number != null,
            modifier = itemModifier,
            index = detail.maxNumbersPerTicket,
            onClick = { number?.let { onNumberSelected(number) } }
          )
        }
      }
      // This row is built only when the split leaves slots for it.
      if (row2Numbers.isNotEmpty()) {
        Row(
          verticalAlignment = Alignment.Top,
          horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
          row2Numbers.forEach { number ->
            val itemModifier =
              if (row2Numbers.size < 5) Modifier
                .widthIn(max = 70.dp)
                .fillMaxWidth()
              else Modifier.weight(1f)
            NumberView(
              count = number,
              selectable = false,
              selected = number != null,
              modifier = itemModifier,
              index = detail.maxNumbersPerTicket,
              onClick = { number?.let { onNumberSelected(number) } }
            )
          }
        }
      }
    }
  }
}

/**
 * Preview with six selections, filling the slots from a two-number mock lottery.
 */
@Preview
@Composable
private fun PickNumberViewPreview() {
  PickNumberView(
    lotteryDetail = MockData.MOCK_LOTTERY_TWO_NUMBER,
    selectedNumbers = listOf(27, 28, 29, 30, 31, 32)
  )
}

@Preview
@Composable
private fun PickNumberParlayViewPreview() {
  PickNumberView(
    lotteryDetail = MockData.MOCK_LOTTERY_PARLAY_TWO_NUMBER,
    selectedNumbers = listOf(27, 28)
  )
}

@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun PickNumberView(
  modifier: Modifier = Modifier,
  lotteryDetail: LotteryDetail,
  selectedNumbers: List<Int?>,
  onRemoveNumber: (Int) -> Unit = {},
  onRandom: () -> Unit = {},
  onClearAll: () -> Unit = {},
  onBlurBackground: (Boolean) -> Unit = {},
) {
  // Plain remember keeps the flag across recompositions but not across configuration changes.
  val isVisibleGuide = remember { mutableStateOf(false) }

  BackgroundRadialView(
    modifier,
    Color(0xFF12CDD0),
    Color(0x0012CDD0),
    Color(0xFF12CDD0),
    padding = PaddingValues(top = 0.dp, bottom = 12.dp)
  ) {
    val context = LocalContext.current

    Box(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp), contentAlignment = Alignment.TopStart) {
      // Blur is requested before the flag is set, so the background dims when the guide sheet is
      // shown.
      OutlinedButton(
        modifier = Modifier
          .heightIn(min = 24.dp)
          .align(Alignment.CenterStart),
        iconRes = R.drawable.ic_ldst_guide,
        textRes = R.string.guide,
        onClick = {
          onBlurBackground(true)
          isVisibleGuide.value = true
        }
      )
      Row(
        modifier = Modifier
          .heightIn(min = 36.dp)
          .widthIn(min = 139.dp)
          .drawImageBehind(context, R.drawable.ic_ldst_bg_pick_number_view_top)
          .align(Alignment.Center),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
      ) {
        Text(
          stringResource(R.string.selected_numbers_colon),
          style = AppTypography.bodySmallRegular().copy(color = ThemeColor.neutralC0ColorLdst()),
        )
        // The count uses the raw list size, so any null entries in selectedNumbers are counted
        // too.
        Text(
          "${selectedNumbers.size} ${" "}/${lotteryDetail.maxTickets}",
          style = AppTypography.bodySmallBold().copy(color = ThemeColor.neutralC0ColorLdst()),
        )
      }
      Row(
        modifier = Modifier.align(Alignment.CenterEnd),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
      ) {
        OutlinedButton(
          modifier = Modifier.size(24.dp),
          iconRes = R.drawable.ic_ldst_random,
          onClick = onRandom
        )
        Spacer(Modifier.width(8.dp))
        OutlinedButton(
          modifier = Modifier.size(24.dp),
          iconRes = R.drawable.ic_clear,
          onClick = onClearAll
        )
      }
    }
    Spacer(modifier = Modifier.height(8.dp))
    // A tap on a filled slot passes that number straight to onRemoveNumber.
    NumbersListView(
      detail = lotteryDetail,
      selectedList = selectedNumbers,
      onNumberSelected = onRemoveNumber
    )
  }
  // The sheet is drawn outside the radial background and appears only while the flag is set. Its
  // dismiss handler undoes the blur and clears the flag.
  if (isVisibleGuide.value) {
    GuideBottomSheet(
      lotteryDetail = lotteryDetail,
      onDismiss = {
        onBlurBackground(false)
        isVisibleGuide.value = false
      }
    )
  }
}
