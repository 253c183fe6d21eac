/*
 * Holds an order's outcome: a success flag plus an optional message.
 */
package com.component.mega655.presenter.ui.home.model

data class BeOrderResult (
    val isSuccess: Boolean,
    val message: String?,
)
