/*
 * Formats numbers for display: whole floats lose their ".0", and digit strings are cut to the
 * length a NumberType asks for.
 */
package android.component.lode3m.utils

import android.annotation.SuppressLint
import android.component.lode3m.presenter.ui.result.model.NumberType

fun Float.formatFloatToString(): String {
    // 3.0f gives "3", while 2.5f keeps "2.5".
    return if (this % 1 == 0f) {
        "${this.toInt()}"
    } else {
        "$this"
    }
}

@SuppressLint("DefaultLocale")
fun String.formatNumberType(numberType: NumberType): String {
    return when (numberType) {
        NumberType.Full -> this
        // takeLast returns shorter strings whole, so "7" stays "7".
        NumberType.TwoNumber -> this.takeLast(2)
        NumberType.ThreeNumber -> this.takeLast(3)
    }
}
