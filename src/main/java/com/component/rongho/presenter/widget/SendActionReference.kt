package com.component.rongho.presenter.widget

/**
 * Lets observers hand model.sendAction to onEach as a suspend function reference.
 */
class SendActionReference(private val model: RHWidgetViewModel) {
    suspend operator fun invoke(action: RHWidgetAction) {
        model.sendAction(action)
    }
}
