/*
 * Adds each socket event list to queue and, once enough time has passed since lastEmit, replays
 * the whole queue onto one state copy and publishes it in a single write.
 */
package com.component.sb.presenter.ui.match

private class WssEventBatcher(
    private val action: MatchDetailAction.WSSEventList,
    private val model: MatchDetailViewModel
) {
    suspend fun run() {
        val now = System.currentTimeMillis()
        val delta = now - lastEmit
        queue.add(action.data)
        // Applies queued events at most once per second
        if (delta > 1000) {
            lastEmit = now
            val events = queue.toList()
            queue.clear()
            var state = model.state.copy()
            events.forEach { event ->
                state = model.updateWssData(state, event)
            }
            model.mutableState.value = state
        }
    }
}
