/*
 * Screen state: pin-code visibility, splash origin and an optional toast.
 */
package com.component.mega645.presenter.ui

import ui.toast.ToastData

data class Mega635State(
    val isShowPinCode: Boolean = false,
    val isFromSplashScreen: Boolean = true,
    val toast: ToastData? = null,
)
