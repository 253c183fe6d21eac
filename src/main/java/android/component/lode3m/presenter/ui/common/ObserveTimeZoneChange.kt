/*
 * Registers a time zone change receiver while the calling composable is in composition and calls
 * the latest callback on each change.
 */
package android.component.lode3m.presenter.ui.common

import android.component.lode3m.receiver.TimeZoneChangedReceiver
import android.content.Intent
import android.content.IntentFilter
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext

@Composable
fun ObserveTimeZoneChange(onTimeZoneChanged: () -> Unit) {

    val context = LocalContext.current

    // Always collect latest callback value
    val updatedOnTimeZoneChanged = rememberUpdatedState(onTimeZoneChanged)

    // Keyed on Unit, so registration happens once; new callbacks arrive through the updated state
    // instead of re-registering.
    DisposableEffect(Unit) {
        val timeZoneReceiver = TimeZoneChangedReceiver { updatedOnTimeZoneChanged.value() }
        context.registerReceiver(
            timeZoneReceiver,
            IntentFilter(Intent.ACTION_TIMEZONE_CHANGED)
        )

        // Unregistering on leave stops the context from holding the receiver afterward.
        onDispose {
            context.unregisterReceiver(timeZoneReceiver)
        }
    }
}
