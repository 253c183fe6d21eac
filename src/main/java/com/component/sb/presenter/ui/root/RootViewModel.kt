/*
 * Holds the root tab screen's state: current bottom tab and route, login status, formatted
 * balance, theme colours, drawer and authentication popup state, and the one-touch amount. The
 * starting state comes from the stored theme and app settings before the class body runs. init
 * then subscribes to the theme, login, user data, menu action and one-touch amount streams, and
 * most emissions are turned into actions fed back through sendAction into handleAction. Each
 * handler either copies mutableState, emits a one-off event with sendEvent, or forwards a callback
 * to SBActionManager and ActionManager.
 */
package com.component.sb.presenter.ui.root

import theme.ThemeMode
import androidx.lifecycle.viewModelScope
import numbers.divideAmount
import com.component.sb.data.manager.EventManager
import com.component.sb.data.manager.action.SBActionManager
import com.component.sb.data.manager.cache.SBCacheManager
import com.component.sb.data.manager.menu.MenuEventManager
import com.component.sb.data.manager.userManager.UserManager
import com.component.sb.data.repository.home.SBHomeRepository
import com.component.sb.domain.AppSettingRepository
import com.component.sb.extension.formatCurrency
import com.component.sb.presenter.CallbackAction
import com.component.sb.presenter.components.topbar.TopBarAction
import com.component.sb.presenter.navigation.SBHomeRouter
import com.component.sb.presenter.ui.bottomsheet.authenticate.AuthenticationScreenMode
import com.component.sb.presenter.ui.home.components.SBBottomBarAction
import com.component.sb.presenter.ui.root.drawer.CustomDrawerState
import com.component.sb.theme.DarkThemeColor
import com.component.sb.theme.LightThemeColor
import dagger.hilt.android.lifecycle.HiltViewModel
import app.viewmodel.BaseViewModel
import app.prefs.SettingRepositoryImpl
import settings.SettingRepository
import auth.AuthDiskSource
import app.prefs.EncryptedPreferencesStorage
import auth.ActionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Hilt supplies every constructor dependency, and the base class receives its first state from the
 * top-level initialState, built from the same two setting repositories.
 */
