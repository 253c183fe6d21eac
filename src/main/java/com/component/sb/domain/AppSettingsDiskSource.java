package com.component.sb.domain;

import kotlinx.coroutines.flow.Flow;

import com.component.sb.data.model.OddStyleSetting;
import com.component.sb.data.model.PlayMode;
import com.component.sb.data.model.search.SearchHistory;
import com.component.sb.data.model.sport.SportEventSetting;

import java.util.Set;

import language.Language;

/**
 * Stored form of the app settings. Every observable value here is a plain Flow; the repository
 * interface exposes some of them as SubscribeModelState2 instead.
 */
public interface AppSettingsDiskSource {
    // language
    Language getAppLanguage();
    void setAppLanguage(Language value);
    Flow getAppLanguageFlow();
    PlayMode getPlayMode();
    void setPlayMode(PlayMode value);
    Flow getPlayModeFlow();
    boolean getPlayModeLoading();
    void setPlayModeLoading(boolean value);
    SportEventSetting getSportEventSetting();
    void setSportEventSetting(SportEventSetting value);
    Flow getSportEventSettingFlow();
    String getOneTouchAmount();
    void setOneTouchAmount(String value);
    Flow getOneTouchAmountFlow();
    OddStyleSetting getOddStyleSetting();
    void setOddStyleSetting(OddStyleSetting value);
    Flow getOddSettingFlow();

    /**
     * The latest single and Volta amounts are kept as Strings, like the one-touch amount, but only
     * the one-touch amount has a Flow.
     */
    String getLatestSingleAmount();
    void setLatestSingleAmount(String value);
    String getLatestVoltaAmount();
    void setLatestVoltaAmount(String value);
    String getFavoriteLeagues();
    Flow getFavoriteLeaguesFlow();
    void setFavoriteLeagues(String value);
    SearchHistory getSearchHistory();
    void setSearchHistory(SearchHistory value);
    boolean getAcceptAllOdds();
    void setAcceptAllOdds(boolean value);

    Set<String> getFavoriteOdds();
    void setFavoriteOdds(Set<String> value);
    Set<String> getBlockedChatSenderIds();
    void setBlockedChatSenderIds(Set<String> value);
}
