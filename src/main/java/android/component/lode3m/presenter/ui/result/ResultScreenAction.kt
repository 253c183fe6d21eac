/*
 * Lists every input the result screen reacts to: user actions such as loading the initial city
 * list, refreshing, or picking a city, date, number type or search number, plus Internal actions
 * that carry DataState outcomes for the last date, the cities and the ticket results.
 */
package android.component.lode3m.presenter.ui.result

import android.component.lode3m.presenter.ui.region.model.City
import android.component.lode3m.presenter.ui.result.model.NumberType
import android.component.lode3m.presenter.ui.result.model.TicketsResult

import core.api.a.mini.network.DataState

sealed class ResultScreenAction {
    data class InitData(val cities: List<City>) : ResultScreenAction()
    data object RefreshData : ResultScreenAction()
    data class SelectCity (val city: City) : ResultScreenAction()
    data class SelectDate(val date: Long) : ResultScreenAction()
    data class SelectNumberType(val numberType: NumberType) : ResultScreenAction()

    /**
     * The number is nullable, so a search update may carry no value.
     */
    data class SearchUpdate(val number: String?): ResultScreenAction()

    /**
     * Internal is nested in the same sealed hierarchy, so an exhaustive when over
     * ResultScreenAction must handle its three cases too.
     */
    sealed class Internal : ResultScreenAction() {
        data class LastDateUpdated(val data: DataState<Long>) : Internal()
        data class CitiesUpdated(val data: DataState<List<City>>) : Internal()
        data class ResultsUpdated(val data: DataState<TicketsResult>) : Internal()
    }
}
