/*
 * Wraps a plain message in ToastData with a fixed type and hands it to the ToastManager's show.
 * Each of the four helpers differs only in the ToastType it sets.
 */
package com.component.sb.extension

import app.ui.util.toStringText
import ui.toast.ToastData
import ui.toast.ToastManager
import ui.toast.ToastType

fun ToastManager.showSuccess(message: String) {
    show(ToastData(ToastType.SUCCESS, message.toStringText()))
}

fun ToastManager.showError(message: String) {
    show(ToastData(ToastType.ERROR, message.toStringText()))
}

fun ToastManager.showInfo(message: String) {
    show(ToastData(ToastType.INFO, message.toStringText()))
}

fun ToastManager.showWarning(message: String) {
    show(ToastData(ToastType.WARNING, message.toStringText()))
}
