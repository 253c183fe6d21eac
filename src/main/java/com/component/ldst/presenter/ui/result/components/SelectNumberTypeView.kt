/*
 * Draws a fixed row of three equal-width chips for picking a NumberType and reports taps to the
 * caller. The selection lives outside: the caller passes the current type in and updates it from
 * onSelectNumberType, so a tap only moves the highlight once the caller recomposes with the new
 * value. Each chip takes its size from the row and handles its own background, ripple and label.
 */
package com.component.ldst.presenter.ui.result.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.component.ldst.presenter.ui.result.model.NumberType
import com.component.ldst.theme.AppTypography
import com.component.ldst.theme.ThemeColor
import com.component.ldst.theme.toColor
import unnamed.clipRounded as roundedCorner

@Composable
private fun SelectNumberTypeItemView(
  modifier: Modifier,
  selected: Boolean,
  type: NumberType,
  onClick: () -> Unit,
) {
  // Rounding is applied before the background so the fill is clipped to the corners; only the fill
  // colour depends on selected.
  val visibleActionModifier =
    modifier
      .roundedCorner(2)
      .background(
        if (selected) {
          ThemeColor.primary.c600.toColor()
        } else {
          ThemeColor.border.thirtyNormal.toColor()
        }
      )

  // Remembered so the same interaction source survives recompositions and the ripple state is not
  // reset.
  val interactionSource = remember { MutableInteractionSource() }

  val actionModifier =
    visibleActionModifier.clickable(
      interactionSource = interactionSource,
      indication = ripple(color = MaterialTheme.colorScheme.primary),
      onClick = onClick,
    )
  Box(modifier = actionModifier, contentAlignment = Alignment.Center) {
    Text(
      text = stringResource(type.nameRes),
      style =
        AppTypography.bodySmallBold().copy(color = ThemeColor.text.thirtyNormal.toColor()),
    )
  }
}

@Composable
fun SelectNumberTypeView(
  selectedNumberType: NumberType,
  onSelectNumberType: (NumberType) -> Unit,
) {
  // The order here is the left-to-right order on screen.
  val items = listOf(NumberType.Full, NumberType.TwoNumber, NumberType.ThreeNumber)
  Row(
    modifier = Modifier.height(32.dp),
    horizontalArrangement = Arrangement.spacedBy(4.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    for (item in items) {
      // Weight 1 on each of the three chips splits the row width equally after the two 4dp gaps.
      SelectNumberTypeItemView(
        modifier = Modifier.weight(1f).fillMaxHeight(),
        selected = item == selectedNumberType,
        type = item,
        onClick = { onSelectNumberType(item) },
      )
    }
  }
}

@Preview
@Composable
private fun SelectNumberTypeViewPreview() {
  SelectNumberTypeView(
    selectedNumberType = NumberType.Full,
    onSelectNumberType = {},
  )
}
