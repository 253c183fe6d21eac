package com.component.rongho.presenter.widget

/**
 * Implements the suspend function type, so it can be passed directly to onEach.
 */
internal class SendActionReference(private val model: RHWidgetViewModel) :
    suspend (RHWidgetAction) -> Unit {

    override suspend fun invoke(action: RHWidgetAction) {
        model.sendAction(action = action)
    }
}
