/*
 * Holds the storage key names for app settings. Each key is the base prefix, a colon and a setting
 * name, covering favorites, odd style, play mode, search history, language, amounts, blocked chat
 * senders and the sport event setting.
 */
package com.component.sb.data.repository;

public final class AppSettingDiskSourceImplKt {
    /**
     * The V2 suffix makes this key differ from a plain appFavoriteLeagues name, so anything stored
     * under that plain name is not read through this key.
     */
    private static final String APP_FAVORITE_LEAGUES = "SBPreferencesStorage:appFavoriteLeaguesV2";
    private static final String APP_FAVORITE_ODDS = "SBPreferencesStorage:appFavoriteOdds";
    private static final String APP_ODD_STYLE_SETTING = "SBPreferencesStorage:appOddStyleSetting";
    private static final String APP_PLAY_MODE = "SBPreferencesStorage:appPlayMode";
    private static final String APP_PLAY_MODE_LOADING = "SBPreferencesStorage:appPlayModeLoading";
    private static final String APP_SEARCH_HISTORY = "SBPreferencesStorage:appSearchHistory";
    /**
     * The prefix is typed out again inside every other key here rather than built from this
     * constant, so changing it means editing each key string as well.
     */
    private static final String BASE_KEY = "SBPreferencesStorage";
    private static final String SB_ACCEPT_ALL_ODD_KEY = "SBPreferencesStorage:sbAcceptAllOdd";
    private static final String SB_BLOCKED_CHAT_SENDER_IDS_KEY = "SBPreferencesStorage:sbBlockedChatSenderIds";
    private static final String SB_LANGUAGE_KEY = "SBPreferencesStorage:sbLanguageKey";
    private static final String SB_LATEST_SINGLE_AMOUNT_KEY = "SBPreferencesStorage:sbLatestSingleAmount";
    private static final String SB_LATEST_VOLTA_AMOUNT_KEY = "SBPreferencesStorage:sbLatestVoltaAmount";
    private static final String SB_ONE_TOUCH_AMOUNT_KEY = "SBPreferencesStorage:sbOneTouchAmount";
    private static final String SB_SPORT_EVENT_SETTING_KEY = "SBPreferencesStorage:sbSportEventSetting";
}
