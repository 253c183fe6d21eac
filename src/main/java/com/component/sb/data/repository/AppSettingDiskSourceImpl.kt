/*
 * Persists app settings in SharedPreferences through the BasePreferencesStorage helpers, giving
 * each property a fixed key and a default for when nothing usable is stored. Settings with a flow
 * pair a replay-1 MutableSharedFlow with the setter: the setter writes the preference and then
 * tryEmits the value. favoriteLeagues, sportEventSetting and oneTouchAmount keep an in-memory
 * field loaded once at construction, while the other properties read preferences on every get.
 * Because the replay cache is delivered after the onSubscription value, a collector that
 * subscribes after a set may receive that value twice.
 */
package com.component.sb.data.repository

import android.content.SharedPreferences
import com.component.sb.data.model.OddStyleSetting
import com.component.sb.data.model.PlayMode
import com.component.sb.data.model.search.SearchHistory
import com.component.sb.data.model.sport.SportEventSetting
import com.component.sb.domain.AppSettingsDiskSource
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onSubscription
import language.Language
import app.prefs.BasePreferencesStorage

internal class AppSettingDiskSourceImpl(
    sharedPreferences: SharedPreferences,
) : BasePreferencesStorage(sharedPreferences), AppSettingsDiskSource {

    /**
     * The replay cache is empty until the setter first runs, so playModeFlow emits playMode itself
     * on subscription.
     */
    private val mutablePlayModeFlow = MutableSharedFlow<PlayMode>(replay = 1)

    // Each new subscriber first receives the current value, then later updates.
    override val playModeFlow: Flow<PlayMode>
        get() = mutablePlayModeFlow.onSubscription { emit(playMode) }

    /**
     * The getter matches the stored string against each entry's name, so a missing or unrecognised
     * value gives NEWBIE instead of throwing; the setter stores toString(), which must equal name
     * for the value to be read back.
     */
    override var playMode: PlayMode
        get() = getString(APP_PLAY_MODE)
            ?.let { key -> PlayMode.entries.firstOrNull { it.name == key } }
            ?: PlayMode.NEWBIE
        set(newValue) {
            putString(APP_PLAY_MODE, newValue.toString())
            // Emits after the write, so a collector that reads playMode sees the new value.
            mutablePlayModeFlow.tryEmit(newValue)
        }

    /**
     * A null result from getBoolean falls back to false.
     */
    override var playModeLoading: Boolean
        get() = getBoolean(APP_PLAY_MODE_LOADING, false) ?: false
        set(value) = putBoolean(APP_PLAY_MODE_LOADING, value)

    /**
     * Wraps the stored string set, and the setter writes SearchHistory.data back under the same
     * key.
     */
    override var searchHistory: SearchHistory
        get() = SearchHistory(getStringSet(APP_SEARCH_HISTORY))
        set(newValue) = putStringSet(APP_SEARCH_HISTORY, newValue.data)

    /**
     * Reads return the in-memory field, which starts from the stored value for each instance.
     */
    override var favoriteLeagues: String = getString(APP_FAVORITE_LEAGUE) ?: ""
        set(newValue) {
            // Persist, then update the field, then emit, so collectors reading favoriteLeagues get
            // the new value.
            putString(APP_FAVORITE_LEAGUE, newValue)
            field = newValue
            mutableFavoriteLeagueFlow.tryEmit(newValue)
        }

    override val favoriteLeaguesFlow: Flow<String>
        get() = mutableFavoriteLeagueFlow.onSubscription { emit(favoriteLeagues) }

    /**
     * Declared after favoriteLeagues but only used by its setter and the flow getter, so
     * initialisation order does not matter here.
     */
    private val mutableFavoriteLeagueFlow = MutableSharedFlow<String>(replay = 1)

    /**
     * Unlike playMode, valueOf throws IllegalArgumentException for an unknown stored name; only a
     * missing key falls back to MA.
     */
    override var oddStyleSetting: OddStyleSetting
        get() = getString(APP_ODD_STYLE_SETTING)
            ?.let { OddStyleSetting.valueOf(it) }
            ?: OddStyleSetting.MA
        set(newValue) {
            putString(APP_ODD_STYLE_SETTING, newValue.toString())
            mutableOddSettingFlow.tryEmit(newValue)
        }

    private val mutableOddSettingFlow = MutableSharedFlow<OddStyleSetting>(replay = 1)

    override val oddSettingFlow: Flow<OddStyleSetting>
        get() = mutableOddSettingFlow.onSubscription { emit(oddStyleSetting) }

    /**
     * Comparing with true turns a null read into false.
     */
    override var acceptAllOdds: Boolean
        get() = getBoolean(APP_ACCEPT_ALL_ODD, false) == true
        set(value) = putBoolean(APP_ACCEPT_ALL_ODD, value)

    override var blockedChatSenderIds: Set<String>
        get() = getStringSet(SB_BLOCKED_CHAT_SENDER_IDS)
        set(newValue) = putStringSet(SB_BLOCKED_CHAT_SENDER_IDS, newValue)

    override var appLanguage: Language
        get() = getString(SB_LANGUAGE_KEY)?.let {
            // Matches on Language.code, so a missing or unknown code gives VIETNAMESE.
            Language.entries.firstOrNull { d -> it == d.code }
        } ?: Language.VIETNAMESE
        set(value) {
            putString(SB_LANGUAGE_KEY, value.code)
            mutableAppLanguageFlow.tryEmit(value)
        }

    private val mutableAppLanguageFlow = MutableSharedFlow<Language>(replay = 1)

    override val appLanguageFlow: Flow<Language>
        get() = mutableAppLanguageFlow.onSubscription { emit(appLanguage) }

    override var favoriteOdds: Set<String>
        get() = getStringSet(APP_FAVORITE_ODD)
        set(newValue) = putStringSet(APP_FAVORITE_ODD, newValue)

    private val mutableSportEventSettingFlow = MutableSharedFlow<SportEventSetting>(replay = 1)

    /**
     * Parsed from JSON once when the instance is built; malformed JSON makes Gson throw from the
     * constructor, and a missing key gives a default SportEventSetting().
     */
    override var sportEventSetting: SportEventSetting = getString(SB_SPORT_EVENT_SETTING)
        ?.let { Gson().fromJson(it, SportEventSetting::class.java) }
        ?: SportEventSetting()
        set(newValue) {
            // A new Gson instance serialises the whole object, and that replaces the stored JSON.
            val json = Gson().toJson(newValue)
            putString(SB_SPORT_EVENT_SETTING, json)
            field = newValue
            mutableSportEventSettingFlow.tryEmit(newValue)
        }

    override val sportEventSettingFlow: Flow<SportEventSetting>
        get() = mutableSportEventSettingFlow.onSubscription { emit(sportEventSetting) }

    /**
     * An empty string stands for no stored amount, here and in latestSingleAmount.
     */
    override var latestVoltaAmount: String
        get() = getString(SB_LATEST_VOLTA_AMOUNT) ?: ""
        set(value) = putString(SB_LATEST_VOLTA_AMOUNT, value)

    override var latestSingleAmount: String
        get() = getString(SB_LATEST_SINGLE_AMOUNT) ?: ""
        set(value) = putString(SB_LATEST_SINGLE_AMOUNT, value)

    private val mutableOneTouchAmountFlow = MutableSharedFlow<String>(replay = 1)

    /**
     * Uses the same persist, update and emit order as favoriteLeagues; reads return the field.
     */
    override var oneTouchAmount: String = getString(SB_ONE_TOUCH_AMOUNT) ?: ""
        set(value) {
            putString(SB_ONE_TOUCH_AMOUNT, value)
            field = value
            mutableOneTouchAmountFlow.tryEmit(value)
        }

    override val oneTouchAmountFlow: Flow<String>
        get() = mutableOneTouchAmountFlow.onSubscription { emit(oneTouchAmount) }

    /**
     * Every key shares the SBPreferencesStorage prefix, and renaming a key string leaves earlier
     * values stored under the old key unread.
     */
    companion object {
        private const val APP_FAVORITE_LEAGUE = "SBPreferencesStorage:appFavoriteLeaguesV2"
        private const val APP_SEARCH_HISTORY = "SBPreferencesStorage:appSearchHistory"
        private const val APP_PLAY_MODE = "SBPreferencesStorage:appPlayMode"
        private const val APP_PLAY_MODE_LOADING = "SBPreferencesStorage:appPlayModeLoading"
        private const val APP_ODD_STYLE_SETTING = "SBPreferencesStorage:appOddStyleSetting"
        private const val APP_ACCEPT_ALL_ODD = "SBPreferencesStorage:sbAcceptAllOdd"
        private const val SB_BLOCKED_CHAT_SENDER_IDS = "SBPreferencesStorage:sbBlockedChatSenderIds"
        private const val SB_LANGUAGE_KEY = "SBPreferencesStorage:sbLanguageKey"
        private const val APP_FAVORITE_ODD = "SBPreferencesStorage:appFavoriteOdds"
        private const val SB_SPORT_EVENT_SETTING = "SBPreferencesStorage:sbSportEventSetting"
        private const val SB_LATEST_VOLTA_AMOUNT = "SBPreferencesStorage:sbLatestVoltaAmount"
        private const val SB_LATEST_SINGLE_AMOUNT = "SBPreferencesStorage:sbLatestSingleAmount"
        private const val SB_ONE_TOUCH_AMOUNT = "SBPreferencesStorage:sbOneTouchAmount"
    }
}
