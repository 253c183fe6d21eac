/*
 * Backs the app's navigation host by merging repository and manager streams into one AppNavState
 * and by emitting AppNavEvent for navigation and closing the component. The constructor seeds
 * state from the saved theme, the odds style and the first-load flag. init then starts the
 * collectors in observerData and stamps startTime. UI intents arrive through handleAction, which
 * routes them to private handlers. StartComponent configures hosts, connects both sockets, picks
 * the menu category and clears the loading flag after a minimum three-second splash; onCleared
 * tears the sockets down and resets the event and menu managers.
 */
package com.component.sb.presenter.screen

import androidx.lifecycle.viewModelScope
import auth.ActionManager
import auth.AuthEvent
import com.component.sb.data.manager.EventManager
import com.component.sb.data.manager.action.SBActionManager
import com.component.sb.data.manager.cache.SBCacheManager
import com.component.sb.data.manager.menu.MenuEventManager
import com.component.sb.data.manager.wss.ChatWSSManager
import com.component.sb.data.manager.wss.SBVoltaWSSManager
import com.component.sb.data.manager.wss.SBWSSManager
import com.component.sb.data.model.menu.MenuCounter
import com.component.sb.data.model.promotion.parseUserBenefit
import com.component.sb.data.repository.home.SBHomeRepository
import com.component.sb.domain.AppSettingRepository
import com.component.sb.localization.LocalizationManager
import com.component.sb.network.ktor.EnvironmentConstant
import com.component.sb.network.ktor.HostRepository
import com.component.sb.network.ktor.SBErrorCode
import com.component.sb.network.model.LeagueType
import com.component.sb.presenter.CallbackAction
import com.component.sb.presenter.SBEvent
import com.component.sb.presenter.navigation.KSportType
import com.component.sb.presenter.ui.profile.component.defaultCategory
import com.component.sb.presenter.ui.profile.ProfileViewModelKt.getMenuDataTemplate
import com.component.sb.theme.DarkThemeColor
import com.component.sb.theme.LightThemeColor
import com.n.api.data.model.AuthenticationScreenMode
import com.n.api.data.model.DSWalletType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONObject
import theme.ThemeMode
import settings.SettingRepository
import app.viewmodel.BaseViewModel
import app.viewmodel.getMutableState
import com.component.sb.presenter.base.getAgentId
import com.component.sb.presenter.base.getOddStyleSetting
import app.viewmodel.getState
import com.component.sb.presenter.base.getFirstLoadEvent
import com.component.sb.presenter.base.getGarveLiaFlow
import com.component.sb.presenter.base.getUserBenefits
import com.component.sb.presenter.base.getActions
import com.component.sb.presenter.base.getEvents

