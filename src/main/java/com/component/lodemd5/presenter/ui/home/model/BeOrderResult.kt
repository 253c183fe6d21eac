/*
 * Carries a bet order's outcome: a success flag and an optional message.
 */
package com.component.lodemd5.presenter.ui.home.model

data class BeOrderResult(
    val isSuccess: Boolean,
    val message: String?
)
