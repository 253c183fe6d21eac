/*
 * Navigation events for the top performer screen; both targets are data objects that carry no
 * arguments.
 */
package com.component.sb.presenter.ui.topperformer

sealed class TopPerformerEvent {
    data object NavigateToMatchDetail : TopPerformerEvent()
    data object NavigateToLeagueDetail : TopPerformerEvent()
}
