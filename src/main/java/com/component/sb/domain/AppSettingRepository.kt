package com.component.sb.domain

import com.component.sb.data.model.OddStyleSetting
import com.component.sb.data.model.PlayMode
import com.component.sb.data.model.search.SearchHistory
import com.component.sb.data.model.sport.SportEventSetting
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import language.Language

/**
 * App-wide settings. Language, play mode, odd style and favorite leagues are observed through
 * StateFlow, while sport event setting and one-touch amount stay plain Flow.
 */
interface AppSettingRepository {
    var appLanguage: Language
    val appLanguageStateFlow: StateFlow<Language>
    var playMode: PlayMode
    val playModeStateFlow: StateFlow<PlayMode>

    /**
     * The play-mode loading flag has no stream, so callers must read it when they need it.
     */
    var playModeLoading: Boolean
    var sportEventSetting: SportEventSetting
    val sportEventSettingFlow: Flow<SportEventSetting>
    var oneTouchAmount: String
    val oneTouchAmountFlow: Flow<String>
    var oddStyleSetting: OddStyleSetting
    val oddSettingStateFlow: StateFlow<OddStyleSetting>
    var latestSingleAmount: String
    var latestVoltaAmount: String

    /**
     * Favorite leagues are held as one String, not a set.
     */
    var favoriteLeagues: String
    val favoriteLeaguesStateFlow: StateFlow<String>
    var searchHistory: SearchHistory
    var acceptAllOdds: Boolean
    var favoriteOdds: Set<String>
    var blockedChatSenderIds: Set<String>
}