@HiltViewModel
class RootViewModel @Inject constructor(
    private val authSource: AuthDiskSource,
    private val userManager: UserManager,
    private val eventManager: EventManager,
    private val settingRepository: SettingRepository,
    private val actionManager: ActionManager,
    private val sbActionManager : SBActionManager,
    private val appSettingRepository: AppSettingRepository,
    private val menuEventManager: MenuEventManager,
    private val sbCacheManager: SBCacheManager,
    private val homeRepository: SBHomeRepository
) : BaseViewModel<TabScreenState, TabScreenAction, TabScreenEvent>(
    initialState(settingRepository = settingRepository, appSettingRepository = appSettingRepository)
) {

    init {
        // Runs once per instance, so every subscription below lives exactly as long as
        // viewModelScope.
        observerEvent()
    }


    /**
     * Each call launches a fresh set of collectors, so calling it again besides init would make
     * every stream deliver its actions twice.
     */
    fun observerEvent() {

        // The one-touch amount is written straight into state on the IO dispatcher without passing
        // through handleAction.
        viewModelScope.launch(Dispatchers.IO) {
              appSettingRepository.oneTouchAmountFlow.collect{amount->

                  mutableState.update {
                      it.copy(
                          oneTouchAmount = amount
                      )
                  }
              }
        }

        (settingRepository as SettingRepositoryImpl).themeFlow.map {
            TabScreenAction.ThemeChanged(it)
        }.onEach(::sendAction).launchIn(viewModelScope)


        (settingRepository as SettingRepositoryImpl).loginFlow.map {
            TabScreenAction.LoginStatus(it)
        }.onEach(::sendAction).launchIn(viewModelScope)


        viewModelScope.launch {
            // collect handles one emission at a time, so the 300 ms delay also queues later menu
            // actions behind the current one; the pair's first element must be an
            // SBBottomBarAction and the second an SBHomeRouter for the casts to pass.
            sbActionManager.menuActions.collect {
                delay(300)
                // Calls handleTabChanged directly, bypassing handleAction.
                handleTabChanged(TabScreenAction.OnTabChanged((it.first as SBBottomBarAction), it.second as SBHomeRouter))
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            // Ten seconds after this view model is created, first-load mode is switched off once;
            // the job is cancelled if the scope ends sooner.
            delay(10_000)
            eventManager.updateFirstLoad(false)
        }

        // User data changes reach handleAccountUpdated, which reformats the balance.
        userManager.userData.map {
            TabScreenAction.AccountData(it)
        }.onEach(::sendAction).launchIn(viewModelScope)

    }


    override fun onCleared() {
        super.onCleared()

    }


    /**
     * Single entry point for every TabScreenAction; the when covers each subtype, and
     * ShowLoadingPlayMode deliberately does nothing.
     */
    override fun handleAction(action: TabScreenAction) {
        when (action) {

            is TabScreenAction.OnTabChanged -> handleTabChanged(action)

            is TabScreenAction.OnSportTabChanged -> handleSportTabChanged(action)

            is TabScreenAction.ShowAuthenticationPopup -> handleShowPopup(action.value)

            is TabScreenAction.OnCurrentTab -> handleCurrentTab(action.action)

            is TabScreenAction.OnTopBarActionChanged -> handleTopBarActionChanged(action)

            is TabScreenAction.OnProfileDrawStateChanged -> {
                // The profile drawer change carries no value here; it always closes the
                // notification drawer.
                mutableState.update {
                    it.copy(
                        notificationDrawState = CustomDrawerState.Closed
                    )
                }
            }

            is TabScreenAction.OnNotificationDrawStateChanged -> {
                mutableState.update { it.copy(notificationDrawState = action.value) }
            }

            is TabScreenAction.LoginStatus -> handleLoginChanged(action.isLoginSuccess)

            is TabScreenAction.ThemeChanged -> handleTheme(action.theme)

            is TabScreenAction.ShowLoadingPlayMode -> {}

            is TabScreenAction.ShowPLView -> handleShowPLView()

            is TabScreenAction.AccountData -> {
                handleAccountUpdated(action)
            }

            TabScreenAction.OnRefreshUserSession -> {
                handleOnRefreshUserSession()
            }

            TabScreenAction.OnBackPress -> handleBackPressed()
            // Sends TabScreenEvent.DUMMY as the current event.
            TabScreenAction.OnResetEvent -> sendEvent(TabScreenEvent.DUMMY)
        }
    }


    /**
     * The bottom bar hides only for PROFILE; the fresh timestamp makes the new state differ even
     * when the same tab is chosen again, so the update is not dropped as equal.
     */
    private fun handleCurrentTab(route : SBBottomBarAction){
        mutableState.update {
            it.copy(
                currentTab = route,
                showBottomBar = route != SBBottomBarAction.PROFILE,
                lastClickTab = System.currentTimeMillis()
            )
        }
    }

    /**
     * The raw balance is divided by SBCacheManager.divideNumber, converted to Double, and
     * formatted with the cached display currency.
     */
    private fun handleAccountUpdated(action: TabScreenAction.AccountData) {
        mutableState.update {
            it.copy(
                accountBalance = formatCurrency(
                    number = divideAmount(SBCacheManager.divideNumber, action.data?.balance).toDouble(),
                    currencyCode = SBCacheManager.displayCurrency
                ),
            )
        }
    }

    private fun handleOnRefreshUserSession(){
        // The user counts as logged in while a stored JWT token exists
        val json = authSource.getEncryptedString("solbeNixSecureStorage:thaiLotteriasJWTToken")
        // A missing value and an empty string both give false; only a non-empty stored token gives
        // true.
        val isLoginSuccess = json?.isNotEmpty() == true
        // Reads a one-time snapshot of the user data rather than waiting for the userData flow.
        val balance = userManager.getUserData()?.balance
        mutableState.update {
            it.copy(
                accountBalance = formatCurrency(
                    number = divideAmount(SBCacheManager.divideNumber, balance).toDouble(),
                    currencyCode = SBCacheManager.displayCurrency
                ),
                isLoginSuccess = isLoginSuccess,
            )
        }
    }

    private fun handleBackPressed(){
        sbActionManager.sendAction(CallbackAction.CLOSE)
    }

    private fun handleShowPopup(mode : AuthenticationScreenMode?){
        // Only SIGN_IN and SIGN_UP set the other module's mode and send a callback; any other
        // value, null included, skips both, yet the state update below still stores the mode and
        // closes the notification drawer.
        when(mode){
            AuthenticationScreenMode.SIGN_IN -> {
                actionManager.setMode(
                    com.n.api.data.model.AuthenticationScreenMode.SIGN_IN)
                sbActionManager.sendAction(CallbackAction.SIGNIN)
            }
            AuthenticationScreenMode.SIGN_UP -> {
                actionManager.setMode(
                    com.n.api.data.model.AuthenticationScreenMode.SIGN_UP)
                sbActionManager.sendAction(CallbackAction.SIGNUP)
            }
            else -> {

            }
        }
        mutableState.update {
            it.copy(
                authenticationMode = mode,
                notificationDrawState = CustomDrawerState.Closed,
                lastClickTab = System.currentTimeMillis()
            )
        }
    }

    private fun handleSportTabChanged(action: TabScreenAction.OnSportTabChanged){
        // The menu event manager is told about the new sport tab before the local state records
        // it.
        menuEventManager.onSportTabChanged(action.tab)
        mutableState.update {
            it.copy(
                sportTab = action.tab
            )
        }
    }

    /**
     * Public so the menu action collector can call it directly; the update runs in a new IO
     * coroutine, so the state may change only after this function returns.
     */
    fun handleTabChanged(action: TabScreenAction.OnTabChanged) {
        viewModelScope.launch(Dispatchers.IO) {
            mutableState.update {
                it.copy(
                    showBottomBar = action.action != SBBottomBarAction.PROFILE,
                    currentTab = action.action,
                    lastClickTab = System.currentTimeMillis(),
                    currentRoute = action.route
                )
            }
        }
    }

    private fun handleTopBarActionChanged(action: TabScreenAction.OnTopBarActionChanged) {
        // Only Action2, which opens search, and Deposit, which sends the deposit callback, have an
        // effect; the other two actions are ignored.
        when (action.action) {
            TopBarAction.ActionMore -> {

            }

            TopBarAction.Action1 -> {

            }

            TopBarAction.Action2 -> { // Search
                sendEvent(TabScreenEvent.OpenSearch)
            }

            TopBarAction.Deposit -> {
                sbActionManager.sendAction(CallbackAction.DEPOSIT)
            }
        }
    }

    private fun handleLoginChanged(isLoginSuccess: Boolean) {
        mutableState.update { it.copy(isLoginSuccess = isLoginSuccess) }
    }

    private fun handleTheme(theme: ThemeMode) {

        // For example, a stored LIGHT mode gives LightThemeColor, and every other mode gives
        // DarkThemeColor.
        val colorTheme =
            if ((settingRepository as SettingRepositoryImpl).getTheme() == ThemeMode.LIGHT) {
                LightThemeColor
            } else {
                DarkThemeColor
            }

        mutableState.update {
            it.copy(
                themeManager = colorTheme
            )
        }
    }

    private fun handleShowPLView() {
        sendEvent(TabScreenEvent.ShowPLView)
    }
}

/**
 * Declared at top level and passed the repositories as arguments because it runs inside the
 * superclass constructor call, before any property of RootViewModel exists; its theme choice
 * follows the same rule as handleTheme.
 */
private fun initialState(settingRepository: SettingRepository, appSettingRepository: AppSettingRepository): TabScreenState {
    val colorTheme =
        if ((settingRepository as SettingRepositoryImpl).getTheme() == ThemeMode.LIGHT) {
            LightThemeColor
        } else {
            DarkThemeColor
        }

    // Fields not listed here keep the defaults declared in TabScreenState until the collectors and
    // actions fill them in.
    return TabScreenState(
        themeManager = colorTheme,
        playMode = appSettingRepository.playMode,
        oneTouchAmount = appSettingRepository.oneTouchAmount,
    )
}
