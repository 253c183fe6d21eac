package com.component.sb.domain

import com.component.sb.data.model.OddStyleSetting
import com.component.sb.data.model.PlayMode
import com.component.sb.data.model.search.SearchHistory
import com.component.sb.data.model.sport.SportEventSetting
import kotlinx.coroutines.flow.Flow
import language.Language

/**
 * Stored form of the app settings. Every observable value here is a plain Flow; the repository
 * interface exposes some of them as StateFlow instead.
 */
interface AppSettingsDiskSource {
    // language
    var appLanguage: Language
    val appLanguageFlow: Flow<Language>
    var playMode: PlayMode
    val playModeFlow: Flow<PlayMode>
    var playModeLoading: Boolean
    var sportEventSetting: SportEventSetting
    val sportEventSettingFlow: Flow<SportEventSetting>
    var oneTouchAmount: String
    val oneTouchAmountFlow: Flow<String>
    var oddStyleSetting: OddStyleSetting
    val oddSettingFlow: Flow<OddStyleSetting>

    /**
     * The latest single and Volta amounts are kept as Strings, like the one-touch amount, but only
     * the one-touch amount has a Flow.
     */
    var latestSingleAmount: String
    var latestVoltaAmount: String
    var favoriteLeagues: String
    val favoriteLeaguesFlow: Flow<String>
    var searchHistory: SearchHistory
    var acceptAllOdds: Boolean
    var favoriteOdds: Set<String>
    var blockedChatSenderIds: Set<String>
}
