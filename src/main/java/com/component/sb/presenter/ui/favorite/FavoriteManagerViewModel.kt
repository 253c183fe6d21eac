/*
 * Keeps the user's favorite events, leagues and teams in sync with a repository and a shared
 * EventManager, and holds the parsed list in screen state. Each user action builds a
 * FavoriteEntity and calls an add or delete repository flow. The string reply is sent back through
 * sendAction as an Internal result action, and a reply containing "OK" triggers getFavorites.
 * getFavorites sends the raw favorites JSON back as FavoriteManagerDataUpdated, which is parsed,
 * written to state and passed to eventManager. Login changes also trigger getFavorites, and values
 * from eventManager.favoriteData are copied into state.
 */
package com.component.sb.presenter.ui.favorite

import androidx.lifecycle.viewModelScope
import extensions.toIntOrZero
import auth.ActionManager
import com.component.sb.data.manager.EventManager
import com.component.sb.data.model.favorite.FavoriteEvent
import com.component.sb.data.model.request.FavoriteEntity
import com.component.sb.data.repository.be.BeRepository
import com.component.sb.data.repository.favorite.FavoriteRepository
import com.component.sb.data.repository.home.SBHomeRepository
import com.component.sb.presenter.ui.favorite.model.parseFavoriteSport
import com.n.api.data.model.AuthenticationScreenMode
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONObject
import settings.SettingRepository
import timber.log.Timber
import app.viewmodel.BaseViewModel

/**
 * The starting state reads isLoggedIn once, at construction; observeLoggedIn keeps it current
 * after that.
 */
