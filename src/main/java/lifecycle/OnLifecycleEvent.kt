/*
 * Lets a composable react to the lifecycle events of its LocalLifecycleOwner. The observer is
 * added when the composable enters composition and removed when it leaves or the owner changes.
 */
package lifecycle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * Hands every event of the composition's lifecycle owner to [onEvent] while this is composed.
 */
@Composable
fun OnLifecycleEvent(onEvent: (Lifecycle.Event) -> Unit) {
    val owner = LocalLifecycleOwner.current
    // rememberUpdatedState lets the observer call the newest onEvent without registering again on
    // each recomposition.
    val latest by rememberUpdatedState(onEvent)
    DisposableEffect(owner) {
        val observer = LifecycleEventObserver { _, event -> latest(event) }
        // A newly added observer first receives the events up to the owner's current state.
        owner.lifecycle.addObserver(observer)
        onDispose { owner.lifecycle.removeObserver(observer) }
    }
}
