/*
 * Keeps the profile screen's state in step with its data sources. This covers theme, login status,
 * account balance, cache token, benefits and one-touch amount. The flows for login and user data
 * are mapped into actions and passed to sendAction, while the cache, benefit and one-touch flows
 * write to mutableState directly on IO coroutines. UI input reaches handleAction, which updates
 * state, writes to a repository, forwards a callback to the action manager, or emits a one-off
 * ProfileEvents. The Interface menu subtitle and isDarkMode both come from the same theme value,
 * at construction and again in handleThemeChanged.
 */
package com.component.sb.presenter.ui.profile

import theme.ThemeMode
import androidx.lifecycle.viewModelScope
import numbers.divideAmount
import com.component.sb.data.manager.action.SBActionManager
import com.component.sb.data.manager.cache.SBCacheManager
import com.component.sb.data.manager.userManager.UserManager
import com.component.sb.data.model.OddStyleSetting
import com.component.sb.domain.AppSettingRepository
import com.component.sb.extension.formatCurrency
import com.component.sb.localization.AppStringKey
import com.component.sb.presenter.CallbackAction
import com.component.sb.presenter.components.topbar.TopBarAction
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import settings.SettingRepository
import timber.log.Timber
import app.viewmodel.BaseViewModel

/**
 * The initial state reads the theme and the one-touch amount synchronously, so the first state is
 * correct before any flow emits. The menu order is fixed, and the BeOneTouch and Interface items
 * are the switch rows.
 */
