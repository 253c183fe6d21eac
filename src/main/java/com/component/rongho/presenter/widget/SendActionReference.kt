package com.component.rongho.presenter.widget

/**
 * Lets observers hand model.sendAction to onEach as a suspend function reference. It implements
 * the suspend function type, so it can be passed directly to onEach.
 */
internal class SendActionReference(private val model: RHWidgetViewModel) :
    suspend (RHWidgetAction) -> Unit {
    override suspend fun invoke(action: RHWidgetAction) {
        model.sendAction(action)
    }
}
