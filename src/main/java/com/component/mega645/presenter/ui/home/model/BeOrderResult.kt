/*
 * Carries an order outcome: a success flag plus an optional message.
 */
package com.component.mega645.presenter.ui.home.model

data class BeOrderResult(val isSuccess: Boolean, val message: String?)
