/*
 * Keeps the state of a result screen: a list of cities for a chosen date, the tickets of the
 * selected city, and a filtered view of those tickets driven by a search string and a number type.
 * Start-up runs in a chain. InitData stores the given cities and asks the repository for the last
 * date; LastDateUpdated either reloads results directly or refetches cities; CitiesUpdated selects
 * the first city and loads its results; ResultsUpdated orders the tickets and refilters them.
 * Repository flows feed back in as Internal actions through sendAction, so every state change goes
 * through handleAction. All handlers share the one state object, and some update it from IO
 * coroutines.
 */
package android.component.lode3m.presenter.ui.result

import android.component.lode3m.data.repository.LD3MHomeRepository
import extensions.orZero
import android.component.lode3m.di.qualifier.LD3MHost
import android.component.lode3m.presenter.ui.region.model.City
import android.component.lode3m.presenter.ui.region.model.Region
import android.component.lode3m.presenter.ui.result.model.TicketResult
import android.component.lode3m.presenter.ui.result.model.TicketsResult
import android.component.lode3m.presenter.ui.root.ErrorToast
import android.component.lode3m.utils.Constant
import android.component.lode3m.utils.DateUtils
import android.component.lode3m.utils.NetworkUtils
import android.component.lode3m.utils.formatNumberType
import android.content.Context
import androidx.lifecycle.viewModelScope
import core.api.a.mini.network.DataState
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.viewmodel.BaseViewModel
import java.util.TimeZone
import javax.inject.Inject

/**
 * Built by Hilt. The application context is used only for the connectivity check, and the
 * repository supplies the last date, the cities and the results as DataState flows.
 */
