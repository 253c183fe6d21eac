/*
 * Screen state with the saved one-touch amount and balance, both as text.
 */
package com.component.sb.presenter.ui.profile.onetouchplay

data class OneTouchPlayState(
    val storedAmount: String = "",
    val balance: String = "",
)
