/*
 * Declares the one-off events the history screen can emit, here only a request to show an error
 * toast.
 */
package com.component.lodemd5.presenter.ui.history

import com.component.lodemd5.presenter.ui.root.model.ErrorToast

public sealed class HistoryScreenEvent {
  public data class ShowErrorToast(
    public val errorToast: ErrorToast,
  ) : HistoryScreenEvent()
}
