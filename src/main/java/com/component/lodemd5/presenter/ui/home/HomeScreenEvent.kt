/*
 * One-off home screen events; the single case carries an error toast.
 */
package com.component.lodemd5.presenter.ui.home

import com.component.lodemd5.presenter.ui.root.model.ErrorToast

sealed class HomeScreenEvent {
    data class ShowErrorToast(val errorToast: ErrorToast) : HomeScreenEvent()
}  // 一次性事件
