package com.component.sb.domain;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import com.component.sb.data.model.OddStyleSetting;
import com.component.sb.data.model.PlayMode;
import com.component.sb.data.model.search.SearchHistory;
import com.component.sb.data.model.sport.SportEventSetting;

import java.util.Set;

import language.Language;

/**
 * App-wide settings. Language, play mode, odd style and favorite leagues are observed through
 * StateFlow, while sport event setting and one-touch amount stay plain Flow.
 */
public interface AppSettingRepository {
    Language getAppLanguage();
    void setAppLanguage(Language value);
    StateFlow getAppLanguageStateFlow();

    PlayMode getPlayMode();
    void setPlayMode(PlayMode value);
    StateFlow getPlayModeStateFlow();
    /**
     * The play-mode loading flag has no stream, so callers must read it when they need it.
     */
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
    StateFlow getOddSettingStateFlow();

    String getLatestSingleAmount();
    void setLatestSingleAmount(String value);
    String getLatestVoltaAmount();
    void setLatestVoltaAmount(String value);
    /**
     * Favorite leagues are held as one String, not a set.
     */
    String getFavoriteLeagues();
    StateFlow getFavoriteLeaguesStateFlow();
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
