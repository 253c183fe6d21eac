/*
 * Hides a shown error by setting its flag to false after a 2.5-second suspension; if the coroutine
 * is cancelled first, the flag stays set.
 */
package android.component.lode3m.presenter.ui.home.placebe

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun hideErrorAfterDelay(isShowError: MutableState<Boolean>) {
    delay(2500L)
    isShowError.value = false
}
