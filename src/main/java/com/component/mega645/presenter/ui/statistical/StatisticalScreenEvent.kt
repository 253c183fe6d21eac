/*
 * Declares one-off effects for the statistics screen; the only one shows an error toast.
 */
package com.component.mega645.presenter.ui.statistical

import com.component.mega645.presenter.ui.root.model.ErrorToast

sealed class StatisticalScreenEvent {
    data class ShowErrorToast(val errorToast: ErrorToast) : StatisticalScreenEvent()
}
