/*
 * Carries an order outcome as a success flag and optional message.
 */
package android.component.lode3m.presenter.ui.home.model

data class BeOrderResult(val isSuccess: Boolean, val message: String?)