@HiltViewModel
class ResultViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    @LD3MHost private val ld3mHomeRepository: LD3MHomeRepository,
) : BaseViewModel<ResultScreenState, ResultScreenAction, ResultScreenEvent>(ResultScreenState()) {

    /**
     * Both UI actions and the Internal actions produced from repository flows arrive here, so
     * network replies pass through the same handlers as user input.
     */
    override fun handleAction(action: ResultScreenAction) {
        when (action) {
            is ResultScreenAction.InitData -> handleInitData(action)

            ResultScreenAction.RefreshData -> handleRefreshData()

            is ResultScreenAction.SelectCity -> handleSelectCity(action)

            is ResultScreenAction.SelectDate -> handleSelectDate(action)

            is ResultScreenAction.SearchUpdate -> handleSearchUpdate(action)

            is ResultScreenAction.SelectNumberType -> handleSelectNumberType(action)

            is ResultScreenAction.Internal.LastDateUpdated -> handleLastDateUpdated(action)

            is ResultScreenAction.Internal.CitiesUpdated -> handleCitiesUpdated(action)

            is ResultScreenAction.Internal.ResultsUpdated -> handleResultsUpdated(action)
        }
    }

    //region handleAction
    private fun handleInitData(action: ResultScreenAction.InitData) {
        // Only the first InitData takes effect. Once cities are present, any later InitData is
        // ignored, which keeps an existing selection and its results.
        if (state.cities.isEmpty()) {
            mutableState.update { current ->
                current.copy(
                    cities = action.cities,
                    isLoading = true,
                )
            }

            // The reply comes back as LastDateUpdated, which decides whether the cities must be
            // fetched again.
            getLastDate()
        }
    }

    private fun handleRefreshData() {
        val currentTimeZone = TimeZone.getDefault()

        // If the device time zone has not changed since the last stored value, refresh does
        // nothing. If it has, the date resets to now and cities are refetched for it.
        if (currentTimeZone != state.selectedTimeZone) {
            mutableState.update { current ->
                current.copy(
                    selectedTimeZone = currentTimeZone,
                    selectedDate = System.currentTimeMillis()
                )
            }

            fetchCities()
        }
    }

    private fun handleSelectCity(action: ResultScreenAction.SelectCity) {
        val oldCities = state.cities

        // Selection matches by name, so every city sharing that name is marked selected, while
        // getResults uses only the first of them.
        val newCities = oldCities.map { city ->
            city.copy(isSelected = (city.name == action.city.name))
        }

        mutableState.update { it.copy(cities = newCities) }

        getResults()
    }

    private fun handleSelectDate(action: ResultScreenAction.SelectDate) {
        val dateTime = action.date
        mutableState.update { current -> current.copy(selectedDate = dateTime) }

        // Refetching cities resets the selection to the first city of the new list.
        fetchCities()
    }

    private fun handleSearchUpdate(action: ResultScreenAction.SearchUpdate) {
        mutableState.update { current -> current.copy(searchNumber = action.number) }

        // Filtering runs off the main thread. filterResults rechecks the inputs before writing, so
        // an older run cannot overwrite a newer one.
        viewModelScope.launch(Dispatchers.IO) {
            filterResults()
        }
    }

    private fun handleSelectNumberType(action: ResultScreenAction.SelectNumberType) {
        mutableState.update { current -> current.copy(selectedNumberType = action.numberType) }

        viewModelScope.launch(Dispatchers.IO) {
            filterResults()
        }
    }

    private fun handleLastDateUpdated(action: ResultScreenAction.Internal.LastDateUpdated) {
        when (action.data) {
            is DataState.Success -> {
                // The date is stored first, because fetchCities and getResults both read it from
                // state.
                mutableState.update { current -> current.copy(selectedDate = action.data.data) }

                if (state.cities.isNotEmpty()) {
                    // Compares the server's last date with the release time of the first current
                    // city. On the same day, the existing city list still fits and only the
                    // results are reloaded; otherwise the list is fetched for the new date.
                    val isSameDay = DateUtils.isSameDay(
                        action.data.data,
                        state.cities.firstOrNull()?.timeRelease.orZero()
                    )
                    if (isSameDay) {
                        getResults()
                    } else {
                        fetchCities()
                    }
                } else {
                    fetchCities()
                }
            }

            is DataState.Error -> {
                // On error a toast is sent and loading ends; the rest of the state is kept as it was.
                mutableState.update { current -> current.copy(isLoading = false) }
                sendEvent(
                    ResultScreenEvent.ShowErrorToast(
                        ErrorToast.NetworkError
                    )
                )
            }
        }
    }

    private fun handleCitiesUpdated(action: ResultScreenAction.Internal.CitiesUpdated) {
        when (action.data) {
            is DataState.Success -> {
                // Exactly the city at index 0 is selected. With an empty list no city is selected,
                // so getResults returns without a request.
                val mappedCities = action.data.data.mapIndexed { index, cityModel ->
                    cityModel.copy(isSelected = index == 0)
                }

                mutableState.update { current -> current.copy(cities = mappedCities) }

                getResults()
            }

            is DataState.Error -> {
                mutableState.update { current -> current.copy(isLoading = false) }
                sendEvent(
                    ResultScreenEvent.ShowErrorToast(
                        ErrorToast.NetworkError
                    )
                )
            }
        }
    }

    private fun handleResultsUpdated(action: ResultScreenAction.Internal.ResultsUpdated) {
        when (action.data) {
            is DataState.Success -> {
                viewModelScope.launch(Dispatchers.IO) {
                    val ticketsResult = action.data.data
                    // The selection is read when the coroutine runs, not when the reply arrived.
                    val selectedCity = state.cities.firstOrNull { it.isSelected }
                    // North region results keep their order, others are shown reversed
                    val sortedResults = if (selectedCity?.region == Region.North) {
                        ticketsResult.tickets
                    } else {
                        ticketsResult.tickets.reversed()
                    }

                    mutableState.update { current ->
                        current.copy(
                            results = sortedResults,
                            isLoading = false,
                            codes = ticketsResult.codes
                        )
                    }

                    // Results are refiltered so an active search also applies to the new tickets.
                    filterResults()
                }
            }

            is DataState.Error -> {
                mutableState.update { current -> current.copy(isLoading = false) }
                sendEvent(
                    ResultScreenEvent.ShowErrorToast(
                        ErrorToast.NetworkError
                    )
                )
            }
        }
    }
    //endregion handleAction

    //region flow
    private fun filterResults() {
        val search = state.searchNumber
        val numberType = state.selectedNumberType

        // Filtering starts only at two characters. For example, "4" or null shows all results,
        // while "45" keeps each ticket whose numbers, formatted for the chosen type, include one
        // containing "45".
        if (search != null && search.length >= 2) {
            val filteredList = state.results.mapNotNull { ticketResult ->
                val formattedList = ticketResult.numbers.map {
                    it.formatNumberType(numberType)
                }

                val matchesAnyNumber =
                    formattedList.any { number -> number.contains(search.toString()) }

                if (formattedList.isNotEmpty() && matchesAnyNumber)
                    // A matching ticket is kept with its numbers unchanged. Only the formatted
                    // copies are used for matching.
                    ticketResult.copy(numbers = ticketResult.numbers)
                else
                    null
            }

            // The list is written only if the search and number type still equal the values this
            // run started with, so a slower, older run is dropped.
            mutableState.update { current ->
                if (current.searchNumber == search && current.selectedNumberType == numberType)
                    current.copy(filteredResults = filteredList)
                else
                    current
            }
        } else {
            // Below two characters, the filtered list mirrors the full results, but only if the
            // search text has not changed meanwhile.
            mutableState.update { current ->
                if (current.searchNumber == search)
                    current.copy(filteredResults = current.results)
                else
                    current
            }
        }
    }
    //endregion flow

    //region network
    private fun getLastDate() {
        viewModelScope.launch(Dispatchers.IO) {
            // The flow is collected inside the launched coroutine, and each emission is turned
            // into LastDateUpdated.
            ld3mHomeRepository.getLastDate().map {
                ResultScreenAction.Internal.LastDateUpdated(it)
            }.onEach(::sendAction).launchIn(this)
        }
    }

    private fun fetchCities() {
        viewModelScope.launch(Dispatchers.IO) {
            // Without a connection, loading ends with a NoInternet toast and no request is made.
            if (!NetworkUtils.isNetworkConnected(context)) {
                mutableState.update { current -> current.copy(isLoading = false) }
                sendEvent(ResultScreenEvent.ShowErrorToast(ErrorToast.NoInternet))
                return@launch
            }

            // The date in state, in epoch milliseconds, is formatted with QUERY_FORMAT_DATE for
            // the query.
            val selectedDateStr = DateUtils.toFormatDayDate(state.selectedDate, Constant.QUERY_FORMAT_DATE)
            ld3mHomeRepository.fetchCities(selectedDateStr).map {
                ResultScreenAction.Internal.CitiesUpdated(it)
            }.onEach(::sendAction).launchIn(this)
        }
    }

    private fun getResults() {
        // Without a selected city, nothing happens, not even the loading flag change.
        val cityId = state.cities.firstOrNull { it.isSelected }?.id ?: return

        // Loading is set on the caller's thread before the coroutine starts, so the flag is up
        // before any result can arrive.
        mutableState.update { current -> current.copy(isLoading = true) }

        viewModelScope.launch(Dispatchers.IO) {
            if (!NetworkUtils.isNetworkConnected(context)) {
                mutableState.update { current -> current.copy(isLoading = false) }
                sendEvent(ResultScreenEvent.ShowErrorToast(ErrorToast.NoInternet))
                return@launch
            }

            val selectedDateStr = DateUtils.toFormatDayDate(state.selectedDate, Constant.QUERY_FORMAT_DATE)
            // Each emission becomes ResultsUpdated, which sorts the tickets and clears the loading
            // flag.
            ld3mHomeRepository.getResults(cityId, selectedDateStr).map {
                ResultScreenAction.Internal.ResultsUpdated(it)
            }.onEach(::sendAction).launchIn(this)
        }
    }
    //endregion network
}
