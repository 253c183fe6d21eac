/*
 * One-time event telling the result screen to show an ErrorToast.
 */
package com.component.lodemd5.presenter.ui.result

import com.component.lodemd5.presenter.ui.root.model.ErrorToast

sealed class ResultScreenEvent {
    data class ShowErrorToast(val errorToast: ErrorToast) : ResultScreenEvent()
}
