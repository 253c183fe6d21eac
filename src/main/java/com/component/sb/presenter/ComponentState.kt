/*
 * Immutable screen state whose defaults describe a logged-out start from the splash screen with
 * zero balance.
 */
package com.component.sb.presenter

import ui.toast.ToastData

data class ComponentState(
    val balance: Double = 0.0,
    val isShowPinCode: Boolean = false,
    val isLoggedIn: Boolean = false,
    val isFromSplashScreen: Boolean = true,
    val toast: ToastData? = null
)
