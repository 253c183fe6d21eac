/*
 * Stores the values a start action carries: a coroutine in the view model's scope writes the
 * action's garveLia to the cache manager, and its game and chat URLs to the setting manager.
 */
package com.component.xocdia.presenter

import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import com.component.common.data.manager.setting.SettingManager
import core.api.a.mini.manager.cache.CacheManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
internal class XDViewModel @Inject constructor(
    private val cacheManager: CacheManager,
    private val settingManager: SettingManager,
    ) : BaseViewModel<Unit, XDAction, Unit>(Unit) {

    companion object {
        const val IS_STAGING: Boolean = false
        const val BASE_64_KEY: String = "YOUR_BASE64_KEY"
    }

    /**
     * The three writes run in order inside one coroutine, and this method returns at once without
     * waiting for them.
     */
    private fun handleStartComponent(action: XDAction.StartComponent) {
        viewModelScope.launch {
            cacheManager.cacheGarveLia(action.garveLia)
            settingManager.setBCGameUrl(action.gameUrl)
            settingManager.setChatUrl(action.chatUrl)
        }
    }

    override fun handleAction(action: XDAction) {
        when (action) {
            is XDAction.StartComponent -> handleStartComponent(action)
        }
    }
}
