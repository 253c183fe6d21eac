/*
 * Sealed set of tab screen events; its one case, NavigateBack, carries no data.
 */
package com.component.mega655.presenter.ui.root

sealed class TabScreenEvent {
    data object NavigateBack: TabScreenEvent()
}
