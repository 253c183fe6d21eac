package app.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState

/**
 * Collects the one-off events of [viewModel] while this composable is in the composition and hands
 * each to [handler]. The latest handler is used, so a recomposition with a new lambda does not
 * restart the collection.
 */
@Composable
fun <EVENT : Any> EventsEffect(
    viewModel: BaseViewModel<*, *, EVENT>,
    handler: suspend (EVENT) -> Unit,
) {
    val currentHandler by rememberUpdatedState(handler)
    LaunchedEffect(viewModel) {
        viewModel.eventFlow.collect { currentHandler(it) }
    }
}