@HiltViewModel
class AppNavViewModel @Inject constructor(
    private val settingRepository: SettingRepository,
    private val appSettingRepository: AppSettingRepository,
    private val sbWssManager: SBWSSManager,
    private val sbVoltaWSSManager: SBVoltaWSSManager,
    val sbCacheManager: SBCacheManager,
    private val chatWSSManager: ChatWSSManager,
    private val eventManager: EventManager,
    private val hostRepository: HostRepository,
    private val homeRepository: SBHomeRepository,
    private val menuEventManager: MenuEventManager,
    private val sbActionManager: SBActionManager,
    val actionManager: ActionManager
) : BaseViewModel<AppNavState, AppNavAction, AppNavEvent>(
    AppNavState(
        theme = if (settingRepository.getThemeMode() == ThemeMode.LIGHT) LightThemeColor else DarkThemeColor,
        oddStyleSetting = appSettingRepository.getOddStyleSetting(),
        isFirstLoad = eventManager.getFirstLoadEvent(),
        startTime = System.currentTimeMillis(),
    )
) {
    /**
     * Holds the running one-touch banner timer so a newer notification can cancel it.
     */
    private var oneTouchJob: Job? = null

    /**
     * Sets isOneTouchPlacing to show, then resets it to false after 3000 ms whatever show was.
     * Cancelling first matters: a notification at 2 s restarts a full 3 s window instead of being
     * cleared by the older timer at 3 s.
     */
    private fun handleOneTouchToPlace(show: Boolean) {
        oneTouchJob?.cancel()
        oneTouchJob = viewModelScope.launch(Dispatchers.IO) {
            getMutableState().update { state -> state.copy(isOneTouchPlacing = show) }
            delay(3000)
            getMutableState().update { state -> state.copy(isOneTouchPlacing = false) }
        }
    }

    /**
     * Collectors start before start() refreshes startTime, and the minimum-splash delays measure
     * from that time.
     */
    init {
        observerData()
        start()
    }

    /**
     * The chat socket receives the message and metadata before the navigation event carrying the
     * same screen data is sent; the SB event collector also calls this.
     */
    fun handleShareBSEvent(screen: SBEvent.NavigateToChatScreen) {
        chatWSSManager.share(screen.message, screen.metadata)
        sendEvent(AppNavEvent.NavigateToChat(screen))
    }

    /**
     * The colour scheme is taken from settingRepository's current mode, not from the mode
     * argument.
     */
    private fun handleTheme(mode: ThemeMode) {
        val manager = if (settingRepository.getThemeMode() == ThemeMode.LIGHT) LightThemeColor else DarkThemeColor
        getMutableState().update { state -> state.copy(theme = manager) }
    }

    /**
     * Parsing runs on IO; malformed JSON or a parse failure is printed and leaves the cached
     * benefits unchanged.
     */
    private fun handleUserBenefit(benefit: AppNavAction.ParseUserBenefit) {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                val data = JSONObject(benefit.data)
                val userBenefits = parseUserBenefit(data)
                sbCacheManager.setUserBenefits(userBenefits)
            }.onFailure { it.printStackTrace() }
        }
    }

    /**
     * Every collector here runs in viewModelScope or launchInIO, so each is tied to this view
     * model's lifetime.
     */
    private fun observerData() {
        // Theme changes go through sendAction so they reach handleAction and handleTheme like any
        // UI action.
        settingRepository.getThemeModeFlow().map {
            AppNavAction.ThemeChanged(it)
        }.onEach { sendAction(it) }.launchIn(viewModelScope)

        viewModelScope.launch {
            appSettingRepository.oddSettingStateFlow.collect {
                getMutableState().update { state -> state.copy(oddStyleSetting = it) }
            }
        }

        viewModelScope.launch {
            appSettingRepository.appLanguageStateFlow.collect {
                // The language is applied globally through LocalizationManager and is not kept in
                // state.
                LocalizationManager.switchLanguage(it)
            }
        }

        viewModelScope.launch {
            // A true flag is shown at once, while a false flag waits out the remaining splash
            // time.
            eventManager.firstLoadEventFlow.collect { show ->
                if (!show) {
                    // Keep the loading screen for at least three seconds after start
                    val timeCount = getState().startTime
                    val elapsed = (System.currentTimeMillis() - timeCount)
                    // Example: startTime 1000 ms and now 2200 ms give elapsed 1200 and a delay of
                    // 1800; with elapsed 4000, 3000 - 4000 is negative and max clamps it to 0.
                    val delayTime = max(0L, 3000 - elapsed)
                    delay(delayTime)
                }
                getMutableState().update { state -> state.copy(isFirstLoad = show) }
            }
        }

        viewModelScope.launch(Dispatchers.IO) {
            // collectLatest reads the agent id when each token arrives; a null token or a null
            // agent id is stored as an empty string.
            sbCacheManager.getGarveLiaFlow().collectLatest { token ->
                getMutableState().update { state ->
                    state.copy(garveLia = token ?: "", agentId = sbCacheManager.getAgentId() ?: "")
                }
            }
        }


        launchInIO {
            // A null benefit list becomes an empty list.
            sbCacheManager.getUserBenefits().collect {
                getMutableState().update { state -> state.copy(userBenefits = it ?: emptyList()) }
            }
        }

        launchInIO {
            // Each cache emission overwrites state.selectedBenefit, including a choice made in the
            // popup that has not been applied yet.
            sbCacheManager.selectedBenefits.collect {
                getMutableState().update { state -> state.copy(selectedBenefit = it) }
            }
        }

        launchInIO {
            // SIGNIN and SIGNUP set the auth screen mode and then close the component. DEPOSIT
            // writes the wallet type into loadingState, and SHOW_PROMOTION opens the popup. Other
            // actions are ignored.
            sbActionManager.getActions().collectLatest { action ->
                when (action) {
                    CallbackAction.SIGNIN -> {
                        actionManager.setMode(AuthenticationScreenMode.SIGN_IN)
                        sendEvent(AppNavEvent.CloseComponent)
                    }
                    CallbackAction.SIGNUP -> {
                        actionManager.setMode(AuthenticationScreenMode.SIGN_UP)
                        sendEvent(AppNavEvent.CloseComponent)
                    }
                    CallbackAction.DEPOSIT -> {
                        actionManager.loadingState.value = DSWalletType.DEPOSIT
                    }
                    CallbackAction.SHOW_PROMOTION -> {
                        getMutableState().update { state ->
                            state.copy(showPromotionPopup = true)
                        }
                    }
                    else -> {
                    }
                }
            }
        }

        launchInIO {
            // Only one-touch notifications and chat-share requests are handled here.
            sbActionManager.getEvents().collectLatest { event ->
                when (event) {
                    is SBEvent.ShowOneTouchPlacingNotification -> {
                        handleOneTouchToPlace(event.show)
                    }

                    is SBEvent.NavigateToChatScreen -> {
                        handleShareBSEvent(event)
                    }
                }
            }
        }

        launchInIO {
            // Signing out from any source closes the component.
            actionManager.stateFlow.collectLatest { state ->
                if (state == AuthEvent.SignedOut) {
                    sendEvent(AppNavEvent.CloseComponent)
                }
            }
        }

        launchInIO {
            // On a TOKEN_EXPIRED code, the reset is launched in actionManager's own scope, not in
            // viewModelScope. CloseComponent is sent without waiting for the reset to finish.
            EventManager.errorInterceptorFlow.collectLatest {
                if (it == SBErrorCode.TOKEN_EXPIRED.code) {
                    actionManager.scope.launch {
                        actionManager.resetAuthentication()
                    }
                    sendEvent(AppNavEvent.CloseComponent)
                }
            }
        }
    }

    /**
     * The environment and both endpoints are set before either socket connects; the UI endpoint
     * takes the same base endpoint as the SB endpoint.
     */
    private fun startComponent(component: AppNavAction.StartComponent) {
        EnvironmentConstant.environment = component.environment
        hostRepository.setSBBaseEndpoint(component.environment.baseEndpoint)
        hostRepository.setSBUIBaseEndpoint(component.environment.baseEndpoint)
        sbWssManager.connect()
        sbVoltaWSSManager.connect()
        // K_SPORT maps to DEFAULT and V_SPORT to GS. VOLTA also uses DEFAULT but first sends
        // OpenVolta.
        val type = when (component.sportType) {
            KSportType.K_SPORT -> LeagueType.DEFAULT
            KSportType.V_SPORT -> LeagueType.GS
            KSportType.VOLTA -> {
                sendEvent(AppNavEvent.OpenVolta)
                LeagueType.DEFAULT
            }
        }

        // Uses the first template entry with the matching league type, or defaultCategory when
        // none matches, as the selected menu item.
        val category = getMenuDataTemplate().firstOrNull { it.leagueType == type } ?: defaultCategory
        eventManager.updateMenuCounter(
            MenuCounter(
                selectedItem = category
            )
        )
        viewModelScope.launch(Dispatchers.IO) {
            // Keep the loading screen for at least three seconds after start
            val timeCount = getState().startTime
            val elapsed = (System.currentTimeMillis() - timeCount)
            val delayTime = max(0L, 3000 - elapsed)
            delay(delayTime)
            // When a selected match has both an event id and a league id, match detail opens
            // first, and the 100 ms pause comes before the splash is hidden.
            if (eventManager.selectedMatch?.eventId != null && eventManager.selectedMatch?.leagueId != null) {
                sendEvent(AppNavEvent.OpenMatchDetail)
                delay(100)
            }
            getMutableState().update { state -> state.copy(isFirstLoad = false) }
        }
    }

    private fun updateState() {
    }

    fun fetchUserBenefit() {
        // Each response becomes a ParseUserBenefit action, so parsing happens in handleUserBenefit
        // on IO. Because catch comes after onEach, it also catches failures thrown by sendAction.
        homeRepository.getUserBenefit()
            .map {
                AppNavAction.ParseUserBenefit(it)
            }
            .onEach { sendAction(it) }
            .catch { it.printStackTrace() }
            .launchIn(viewModelScope)
    }

    /**
     * Both socket managers are cleared, and the event and menu managers are reset so nothing
     * carries over to a later instance.
     */
    override fun onCleared() {
        super.onCleared()
        sbWssManager.onCleared()
        sbVoltaWSSManager.onCleared()
        eventManager.reset()
        menuEventManager.reset()
    }

    /**
     * Restarts the minimum-splash clock; both three-second delays measure from this time.
     */
    fun start() {
        getMutableState().update { state -> state.copy(startTime = System.currentTimeMillis()) }
    }

    override fun handleAction(action: AppNavAction) {
        when (action) {
            is AppNavAction.ThemeChanged -> handleTheme(action.theme)
            is AppNavAction.StartComponent -> {
                startComponent(action)
            }

            is AppNavAction.ShowPromotionPopup -> {
                // Opening or closing the popup reloads the committed selection from the cache,
                // which drops any unapplied choice.
                getMutableState().update { state ->
                    state.copy(
                        showPromotionPopup = action.show,
                        selectedBenefit = sbCacheManager.selectedBenefit
                    )
                }
            }

            AppNavAction.OnApplySelectBenefit -> {
                // Commits the popup's pending choice to the cache before closing.
                sbCacheManager.selectedBenefit = getState().selectedBenefit
                getMutableState().update { state ->
                    state.copy(showPromotionPopup = false)
                }
            }

            AppNavAction.OnCancelSelectBenefit -> {
                // Cancelling clears the selection in both state and cache.
                getMutableState().update { state ->
                    state.copy(showPromotionPopup = false, selectedBenefit = null)
                }
                sbCacheManager.selectedBenefit = null
            }

            is AppNavAction.OnSelectBenefit -> {
                // Toggles by id. Example: with id 5 selected, tapping 5 gives null and tapping 7
                // selects 7. A null benefit with nothing selected compares null to null and stays
                // null.
                getMutableState().update { state ->
                    state.copy(selectedBenefit = if (state.selectedBenefit?.id == action.benefit?.id) null else action.benefit)
                }
            }

            AppNavAction.ReLoadBenefit -> {
                // Fetches the benefits again and sends them through the same parse path.
                fetchUserBenefit()
            }

            is AppNavAction.ParseUserBenefit -> handleUserBenefit(action)
        }
    }
}
