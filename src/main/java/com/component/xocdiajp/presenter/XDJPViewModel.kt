/*
 * Takes the start action from XDJPActivity and stores its values: garveLia goes to CacheManager,
 * and the game and chat URLs go to SettingManager. The work runs in viewModelScope, so it is
 * cancelled when the view model is cleared. The state type is Unit, so no UI state is exposed.
 */
package com.component.xocdiajp.presenter

import androidx.lifecycle.viewModelScope
import com.component.common.data.manager.setting.SettingManager
import core.api.a.mini.manager.cache.CacheManager
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import app.viewmodel.BaseViewModel
import javax.inject.Inject

@HiltViewModel
class XDJPViewModel @Inject constructor(
    private val cacheManager: CacheManager,
    private val settingManager: SettingManager,
) : BaseViewModel<Unit, XDAction, Unit>(Unit) {
    companion object {
        const val IS_STAGING = false
    }

    /**
     * Each new action type needs its own branch here.
     */
    override fun handleAction(action: XDAction) {
        when (action) {
            is XDAction.StartComponent -> handleStartComponent(action)
        }
    }

    private fun handleStartComponent(component: XDAction.StartComponent) {
        // The three saves run in order in one coroutine, so if one throws, the saves after it do
        // not run.
        viewModelScope.launch {
            cacheManager.cacheGarveLia(component.garveLia)
            settingManager.setBCGameUrl(component.gameUrl)
            settingManager.setChatUrl(component.chatUrl)
        }
    }
}
