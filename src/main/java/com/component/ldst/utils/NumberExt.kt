/*
 * Number text helpers: one prints whole floats without a fraction, and the other keeps the
 * trailing digits that a NumberType asks for.
 */
package com.component.ldst.utils

import android.annotation.SuppressLint
import com.component.ldst.presenter.ui.result.model.NumberType

fun Float.formatFloatToString(): String {
    // 3.0f gives "3", -4.0f gives "-4", and 2.5f gives "2.5".
    return if (this % 1 == 0f) this.toInt().toString() else this.toString()
}

@SuppressLint("DefaultLocale")
fun String.formatNumberType(numberType: NumberType): String {
    val number = this
    return when (numberType) {
        NumberType.Full -> number
        // Keeps the trailing digits: "12345" gives "45" or "345"; shorter text is returned whole.
        NumberType.TwoNumber -> number.takeLast(2)
        NumberType.ThreeNumber -> number.takeLast(3)
    }
}
