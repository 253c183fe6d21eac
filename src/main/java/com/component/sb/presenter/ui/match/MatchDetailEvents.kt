/*
 * Two one-off events for the match screen: close it, or reset the match.
 */
package com.component.sb.presenter.ui.match

sealed class MatchDetailEvents {
    data object Close: MatchDetailEvents()
    data object ResetMatch: MatchDetailEvents()
}
