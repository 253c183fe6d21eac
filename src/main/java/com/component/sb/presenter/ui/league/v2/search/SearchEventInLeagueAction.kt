/*
 * Lists the inputs a league event search accepts: query changes, a league id to start with, and
 * two data strings.
 */
package com.component.sb.presenter.ui.league.v2.search

sealed class SearchEventInLeagueAction {
    data class  OnSearchChanged(val query:String): SearchEventInLeagueAction()
    data class StartComponent(val leagueId:String): SearchEventInLeagueAction()
    data class Data(val liveData:String,val data:String): SearchEventInLeagueAction()

}
