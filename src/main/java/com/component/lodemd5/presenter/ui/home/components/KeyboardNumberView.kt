/*
 * Draws a two-row numeric keypad and turns each key press into a caller callback. The first row
 * holds digits 1 to 5 and an erase key, and the second holds 6 to 9, 0 and a decimal point. Digit
 * keys pass their digit to onDigit as a string through small private helpers, while the dot and
 * erase keys call their own no-argument callbacks.
 */
package com.component.lodemd5.presenter.ui.home.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.component.lodemd5.presenter.ui.common.EraseButton
import com.component.lodemd5.presenter.ui.common.NumberButton

/**
 * Every callback defaults to doing nothing, so the keypad can be shown without any wiring, as the
 * preview does.
 */
@Composable
fun KeyboardNumberView(
    onDigit: (String) -> Unit = {},
    onDot: () -> Unit = {},
    onErase: () -> Unit = {}
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Each of the six keys in a row has weight 1, so they split the width left after the 4
            // dp gaps equally.
            listOf(1, 2, 3, 4, 5).forEach { digit ->
                NumberButton(
                    modifier = Modifier.weight(1f),
                    enabled = true,
                    number = digit,
                    onClick = {
                        dispatchDigitInput(
                            target = onDigit,
                            number = digit
                        )
                    }
                )
            }
            EraseButton(
                modifier = Modifier.weight(1f),
                enabled = true,
                onClick = onErase
            )
        }

        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Zero comes last in this row, and pressing it sends "0" to onDigit.
            listOf(6, 7, 8, 9, 0).forEach { digit ->
                NumberButton(
                    modifier = Modifier.weight(1f),
                    enabled = true,
                    number = digit,
                    onClick = {
                        dispatchDigit(
                            target = onDigit,
                            number = digit
                        )
                    }
                )
            }
            // The point key uses NumberButton with text instead of a number and reports through
            // onDot, never onDigit.
            NumberButton(
                modifier = Modifier.weight(1f),
                enabled = true,
                text = ".",
                onClick = { invokeAction(onDot) }
            )
        }
    }
}

@Preview
@Composable
private fun KeyboardNumberViewPreview() {
    KeyboardNumberView()
}

private fun dispatchDigitInput(
    target: (String) -> Unit,
    number: Int
) {
    // A digit of 7 reaches the caller as "7". dispatchDigit below does the same for the second
    // row.
    target(number.toString())
}

private fun dispatchDigit(
    target: (String) -> Unit,
    number: Int
) {
    target(number.toString())
}

private fun invokeAction(
    action: () -> Unit
) {
    action.invoke()
}
