/*
 * A toast's type, its message and the screen meant to show it, which is MAIN by default.
 */
package ui.toast

import app.ui.util.StringText

data class ToastData(
    val type: ToastType,
    val message: StringText,
    val source: ToastSource = ToastSource.MAIN,
)
