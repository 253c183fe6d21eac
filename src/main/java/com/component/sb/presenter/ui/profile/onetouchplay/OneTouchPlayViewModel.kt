/*
 * Keeps the one-touch-play amount in app settings and copies the user's balance into screen state.
 * The initial state already reads the stored amount. StartComponent reads it again and starts one
 * balance collector through launchInIO. OnSaveValue writes only to the repository.
 */
package com.component.sb.presenter.ui.profile.onetouchplay

import app.viewmodel.BaseViewModel
import numbers.divideAmount
import com.component.sb.data.manager.cache.SBCacheManager
import com.component.sb.data.manager.userManager.UserManager
import com.component.sb.domain.AppSettingRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

@HiltViewModel
class OneTouchPlayViewModel @Inject constructor(
    private val appSettingRepository: AppSettingRepository,
    private val userManager: UserManager,
) : BaseViewModel<OneTouchPlayState, OneTouchPlayAction, OneTouchPlayEvents>(
        OneTouchPlayState(storedAmount = appSettingRepository.oneTouchAmount),
    ) {
    /**
     * Saving does not touch state, so storedAmount in state shows the old value until the next
     * StartComponent.
     */
    private fun handleSaveValue(value: OneTouchPlayAction.OnSaveValue) {
        appSettingRepository.oneTouchAmount = value.value
    }

    /**
     * Stops repeated StartComponent actions from launching more collectors; nothing sets it back
     * to false.
     */
    private var isObservingUserData = false

    private fun observerData() {
        if (isObservingUserData) return
        isObservingUserData = true
        launchInIO {
            // collectLatest drops work for an older userData value when a newer one arrives.
            userManager.userData.collectLatest { userData ->
                val balance = divideAmount(SBCacheManager.divideNumber, userData?.balance)
                mutableState.update { it.copy(balance = balance.toString()) }
            }
        }
    }

    private fun handleStartComponent() {
        mutableState.update { it.copy(storedAmount = appSettingRepository.oneTouchAmount) }
        observerData()
    }

    override fun handleAction(action: OneTouchPlayAction) {
        when (action) {
            OneTouchPlayAction.StartComponent -> handleStartComponent()
            is OneTouchPlayAction.OnSaveValue -> handleSaveValue(action)
        }
    }
}
