/*
 * Outcome type whose only case reports an error with its reason text.
 */
package com.component.taixiujp.presenter.home.model

sealed class SubscribeEffect {
    data class ShowError(val reason: String) : SubscribeEffect()
}
