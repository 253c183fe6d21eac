/*
 * UI state recording whether the manager's subscription was already started.
 */
package com.component.taixiujp.presenter.home.milllicast

data class LorratecState(
    val alreadySubscription: Boolean = false
)
