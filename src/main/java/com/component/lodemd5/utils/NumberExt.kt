/*
 * Display formatting helpers for floats and number strings.
 */
package com.component.lodemd5.utils

import android.annotation.SuppressLint
import com.component.lodemd5.presenter.ui.result.model.NumberType

fun Float.formatFloatToString(): String {
    // A float with no fraction drops the decimal part, so 3.0 prints as 3 while 3.5 stays 3.5.
    return if (this % 1 == 0f) {
        this.toInt().toString()
    } else {
        this.toString()
    }
}

@SuppressLint("DefaultLocale")
fun String.formatNumberType(numberType: NumberType): String {
    // 12345 with TwoNumber gives 45; shorter strings return whole.
    return when (numberType) {
        NumberType.Full -> this
        NumberType.TwoNumber -> this.takeLast(2)
        NumberType.ThreeNumber -> this.takeLast(3)
    }
}
