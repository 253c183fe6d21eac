/*
 * Attaches a lifecycle observer to the current lifecycle owner while this composable stays in
 * composition and removes it on dispose.
 */
package app.ui.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner

// Forwards every lifecycle event of the current lifecycle owner to onEvent
@Composable
fun LifecycleEventEffect(
    onEvent: (event: Lifecycle.Event) -> Unit
) {
    // Holds the latest lambda so a recomposition with a new onEvent reaches the existing observer
    // without registering it again.
    val currentOnEvent by rememberUpdatedState(onEvent)
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the owner, so a different owner removes the old observer and attaches a new one.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event -> currentOnEvent(event) }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}
