/*
 * Drives the statistics screen by loading the province list once, marking its first entry as
 * selected and then fetching statistics for the selected city and period count. Choosing a city or
 * a period updates state and fetches again. Repository flows are not written to state directly:
 * each emitted DataState is wrapped in an Internal action and sent back through handleAction, so
 * every state change passes through the same dispatcher. Only one statistics request is kept alive
 * at a time.
 */
package android.component.lode3m.presenter.ui.statistic

import android.component.lode3m.data.repository.LD3MHomeRepository
import android.component.lode3m.di.qualifier.LD3MHost
import android.component.lode3m.presenter.ui.root.ErrorToast
import android.component.lode3m.utils.Constant
import android.component.lode3m.utils.NetworkUtils
import android.content.Context
import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import core.api.a.mini.network.DataState
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class StatisticViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    @LD3MHost
    private val ld3mHomeRepository: LD3MHomeRepository,
) : BaseViewModel<StatisticScreenState, StatisticScreenAction, StatisticScreenEvent>(
    StatisticScreenState(
        periodCount = Constant.PERIOD_COUNT_LIST.first(),
        periodCountList = Constant.PERIOD_COUNT_LIST
    )
) {
    /**
     * Internal actions arrive only from this class's own repository flows.
     */
    override fun handleAction(action: StatisticScreenAction) {
        when (action) {
            is StatisticScreenAction.InitData -> handleInitData()
            is StatisticScreenAction.SelectPeriodCount -> handleSelectPeriodCount(action)
            is StatisticScreenAction.SelectCity -> handleSelectCity(action)
            is StatisticScreenAction.Internal.AllProvincesUpdated -> handleAllProvincesUpdated(
                action
            )

            is StatisticScreenAction.Internal.StatisticsUpdated -> handleStatisticsUpdated(action)

        }
    }

    // Private, Internal handle function
    private fun handleStatisticsUpdated(action: StatisticScreenAction.Internal.StatisticsUpdated) {
        when (action.data) {
            is DataState.Error -> {
                // On error the previous statistics stay in state; only a toast is shown.
                sendEvent(StatisticScreenEvent.ShowErrorToast(ErrorToast.NetworkError))
            }

            is DataState.Success -> {
                mutableState.update {
                    it.copy(statistics = action.data.data)
                }

            }
        }
    }


    private fun handleAllProvincesUpdated(action: StatisticScreenAction.Internal.AllProvincesUpdated) {
        when (action.data) {
            is DataState.Error -> {
                sendEvent(StatisticScreenEvent.ShowErrorToast(ErrorToast.NetworkError))
            }

            is DataState.Success -> {
                mutableState.update {
                    // The first entry becomes the default selection, e.g. [A, B, C] gives A
                    // selected and B, C not.
                    it.copy(
                        cities = action.data.data.mapIndexed { index, city ->
                            city.copy(
                                isSelected = index == 0
                            )
                        }
                    )
                }
                // Runs after the update because getStatistics reads the selected city from the
                // current state.
                getStatistics()
            }
        }
    }


    private fun handleSelectCity(action: StatisticScreenAction.SelectCity) {
        // Matching is by name, not id, so any cities sharing a name would all be marked selected,
        // and getStatistics would then use the first of them.
        val cities = state.cities.map { city ->
            city.copy(isSelected = city.name == action.city.name)
        }
        mutableState.update {
            it.copy(
                cities = cities
            )
        }
        getStatistics()
    }

    private fun handleSelectPeriodCount(action: StatisticScreenAction.SelectPeriodCount) {
        mutableState.update {
            it.copy(
                periodCount = action.periodCount
            )
        }
        getStatistics()
    }

    private fun handleInitData() {
        // A non-empty list means provinces were already loaded, so repeated InitData actions fetch
        // nothing.
        if (state.cities.isNotEmpty()) {
            return
        }
        fetchAllProvinces()
    }

    // Private, Utils function

    private fun fetchAllProvinces() {
        viewModelScope.launch(Dispatchers.IO) {
            // Without a connection only the toast is sent and the cities list stays empty, so a
            // later InitData tries again.
            if (!NetworkUtils.isNetworkConnected(context)) {
                sendEvent(StatisticScreenEvent.ShowErrorToast(ErrorToast.NoInternet))
                return@launch
            }
            // launchIn(this) collects inside the launched coroutine, so collection ends when that
            // coroutine is cancelled.
            ld3mHomeRepository.getAllProvinces().map { data ->
                StatisticScreenAction.Internal.AllProvincesUpdated(data = data)
            }.onEach(::sendAction).launchIn(this)
        }
    }

    /**
     * Holds the current statistics request so the next one can cancel it.
     */
    private var statisticsJob: Job? = null

    private fun getStatistics() {
        // Before provinces load no city is selected, so selecting a period at that point only
        // updates periodCount and fetches nothing.
        val selectedCity = state.cities.firstOrNull { city -> city.isSelected } ?: return
        // Cancelling the previous job also stops its child flow collection, so a slower earlier
        // response cannot overwrite newer statistics.
        statisticsJob?.cancel()
        statisticsJob = viewModelScope.launch(Dispatchers.IO) {
            if (!NetworkUtils.isNetworkConnected(context)) {
                sendEvent(StatisticScreenEvent.ShowErrorToast(ErrorToast.NoInternet))
                return@launch
            }
            ld3mHomeRepository.getStatistics(
                id = selectedCity.id,
                periodCount = state.periodCount
            ).map { dataState ->
                StatisticScreenAction.Internal.StatisticsUpdated(data = dataState)
            }.onEach(::sendAction).launchIn(this)
        }
    }
}
