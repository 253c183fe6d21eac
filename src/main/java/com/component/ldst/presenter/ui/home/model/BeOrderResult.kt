/*
 * Carries the outcome of a bet order: success flag plus optional message.
 */
package com.component.ldst.presenter.ui.home.model

data class BeOrderResult(
    val success: Boolean,
    val msg: String?,
)
