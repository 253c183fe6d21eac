/*
 * Runs the given callback when a time zone change broadcast arrives, and ignores null intents and
 * every other action. It has no no-argument constructor, so it must be registered in code rather
 * than declared in the manifest.
 */
package android.component.lode3m.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent


class TimeZoneChangedReceiver(
    private val onTimeZoneChanged: () -> Unit
): BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        val action = intent?.action
        if (action == Intent.ACTION_TIMEZONE_CHANGED) onTimeZoneChanged.invoke()
    }
}
