/*
 * Draws a two-row number pad that holds no state and reports each press through one of three
 * callbacks. Digit buttons send their digit as a one-character string to onInput, the point button
 * calls onDecimal, and the erase button calls onErase, so the caller builds and edits the value.
 */
package com.component.ldst.presenter.ui.home.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.component.ldst.presenter.ui.common.EraseButton
import com.component.ldst.presenter.ui.common.NumberButton

/**
 * All three callbacks default to doing nothing, which lets the preview below call this with no
 * arguments.
 */
@Composable
fun KeyboardNumberView(
    onInput: (String) -> Unit = { Unit },
    onDecimal: () -> Unit = { Unit },
    onErase: () -> Unit = { Unit }
) {
    Column(
        modifier = Modifier.padding(horizontal = 12.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Each button in a row takes weight 1, so the six buttons share the row width equally
            // after the 4dp gaps.
            listOf(1, 2, 3, 4, 5).forEach { number ->
                NumberButton(
                    modifier = Modifier.weight(1f),
                    enabled = true,
                    number = number,
                    onClick = {
                        onInput.invoke(number.toString())
                    }
                )
            }

            // The erase button gets onErase itself as its click handler, with no wrapping lambda.
            EraseButton(
                modifier = Modifier.weight(1f),
                enabled = true,
                onClick = onErase
            )
        }

        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Zero comes last here so this row also holds six buttons and lines up with the first
            // row.
            listOf(6, 7, 8, 9, 0).forEach { number ->
                NumberButton(
                    modifier = Modifier.weight(1f),
                    enabled = true,
                    number = number,
                    onClick = {
                        onInput.invoke(number.toString())
                    }
                )
            }

            // The point calls onDecimal and never reaches onInput as text, so the caller handles
            // it apart from digits.
            NumberButton(
                modifier = Modifier.weight(1f),
                enabled = true,
                number = ".",
                onClick = {
                    onDecimal.invoke()
                }
            )
        }
    }
}

@Preview
@Composable
private fun KeyboardNumberViewPreview() {
    KeyboardNumberView()
}
