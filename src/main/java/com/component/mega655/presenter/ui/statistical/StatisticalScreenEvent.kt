/*
 * Defines the statistics screen's events, whose only case carries an ErrorToast to display.
 */
package com.component.mega655.presenter.ui.statistical

import com.component.mega655.presenter.ui.root.model.ErrorToast

sealed class StatisticalScreenEvent {
    data class ShowErrorToast(
        val errorToast: ErrorToast,
    ) : StatisticalScreenEvent()
}
