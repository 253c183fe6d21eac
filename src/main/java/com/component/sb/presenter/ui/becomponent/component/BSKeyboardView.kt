/*
 * Compose number pad for entering a bet amount. Each row of BSKeyboardEnum.KEYPAD_BUTTONS becomes
 * a row of equal-width rounded keys, and a tap passes the current amount and the pressed key to
 * invokeKeyPressHandler. That function works out the new text and reports it through onKeyPress.
 * The view keeps no state of its own, so the caller must pass the reported value back as totalBet
 * for the next press to build on it.
 */
package com.component.sb.presenter.ui.becomponent.component

import androidx.compose.foundation.clickable
import extensions.toBigDecimalOrZero
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.theme.ThemeUtils
import com.component.sb.local.LocalColorsManager
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager



private val keypadButtons = listOf(
    listOf("+100K", "+200K", "+500K", "Tối đa"),
    listOf("1", "2", "3", "4", "5", "6"),
    listOf("7", "8", "9", "0", "00", "⌫")
)

@Composable
fun BSKeyboardView(
    totalBet: String,
    manager: ThemeManager = LocalColorsManager.current,
    onKeyPress: (newValue: String, isMax : Boolean) -> Unit = {_, _->}
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Every key in a row gets weight 1f, so a row of six keys gives each key a narrower width
        // than a row of four.
        BSKeyboardEnum.KEYPAD_BUTTONS.forEach { row ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top
            ) {
                row.forEach { key ->
                    Box(
                        modifier = ThemeUtils.backgroundNormalWithDefaults(
                            manager,
                            Modifier
                                .weight(1f)
                                .height(40.dp)
                                .clip(RoundedCornerShape(8.dp))
                                .clickable {
                                    invokeKeyPressHandler(totalBet, key, onKeyPress)
                                }
                        ),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = key.label,
                            color = ThemeUtils.normalTextColor(manager),
                            style = AppTypography.bodyMediumBold()
                        )
                    }
                }
            }
        }
    }
}

/**
 * Chooses the edit from the pressed key. Every branch except MAX, and a digit press that hits the
 * length limit, ends in a single onKeyPress call with isMax false.
 */
private fun invokeKeyPressHandler(
    currentValue: String,
    newValue: BSKeyboardEnum,
    onKeyPress: (newValue: String, isMax : Boolean) -> Unit
) {
    val result = when (newValue) {
        BSKeyboardEnum.BACKSPACE -> {
            val backSpace = when {
                // A blank or whitespace-only input collapses to an empty string instead of losing
                // one character.
                currentValue.isBlank() -> ""
                else -> currentValue.dropLast(1)
            }
            backSpace
        }

        BSKeyboardEnum.MAX -> {
            // For the max key the handler reports an empty string with isMax true and returns
            // early, so computing the amount is left to the caller.
            onKeyPress("", true)
            return
        }

        BSKeyboardEnum.PLUS_100K,
        BSKeyboardEnum.PLUS_200K,
        BSKeyboardEnum.PLUS_500K -> {
            // BigDecimal arithmetic keeps large sums exact. For example, "100" plus a key value of
            // 100000 gives "100100".
            val value = currentValue.toBigDecimalOrZero()
            val newValueCommand = newValue.value.toBigDecimal()
            value.add(newValueCommand).toString()
        }

        else -> {
            // Digits are only appended while the input has at most 8 characters
            if (currentValue.length > 8) {
                return
            }
            "$currentValue${newValue.label}"
        }
    }
    onKeyPress(result, false)
}

@Preview(showBackground = true)
@Composable
fun BSKeyboardViewPreview() {
    val value = "100"
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Draws one keyboard for each available theme, all showing the same amount.
        val managerIndexed = ThemeUtils.getThemesIterator()
        while (managerIndexed.hasNext()) {
            val item = managerIndexed.next()
            BSKeyboardView(value, item)
        }
    }
}
