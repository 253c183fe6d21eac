/*
 * Screen state held by Power655ViewModel; it starts with these default values.
 */
package com.component.mega655.presenter.ui

import ui.toast.ToastData

data class Power655State(
    val isShowPinCode: Boolean = false,
    val isFromSplashScreen: Boolean = true,
    val toast: ToastData? = null,
)
