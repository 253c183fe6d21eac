/*
 * Waits 2.5 seconds, then sets the given error flag to false, hiding the error.
 */
package android.component.lode3m.presenter.ui.home.components

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun hideErrorAfterDelay(
    isShowError: MutableState<Boolean>
) {
    delay(timeMillis = 2500)
    isShowError.value = false
}
