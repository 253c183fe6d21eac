/*
 * Lifecycle observer that sends each state change to one of four handlers chosen by a: 0 goes to
 * NavControllerImpl.g, 1 to SavedStateRegistryImpl.a, 2 to AppActivity.l, and anything else to a
 * callback stored in a State. h must be of the type that matches a, or the cast throws
 * ClassCastException.
 */
package androidx.navigation.internal

import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.internal.SavedStateRegistryImpl

import com.cocos.game.AppActivity

/**
 * Dispatch a LifecycleEvent.
 */
class b(@JvmField val h: Any, @JvmField val a: Int) :
    LifecycleEventObserver {
    override fun onStateChanged(lifecycleOwner: LifecycleOwner, lifecycleEvent: Lifecycle.Event) {
        when (a) {
            0 -> {
                NavControllerImpl.g(h as NavControllerImpl, lifecycleOwner, lifecycleEvent)
            }
            1 -> {
                SavedStateRegistryImpl.a(h as SavedStateRegistryImpl, lifecycleOwner, lifecycleEvent)
            }
            2 -> {
                AppActivity.l(h as AppActivity, lifecycleOwner, lifecycleEvent)
            }
            else -> {
                // The State is read on every event, so the callback it holds at that moment is the
                // one invoked.
                val callback = (h as State<(Lifecycle.Event) -> Any?>).value
                (callback).invoke(lifecycleEvent)
            }
        }
    }
}
