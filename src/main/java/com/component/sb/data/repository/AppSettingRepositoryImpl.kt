/*
 * Exposes app settings as a repository by passing every property read and write straight to an
 * AppSettingsDiskSource, which stays the only holder of the values. For settings that have a
 * change stream, the disk source's Flow is turned into a StateFlow with stateIn. This runs in a
 * scope on the unconfined dispatcher, and each StateFlow is seeded with the value read
 * synchronously at that moment.
 */
package com.component.sb.data.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import com.component.sb.data.model.OddStyleSetting
import com.component.sb.data.model.PlayMode
import com.component.sb.data.model.search.SearchHistory
import com.component.sb.data.model.sport.SportEventSetting
import com.component.sb.domain.AppSettingRepository
import com.component.sb.domain.AppSettingsDiskSource
import app.prefs.DispatcherManagerImpl
import dispatcher.DispatcherManager
import language.Language

/**
 * The dispatcherManager parameter is used only to build unconfinedScope and is not kept as a
 * field.
 */
class AppSettingRepositoryImpl(
    private val settingsDiskSource: AppSettingsDiskSource,
    dispatcherManager: DispatcherManager
) : AppSettingRepository {

    /**
     * Requires the concrete DispatcherManagerImpl, so passing any other DispatcherManager fails
     * this cast with a ClassCastException at construction. This class never cancels the scope, so
     * collections started in it keep running for as long as the scope lives.
     */
    private val unconfinedScope: CoroutineScope =
        CoroutineScope((dispatcherManager as DispatcherManagerImpl).unconfined)

    override var appLanguage: Language
        get() = settingsDiskSource.appLanguage
        set(value) {
            settingsDiskSource.appLanguage = value
        }
    /**
     * Each read of this getter calls stateIn again, returning a new StateFlow with its own eager
     * collection of appLanguageFlow. Callers wanting one shared stream should keep the returned
     * reference. The seed is whatever the disk source returns for appLanguage at the moment of the
     * read.
     */
    override val appLanguageStateFlow: StateFlow<Language>
        get() = settingsDiskSource.appLanguageFlow.stateIn(
            unconfinedScope,
            SharingStarted.Eagerly,
            settingsDiskSource.appLanguage
        )

    override var favoriteOdds: Set<String>
        get() = settingsDiskSource.favoriteOdds
        set(value) {
            settingsDiskSource.favoriteOdds = value
        }

    override var favoriteLeagues: String
        get() = settingsDiskSource.favoriteLeagues
        set(value) {
            settingsDiskSource.favoriteLeagues = value
        }
    /**
     * Built the same way as appLanguageStateFlow, seeded from favoriteLeagues. The leagues travel
     * as a single String, passed through unchanged.
     */
    override val favoriteLeaguesStateFlow: StateFlow<String>
        get() = settingsDiskSource.favoriteLeaguesFlow.stateIn(
            unconfinedScope,
            SharingStarted.Eagerly,
            settingsDiskSource.favoriteLeagues
        )


    override var playMode: PlayMode
        get() = settingsDiskSource.playMode
        set(value) {
            settingsDiskSource.playMode = value
        }

    /**
     * This flag has no flow in this class, so readers can only poll it.
     */
    override var playModeLoading: Boolean
        get() = settingsDiskSource.playModeLoading
        set(value) {
            settingsDiskSource.playModeLoading = value
        }
    override val playModeStateFlow: StateFlow<PlayMode>
        get() = settingsDiskSource.playModeFlow.stateIn(
            unconfinedScope,
            SharingStarted.Eagerly,
            settingsDiskSource.playMode
        )


    override var searchHistory: SearchHistory
        get() = settingsDiskSource.searchHistory
        set(value) {
            settingsDiskSource.searchHistory = value
        }

    override var oddStyleSetting: OddStyleSetting
        get() = settingsDiskSource.oddStyleSetting
        set(value) {
            settingsDiskSource.oddStyleSetting = value
        }
    /**
     * Follows oddStyleSetting through oddSettingFlow, and each access builds a fresh StateFlow
     * seeded from the current oddStyleSetting.
     */
    override val oddSettingStateFlow: StateFlow<OddStyleSetting>
        get() = settingsDiskSource.oddSettingFlow.stateIn(
            unconfinedScope,
            SharingStarted.Eagerly,
            settingsDiskSource.oddStyleSetting
        )

    override var sportEventSetting: SportEventSetting
        get() = settingsDiskSource.sportEventSetting
        set(value) {
            settingsDiskSource.sportEventSetting = value
        }
    /**
     * Built the same way as the StateFlow properties above but exposed as Flow, as is oneTouchAmountFlow.
     */
    override val sportEventSettingFlow: Flow<SportEventSetting>
        get() = settingsDiskSource.sportEventSettingFlow.stateIn(
            unconfinedScope,
            SharingStarted.Eagerly,
            settingsDiskSource.sportEventSetting
        )

    override var latestSingleAmount: String
        get() = settingsDiskSource.latestSingleAmount
        set(value) {
            settingsDiskSource.latestSingleAmount = value
        }

    override var latestVoltaAmount: String
        get() = settingsDiskSource.latestVoltaAmount
        set(value) {
            settingsDiskSource.latestVoltaAmount = value
        }

    override var oneTouchAmount: String
        get() = settingsDiskSource.oneTouchAmount
        set(value) {
            settingsDiskSource.oneTouchAmount = value
        }
    /**
     * The returned object is a StateFlow, so each new collector gets the latest amount first.
     * Consecutive equal strings are dropped, so if the upstream emits "10" twice, collectors see
     * one "10".
     */
    override val oneTouchAmountFlow: Flow<String>
        get() = settingsDiskSource.oneTouchAmountFlow.stateIn(
            unconfinedScope,
            SharingStarted.Eagerly,
            settingsDiskSource.oneTouchAmount
        )

    override var blockedChatSenderIds: Set<String>
        get() = settingsDiskSource.blockedChatSenderIds
        set(value) {
            settingsDiskSource.blockedChatSenderIds = value
        }


    /**
     * This setting has no change stream here and is read fresh from the disk source on each
     * access.
     */
    override var acceptAllOdds: Boolean
        get() = settingsDiskSource.acceptAllOdds
        set(value) {
            settingsDiskSource.acceptAllOdds = value
        }
}
