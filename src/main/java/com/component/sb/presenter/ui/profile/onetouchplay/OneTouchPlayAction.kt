/*
 * Actions the one-touch-play screen sends to its view model.
 */
package com.component.sb.presenter.ui.profile.onetouchplay

sealed class OneTouchPlayAction {
    data object StartComponent : OneTouchPlayAction()

    data class OnSaveValue(val value: String) : OneTouchPlayAction()
}
