/*
 * Declares the screen's events; its single case carries an ErrorToast to display.
 */
package com.component.lodemd5.presenter.ui.statistic

import com.component.lodemd5.presenter.ui.root.model.ErrorToast

internal sealed class StatisticScreenEvent {
	data class ShowErrorToast(val errorToast: ErrorToast) : StatisticScreenEvent()
}
