/*
 * Events for the statistic screen; its single variant carries one ErrorToast.
 */
package com.component.ldst.presenter.ui.statistic

import com.component.ldst.presenter.ui.root.model.ErrorToast

sealed class StatisticScreenEvent {
  data class ShowErrorToast(val errorToast: ErrorToast) : StatisticScreenEvent()
}
