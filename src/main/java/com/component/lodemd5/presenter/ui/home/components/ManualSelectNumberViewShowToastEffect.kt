/*
 * Hides the error toast 2500 ms after starting, unless cancelled first.
 */
package com.component.lodemd5.presenter.ui.home.components

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun ManualSelectNumberViewShowToastEffect(isShowError: MutableState<Boolean>) {
    delay(2500)
    isShowError.value = false
}