@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val settingRepository: SettingRepository,
    private val userManager: UserManager,
    private val sbCacheManager: SBCacheManager,
    private val appSettingRepository: AppSettingRepository,
    private val sbActionManager: SBActionManager
) : BaseViewModel<ProfileState, ProfileAction, ProfileEvents>(
    initState = ProfileState(
        isDarkMode = settingRepository.getThemeMode() == ThemeMode.DARK,
        isBeOneTouchEnabled = appSettingRepository.oneTouchAmount.isNotEmpty(),
        menuItems = listOf(
            ProfileItem(
                icon = "profile/ic_be_one_touch.svg",
                title = AppStringKey.BeOneTouch.key,
                isSwitch = true,
                type = ProfileItemType.BeOneTouch,
            ),
            ProfileItem(
                icon = "profile/ic_b_setting.svg",
                title = AppStringKey.BSetting.key,
                type = ProfileItemType.BeSetting,
            ),
            ProfileItem(
                icon = "profile/ic_term_of_use.svg",
                title = AppStringKey.TermOfUse.key,
                type = ProfileItemType.TermsAndConditions,
            ),
            ProfileItem(
                icon = "profile/ic_guide.svg",
                title = AppStringKey.Guide.key,
                type = ProfileItemType.Guide,
            ),
            ProfileItem(
                icon = "profile/ic_dark_mode.svg",
                title = AppStringKey.Interface.key,
                subTitle = if (settingRepository.getThemeMode() == ThemeMode.DARK) "Tối" else "Sáng",
                isSwitch = true,
                type = ProfileItemType.Interface
            ),
        )
    )
) {

    init {
        // Login changes are turned into LoginStatus actions and passed to sendAction.
        settingRepository.observeLoggedIn()
            .map {
                ProfileAction.LoginStatus(it)
            }
            .onEach(::sendAction)
            .launchIn(viewModelScope)

        // User data is wrapped in AccountData and passed to sendAction, which keeps the balance
        // formatting in handleAccountUpdated.
        userManager.userData
            .map {
                ProfileAction.AccountData(it)
            }
            .onEach(::sendAction)
            .launchIn(viewModelScope)

        // agentId is read from the cache only when a new token is emitted; it is not observed as
        // its own flow. A null token is stored as an empty string.
        viewModelScope.launch(Dispatchers.IO) {
            sbCacheManager.garveLiaFlow
                .collectLatest { token ->
                    mutableState.update { state ->
                        state.copy(
                            garveLia = token ?: "",
                            agentId = sbCacheManager.agentId ?: "",
                        )
                    }
                }
        }

        // Benefits are collected in their own coroutine, so a slow benefits flow does not hold up
        // the other collectors.
        observeUserBenefit()

        // An empty amount means the feature is off. For example, "" gives isBeOneTouchEnabled
        // false, and "50" gives true with oneTouchAmount "50".
        launchInIO {
            appSettingRepository.oneTouchAmountFlow
                .collectLatest { amount ->
                    mutableState.update { state ->
                        state.copy(
                            isBeOneTouchEnabled = amount.isNotEmpty(),
                            oneTouchAmount = amount
                        )
                    }
                }
        }
    }

    // State is updated before the theme is persisted, so the switch and the Interface subtitle
    // change together: true gives "Tối" and false gives "Sáng". The same labels are used in the
    // constructor.
    private fun handleThemeChanged(isDarkMode: Boolean) {
        mutableState.update { state ->
            state.copy(
                isDarkMode = isDarkMode,
                menuItems = state.menuItems.map {
                    if (it.type == ProfileItemType.Interface) {
                        it.copy(
                            subTitle = if (isDarkMode) "Tối" else "Sáng"
                        )
                    } else {
                        it
                    }
                }
            )
        }
        val theme = if (isDarkMode) {
            ThemeMode.DARK
        } else {
            ThemeMode.LIGHT
        }
        settingRepository.setTheme(theme)
    }

    private fun handleLoginChanged(isLoginSuccess: Boolean) {
        mutableState.update { state ->
            state.copy(
                isLoggedIn = isLoginSuccess
            )
        }
    }

    // The raw balance is divided by SBCacheManager.divideNumber, converted to Double, then
    // formatted with SBCacheManager.displayCurrency. Both values are read from SBCacheManager at
    // the moment each update arrives.
    private fun handleAccountUpdated(data: ProfileAction.AccountData) {
        mutableState.update { state ->
            state.copy(
                accountData = data.data,
                displayBalance = divideAmount(
                    SBCacheManager.divideNumber,
                    data.data?.balance
                ).toDouble().formatCurrency(
                    SBCacheManager.displayCurrency,
                )
            )
        }
    }

    // Only Action2 and Deposit have an effect: one opens search, the other sends DEPOSIT to the
    // action manager.
    private fun handleOnMenuAction(action: ProfileAction.OnMenuAction) {
        when (action.action) {
            TopBarAction.Action1, TopBarAction.ActionMore -> {
                // Do nothing
            }

            TopBarAction.Action2 -> {
                sendEvent(
                    ProfileEvents.OpenSearch
                )
            }

            TopBarAction.Deposit -> {
                sbActionManager.sendAction(CallbackAction.DEPOSIT)
            }
        }
    }

    // This only persists the odd style setting; the BeSetting subtitle changes only when an
    // OnUpdateBeSetting action arrives.
    private fun handleOddSettingChanged(action: ProfileAction.OddSettingChanged) {
        appSettingRepository.oddStyleSetting = action.data
    }

    // Only the BeSetting item is copied with the setting's text as its subtitle; every other item
    // is kept as it is.
    private fun handleBeSettingUpdate(action: OddStyleSetting) {
        mutableState.update { state ->
            state.copy(
                menuItems = state.menuItems.map {
                    if (it.type == ProfileItemType.BeSetting) {
                        it.copy(
                            subTitle = action.text
                        )
                    } else {
                        it
                    }
                }
            )
        }
    }

    // This acts as a toggle based on the current state. When one-touch is on, the stored amount is
    // set to an empty string to turn it off. When it is off, no amount is set here; the bottom
    // sheet is shown so the user can choose one.
    private fun handleOnMenuAction() {
        if (state.isBeOneTouchEnabled) {
            appSettingRepository.oneTouchAmount = ""
        } else {
            sendEvent(
                ProfileEvents.ShowOneTouchPlayBottomSheet
            )
        }
    }


    // LoginStatus and AccountData come from the flows subscribed in init; the other actions come
    // from the UI.
    override fun handleAction(action: ProfileAction) {
        when (action) {
            is ProfileAction.ShowAuthenticationPopup -> {
                mutableState.update { state ->
                    state.copy(
                        isLoggedIn = action.isShow
                    )
                }
            }
            is ProfileAction.OnSwitchDarkMode -> handleThemeChanged(action.isDarkMode)
            is ProfileAction.LoginStatus -> handleLoginChanged(action.isLoginSuccess)
            is ProfileAction.AccountData -> handleAccountUpdated(action)
            ProfileAction.LeaderBoardClick -> {
                sendEvent(
                    ProfileEvents.OpenLeaderBoard
                )
            }

            ProfileAction.SignUp -> {
                // Do nothing
            }

            is ProfileAction.OddSettingChanged -> handleOddSettingChanged(action)
            is ProfileAction.OnUpdateBeSetting -> handleBeSettingUpdate(action.oddStyleSetting)
            ProfileAction.ShowPromotionPopup -> {
                sendEvent(ProfileEvents.OpenPromotion)
            }

            ProfileAction.TopPerformanceClick -> {
                sendEvent(
                    ProfileEvents.OpenTopPerformance
                )
            }

            is ProfileAction.OnMenuAction -> handleOnMenuAction(action)

            is ProfileAction.BeOneTouch -> handleOnMenuAction()
        }
    }

    // Null benefits are stored as an empty list, so the UI always gets a list.
    private fun observeUserBenefit() {
        viewModelScope.launch(Dispatchers.IO) {
            sbCacheManager.userBenefits
                .collect { benefits ->
                    mutableState.update { state ->
                        state.copy(
                            benefits = benefits ?: listOf()
                        )
                    }
                }
        }
    }

    // This logs when the ViewModel is cleared; the coroutines launched in viewModelScope are
    // cancelled at this point.
    override fun onCleared() {
        super.onCleared()
        Timber.i("onCleared")
    }
}