@HiltViewModel
class FavoriteManagerViewModel @Inject constructor(
    private val eventManager: EventManager,
    private val beRepository: BeRepository,
    private val sbHomeRepository: SBHomeRepository,
    private val settingRepository: SettingRepository,
    private val favoriteRepository: FavoriteRepository,
    private val actionManager: ActionManager,
) : BaseViewModel<EventFavoriteStateState, FavoriteManagerAction, EventFavoriteEvent>(
    EventFavoriteStateState(settingRepository.isLoggedIn())
) {
    init {
        // Starts both collectors as soon as the ViewModel exists, so they run for as long as
        // viewModelScope lives.
        observerEvent()
    }

    // Opens the sign-in screen and returns null when the user is not logged in.
    private fun verifyingToken(): Unit? {
        // The nullable Unit return lets handleAction stop with "verifyingToken() ?: return"
        // instead of an if block.
        if (!settingRepository.isLoggedIn()) {
            actionManager.setMode(AuthenticationScreenMode.SIGN_IN)
            return null
        }
        return Unit
    }

    private fun observerEvent() {
        viewModelScope.launch(Dispatchers.IO) {
            // Every emission, including a change to logged out, sets isLoggedIn and calls
            // getFavorites; each call starts a new collection, so repeated emissions start
            // repeated fetches.
            settingRepository.observeLoggedIn().collect { isLogin ->
                mutableState.update {
                    it.copy(isLoggedIn = isLogin)
                }
                getFavorites()
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            // Each value from eventManager.favoriteData replaces state.data as a whole, whoever
            // published it.
            eventManager.favoriteData.collect { data ->
                mutableState.update {
                    it.copy(data = data)
                }
            }
        }
    }

    override fun handleAction(action: FavoriteManagerAction) {
        // Only user actions pass this check; the Internal result actions and the parsed data
        // update are always handled, so while logged out only user actions open sign-in.
        if (action !is FavoriteManagerAction.FavoriteManagerDataUpdated &&
            action !is FavoriteManagerAction.Internal.AddFavoriteManagerResult &&
            action !is FavoriteManagerAction.Internal.DeleteFavoriteManagerResult
        ) verifyingToken() ?: return
        // The when has no else branch, so each FavoriteManagerAction subtype reaching here must
        // have a branch of its own.
        when (action) {
            is FavoriteManagerAction.FavoriteManagerDataUpdated -> handleFavoriteUpdated(action)
            is FavoriteManagerAction.Internal.AddFavoriteManagerResult -> handleAddFavorite(action)
            is FavoriteManagerAction.Internal.DeleteFavoriteManagerResult -> handleDeleteFavorite(
                action
            )

            is FavoriteManagerAction.AddOrDeleteFavoriteManager -> handleAddDeleteFavorite(action)
            is FavoriteManagerAction.AddOrDeleteLeagueFavoriteManager -> handleAddDeleteLeagueFavorite(
                action
            )

            is FavoriteManagerAction.FavoriteTeam -> handleTeamFavorite(action)
        }
    }

    private fun handleTeamFavorite(action: FavoriteManagerAction.FavoriteTeam) {
        val data = action.data
        // isAdd picks the repository call; the same data object serves both the add and the delete
        // path.
        if (action.isAdd) addTeamFavorite(data)
        else deleteTeamFavorite(data)
    }

    private fun handleAddDeleteLeagueFavorite(action: FavoriteManagerAction.AddOrDeleteLeagueFavoriteManager) {
        val data = action.data
        if (action.isAdd) addLeagueFavorite(data)
        else deleteLeagueFavorite(data)
    }

    private fun handleAddDeleteFavorite(action: FavoriteManagerAction.AddOrDeleteFavoriteManager) {
        val data = action.data
        if (action.isAdd) addEventFavorite(data)
        else deleteEventFavorite(data)
    }

    /**
     * The reply is only logged; a refresh happens only if it contains "OK" with that exact case.
     * For example, "OK" refreshes but "ok" does not, and any other reply changes nothing.
     */
    private fun handleDeleteFavorite(action: FavoriteManagerAction.Internal.DeleteFavoriteManagerResult) {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                Timber.i("handleFavoriteUpdated ${action.data}")

                if (action.data.contains("OK", ignoreCase = false)) getFavorites()
            }
        }
    }

    /**
     * This works like handleDeleteFavorite; the two differ only in the action type they receive.
     */
    private fun handleAddFavorite(action: FavoriteManagerAction.Internal.AddFavoriteManagerResult) {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                Timber.i("handleFavoriteUpdated ${action.data}")

                if (action.data.contains("OK", ignoreCase = false)) getFavorites()
            }
        }
    }

    private fun handleFavoriteUpdated(action: FavoriteManagerAction.FavoriteManagerDataUpdated) {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                Timber.i("handleFavoriteUpdated ${action.data}")

                // JSONObject throws on text that is not a JSON object. runCatching swallows the
                // error, so state and eventManager keep their old data.
                val data = parseFavoriteSport(JSONObject(action.data))
                // State is set before eventManager is told, so this screen gets the new data even
                // if the manager call fails.
                mutableState.update {
                    it.copy(data = data)
                }
                eventManager.updateFavorite(data)
            }
        }
    }

    /**
     * This is internal, not private, so other code in the module can request a refresh too. The
     * result goes through sendAction, so handleAction parses it like any other action. The empty
     * catch drops fetch errors and leaves the state unchanged.
     */
    internal fun getFavorites() {
        favoriteRepository.getFavoriteIds(FavoriteEntity())
            .map {
                FavoriteManagerAction.FavoriteManagerDataUpdated(it)
            }
            .onEach {
                sendAction(it)
            }
            .catch {
            }
            .launchIn(viewModelScope)
    }


    /**
     * Add replies are wrapped as AddFavoriteManagerResult so they get past the login check in
     * handleAction. Errors from the flow are dropped by the empty catch.
     */
    private fun handleAddFlow(flow: Flow<String>) {
        flow.map {
            FavoriteManagerAction.Internal.AddFavoriteManagerResult(it)
        }.onEach {
            sendAction(it)
        }.catch {

        }.launchIn(viewModelScope)
    }

    /**
     * Delete replies are wrapped as DeleteFavoriteManagerResult and handled in the same way as add
     * replies.
     */
    private fun handleDeleteFlow(flow: Flow<String>) {
        flow.map {
            FavoriteManagerAction.Internal.DeleteFavoriteManagerResult(it)
        }.onEach {
            sendAction(it)
        }.catch {

        }.launchIn(viewModelScope)
    }

    private fun addEventFavorite(event: FavoriteEvent) {
        val sportId: Int = event.sportId.toIntOrZero()
        val leagueId = event.leagueId
        val eventId: Int = event.eventId.toIntOrZero()
        // leagueId is passed as it is, while the sport and event ids go through toIntOrZero.
        val entity = FavoriteEntity(eventId = eventId, sportId = sportId, leagueId = leagueId)
        handleAddFlow(favoriteRepository.addFavoriteEvent(entity))
    }

    private fun deleteEventFavorite(event: FavoriteEvent) {
        val sportId: Int = event.sportId.toIntOrZero()
        val leagueId = event.leagueId
        val eventId: Int = event.eventId.toIntOrZero()
        // The event and league paths build the same entity from sportId, leagueId and eventId;
        // only the repository call differs.
        val entity = FavoriteEntity(eventId = eventId, sportId = sportId, leagueId = leagueId)
        handleDeleteFlow(favoriteRepository.deleteFavoriteEvents(entity))
    }

    private fun addLeagueFavorite(event: FavoriteEvent) {
        val sportId: Int = event.sportId.toIntOrZero()
        val leagueId = event.leagueId
        val eventId: Int = event.eventId.toIntOrZero()
        val entity = FavoriteEntity(eventId = eventId, sportId = sportId, leagueId = leagueId)
        handleAddFlow(favoriteRepository.addFavoriteLeague(entity))
    }

    private fun deleteLeagueFavorite(event: FavoriteEvent) {
        val sportId: Int = event.sportId.toIntOrZero()
        val leagueId = event.leagueId
        val eventId: Int = event.eventId.toIntOrZero()
        val entity = FavoriteEntity(eventId = eventId, sportId = sportId, leagueId = leagueId)
        handleDeleteFlow(favoriteRepository.deleteFavoriteLeagues(entity))
    }

    private fun addTeamFavorite(event: FavoriteEvent) {
        val sportId: Int = event.sportId.toIntOrZero()
        // Team favorites set only sportId and teamId; every other FavoriteEntity field keeps its
        // default.
        val entity = FavoriteEntity(sportId = sportId, teamId = event.teamId.toIntOrZero())
        handleAddFlow(favoriteRepository.addFavoriteTeam(entity))
    }

    private fun deleteTeamFavorite(event: FavoriteEvent) {
        val sportId: Int = event.sportId.toIntOrZero()
        val entity = FavoriteEntity(sportId = sportId, teamId = event.teamId.toIntOrZero())
        handleDeleteFlow(favoriteRepository.deleteFavoriteTeams(entity))
    }
}
