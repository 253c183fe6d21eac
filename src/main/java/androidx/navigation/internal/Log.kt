/*
 * Android side of the shared info-level log call, forwarding tag and message to
 * android.util.Log.i.
 */
package androidx.navigation.internal

internal actual class Log {
    actual companion object {
        actual fun i(tag: String, message: String) {
            android.util.Log.i(tag, message)
        }
    }
}
