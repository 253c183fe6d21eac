/*
 * Checks that each disposable reverses its setup when dispose() is called. On a Robolectric
 * activity, the keep-screen-on window flag is cleared. On a hand-built lifecycle, the observer is
 * removed, so later events skip it.
 */
package effects

import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DisposablesTest {

    @Test
    fun disposingUndoesWhatTheEffectSetUp() {
        // Keep screen on: the flag set on entering the effect is cleared on leaving it.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Set by hand first, so a cleared flag afterwards can only come from dispose().
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        KeepScreenOnDisposable(activity).dispose()
        assertFalse(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)

        // Lifecycle observer: after dispose, later lifecycle events no longer reach it.
        val owner = object : LifecycleOwner {
            // createUnsafe skips the main-thread check, so events can be driven straight from the
            // test thread.
            val registry = LifecycleRegistry.createUnsafe(this)
            override val lifecycle: Lifecycle get() = registry
        }
        val events = mutableListOf<Lifecycle.Event>()
        val observer = LifecycleEventObserver { _, event -> events += event }
        owner.registry.addObserver(observer)
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        assertTrue(Lifecycle.Event.ON_CREATE in events)
        LifecycleObserverDisposable(owner.lifecycle, observer).dispose()
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        // ON_START was sent after dispose, so only the earlier ON_CREATE is recorded.
        assertEquals(listOf(Lifecycle.Event.ON_CREATE), events)
    }
}
