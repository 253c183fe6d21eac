package com.component.ldst.utils

import android.annotation.SuppressLint
import com.component.ldst.presenter.ui.result.model.NumberType

fun Float.formatFloatToString(): String {
    // Whole values drop the fraction: 3.0f gives "3", 2.5f gives "2.5".
    return if (this % 1 == 0f) this.toInt().toString() else this.toString()
}

@SuppressLint("DefaultLocale")
fun String.formatNumberType(numberType: NumberType): String {
    val number = this
    return when (numberType) {
        NumberType.Full -> number
        // Only shorter text is padded: "7" gives "07", and "123" stays as is.
        NumberType.TwoNumber -> number.padStart(2, '0')
        NumberType.ThreeNumber -> number.padStart(3, '0')
    }
}
