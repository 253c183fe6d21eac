/*
 * Lets receiver's sendAction be passed as a suspend function reference.
 */
package com.component.taixiujp.presenter.home

internal class SendActionReference(private val receiver: HomeViewModel) {
    suspend operator fun invoke(action: HomeAction) = receiver.sendAction(action)
}
