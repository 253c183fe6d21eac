/*
 * Sealed set of screen events, holding only the payload-free singleton NavigateBack.
 */
package com.component.lodemd5.presenter.ui.root

sealed class TabScreenEvent {
    data object NavigateBack : TabScreenEvent()
}
