/*
 * Draws a one-row selector for the three `NumberType` options. `SelectNumberTypeView` builds the
 * fixed option list and lays out one item per option. Each item compares its type with the
 * caller's `selectedNumberType` and sends taps back through `onSelectNumberType`, so the caller
 * holds the selection state. The preview draws the row with `Full` selected.
 */
package com.component.lodemd5.presenter.ui.result.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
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

import com.component.lodemd5.presenter.ui.result.model.NumberType
import com.component.lodemd5.theme.AppTypography
import com.component.lodemd5.theme.ThemeColor
import com.component.lodemd5.theme.toColor

/**
 * Padding comes before the background or border in the chain, so the selected fill or unselected
 * outline is drawn inside the 4dp inset, not at the item's outer edge.
 */
@Composable
private fun SelectNumberTypeItemView(
    modifier: Modifier,
    isSelected: Boolean,
    type: NumberType,
    onClick: () -> Unit
) {
    Box(
        modifier = modifier
            .padding(4.dp)
            .then(
                if (isSelected) {
                    // A selected item gets a fill with no shape and no border, so its corners stay
                    // square. An unselected item gets only a 1dp rounded outline.
                    Modifier.background(ThemeColor.background.secondaryNormal.toColor())
                } else {
                    Modifier.border(
                        1.dp,
                        ThemeColor.border.thirtyNormal.toColor(),
                        RoundedCornerShape(4.dp)
                    )
                }
            )
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(color = MaterialTheme.colorScheme.primary),
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        // The label comes from the type's string resource, and its colour switches on `isSelected`
        // to match the decoration.
        Text(
            modifier = Modifier,
            text = stringResource(type.nameRes),
            style = AppTypography.bodySmallBold().copy(
                color = if (isSelected) {
                    ThemeColor.text.thirtyNormal.toColor()
                } else {
                    ThemeColor.text.thirtySubdued.toColor()
                }
            )
        )
    }
}

@Composable
fun SelectNumberTypeView(
    selectedNumberType: NumberType,
    onSelectNumberType: (NumberType) -> Unit
) {
    // The order of this list is the left-to-right order on screen.
    val numberTypeItems = listOf(
        NumberType.Full,
        NumberType.TwoNumber,
        NumberType.ThreeNumber
    )
    // The row has a fixed 32dp height, which `fillMaxHeight` lets each item take in full.
    Row(
        modifier = Modifier.height(32.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each item has weight 1f, so the three share the width left after the two 4dp gaps
        // equally. Only the type equal to `selectedNumberType` is drawn as selected.
        numberTypeItems.forEach { type ->
            SelectNumberTypeItemView(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                isSelected = type == selectedNumberType,
                type = type
            ) {
                // This passes the tapped type up. The highlight moves only when the caller passes
                // a new `selectedNumberType`.
                onSelectNumberType(type)
            }
        }
    }
}

@Composable
@Preview
private fun SelectNumberTypeViewPreview() {
    SelectNumberTypeView(
        selectedNumberType = NumberType.Full,
        onSelectNumberType = {}
    )
}
