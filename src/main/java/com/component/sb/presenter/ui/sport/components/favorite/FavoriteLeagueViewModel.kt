/*
 * Lets the user view a sport's leagues and persist a chosen set of favorite leagues for that
 * sport. StartComponent must come first, because it sets the sportId and sportType that every
 * later fetch reads from state. Each fetch result is wrapped as Internal.DataResult, passed to
 * sendAction and handled by the DataResult branch here, which parses it into items. The shared
 * state is the stored favorites JSON in settingRepository, a map from sport id to a set of league
 * id strings, read on start and rewritten on confirm.
 */
package com.component.sb.presenter.ui.sport.components.favorite

import androidx.lifecycle.viewModelScope
import dispatcher.DispatcherManager
import extensions.orZero
import app.viewmodel.BaseViewModel
import com.component.sb.data.manager.EventManager
import com.component.sb.data.manager.cache.SBCacheManager
import com.component.sb.data.manager.userManager.UserManager
import com.component.sb.data.model.SportSubType
import com.component.sb.data.model.request.LeagueEntity
import com.component.sb.data.repository.home.SBHomeRepository
import com.component.sb.domain.AppSettingRepository
import com.component.sb.presenter.ui.sport.components.favorite.FavoriteLeagueScreenAction.Internal
import com.component.sb.presenter.ui.sport.components.favorite.FavoriteLeagueScreenAction.OnConfirmed
import com.component.sb.presenter.ui.sport.components.favorite.FavoriteLeagueScreenAction.OnTabChanged
import com.component.sb.presenter.ui.sport.components.favorite.FavoriteLeagueScreenAction.StartComponent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class FavoriteLeagueViewModel @Inject constructor(
    private val eventManager: EventManager,
    private val homeRepository: SBHomeRepository,
    private val dispatcherManager: DispatcherManager,
    private val sbCacheManager: SBCacheManager,
    private val userManager: UserManager,
    private val settingRepository: AppSettingRepository
) : BaseViewModel<FavoriteLeagueScreenState, FavoriteLeagueScreenAction, FavoriteLeagueEvent>(
    initialState = FavoriteLeagueScreenState()
) {
    override fun handleAction(action: FavoriteLeagueScreenAction) {
        when (action) {
            is OnTabChanged -> {
                handleTabChanged(action)
            }

            is OnConfirmed -> {
                handleConfirmation(action)
            }

            is StartComponent -> {
                startComponent(action)
            }

            is Internal.DataResult -> {
                handleFavoriteLeagueResult(action)
            }
        }
    }

    /**
     * Stores the new tab index, then fetches again using the sportId and sportType already held in
     * state.
     */
    private fun handleTabChanged(action: OnTabChanged) {
        mutableState.update {
            it.copy(selectedIndex = action.index)
        }
        fetchFavoriteLeague()
    }

    private fun startComponent(action: StartComponent) {
        val json = settingRepository.favoriteLeagues
        var favoriteLeagues: Map<Int, Set<String>> = emptyMap()
        // An empty stored string skips Gson and leaves the map empty, so the sport starts with no
        // favorites.
        if (json.isNotEmpty()) {
            // Builds HashMap<Integer, Set> so Gson turns the JSON object's string keys into
            // integer sport ids that can be looked up by action.id.
            val map = TypeToken.getParameterized(
                HashMap::class.java,
                Int::class.javaObjectType,
                Set::class.java
            ).type
            favoriteLeagues = Gson().fromJson<Map<Int, Set<String>>>(json, map)!!
        }
        // Only this sport's entry is kept in state. For example, stored {"1":["a","b"]} with id 1
        // gives {"a","b"}, and id 2 gives an empty set.
        mutableState.update {
            it.copy(
                favoriteLeagues = favoriteLeagues[action.id] ?: emptySet(),
                sportId = action.id,
                sportType = action.sportType
            )
        }
        observer()
        fetchFavoriteLeague()
    }

    private fun observer() {
    }

    internal fun showLoading(isLoading: Boolean = true) {
        mutableState.update {
            it.copy(isLoading = isLoading)
        }
    }

    private fun fetchFavoriteLeague() {
        // A null sportType falls back via orZero. The third LeagueEntity argument is true only
        // when the type equals SportSubType.GS.type.
        val sportType = state.sportType?.type.orZero()
        homeRepository.getLeague(
            LeagueEntity(
                state.sportId,
                sportType,
                sportType == SportSubType.GS.type
            )
        ).map {
            Internal.DataResult(it)
        }.onEach {
            sendAction(it)
        }.catch {
            it.printStackTrace()
            showLoading(false)
        }.launchIn(viewModelScope)
    }

    private fun handleFavoriteLeagueResult(action: Internal.DataResult) {
        // Parsing runs on the io dispatcher. mutableState.update is used to write the result from
        // that thread.
        viewModelScope.launch(dispatcherManager.io) {
            runCatching {
                Timber.i("handleFavoriteLeagueResult ${action.data}")
                // An empty payload yields an empty list without calling Gson. A parse error is
                // caught by runCatching, so items stay as they were and onFailure still clears
                // loading.
                val favoriteLeagues: List<FavoriteLeague> = if (action.data.isNotEmpty()) {
                    val typeToken = TypeToken.getParameterized(
                        ArrayList::class.java,
                        FavoriteLeague::class.java
                    ).type
                    Gson().fromJson<List<FavoriteLeague>>(action.data, typeToken)!!
                } else {
                    emptyList()
                }
                mutableState.update {
                    it.copy(
                        items = favoriteLeagues
                    )
                }
                showLoading(false)
            }.onFailure {
                Timber.e(it, "handleFavoriteLeagueResult failed")
                showLoading(false)
            }
        }
    }

    /**
     * Reads the whole stored map again so that favorites saved for other sports survive. Only the
     * current sportId's entry is replaced with action.ids, and the map is then written back as
     * JSON. For example, stored {"1":["a"],"2":["c"]} confirmed for sport 2 with {"d"} becomes
     * {"1":["a"],"2":["d"]}.
     */
    private fun handleConfirmation(action: OnConfirmed) {
        val json = settingRepository.favoriteLeagues
        var favoriteLeagues: Map<Int, Set<String>> = emptyMap()
        if (json.isNotEmpty()) {
            val map = TypeToken.getParameterized(
                HashMap::class.java,
                Int::class.javaObjectType,
                Set::class.java
            ).type
            favoriteLeagues = Gson().fromJson<Map<Int, Set<String>>>(json, map)!!
        }
        val favReq = favoriteLeagues.toMutableMap()
        favReq[state.sportId] = action.ids
        settingRepository.favoriteLeagues = Gson().toJson(favReq)
    }
}
