/*
 * Sealed set of three singleton events, so a `when` over them can be exhaustive.
 */
package com.component.sb.presenter.ui.root

sealed class TabScreenEvent {
    data object OpenSearch : TabScreenEvent()
    data object DUMMY : TabScreenEvent()
    data object ShowPLView : TabScreenEvent()
}
