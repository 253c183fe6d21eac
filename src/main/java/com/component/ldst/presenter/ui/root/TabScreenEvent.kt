/*
 * Sealed events for the root tab screen; its only case requests navigating back.
 */
package com.component.ldst.presenter.ui.root

sealed class TabScreenEvent {
    data object NavigateBack : TabScreenEvent()
}
