/*
 * Reports the typed number at once. Then, after the 400 ms digit fade, it clears the digits and
 * unlocks the keypad.
 */
package com.component.lodemd5.presenter.ui.home.components

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun ManualSelectNumberViewAddNumberEffect(
    onAddNumber: ((Int) -> Unit),
    inputNumbers: MutableState<List<String>>,
    isAddingNumber: MutableState<Boolean>
) {
    onAddNumber(inputNumbers.value.joinToString("").toIntOrNull() ?: 0)
    delay(400)
    inputNumbers.value = listOf()
    isAddingNumber.value = false
}
