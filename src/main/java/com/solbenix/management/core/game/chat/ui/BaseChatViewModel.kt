/*
 * Hilt view model that hands the injected ChatUiPlaceholder to BaseViewModel. Its action type is
 * Nothing, so handleAction can never be invoked.
 */
package com.solbenix.management.core.game.chat.ui

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import app.viewmodel.BaseViewModel

@HiltViewModel
class BaseChatViewModel @Inject constructor(
    savedStateHandle: ChatUiPlaceholder,
): BaseViewModel<ChatUiPlaceholder, Nothing, Nothing>(savedStateHandle) {
    override fun handleAction(action: Nothing) {
        when (action) {
        }
    }
}
