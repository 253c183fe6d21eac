package com.component.sb.data.model.event.score;

import com.component.sb.data.model.event.MatchStatisticData;

import java.util.List;

public interface ScoreResponse {
    int getAwaySetScore();

    int getAwayTotalPoint();

    int getCurrentSet();

    int getHomeSetScore();

    int getHomeTotalPoint();

    List<LiveScore> getLiveScores();

    String getNumOfSets();

    String getServingSide();

    MatchStatisticData toMatchStatistic();

    final class DefaultImpls {
        /**
         * Default body for toMatchStatistic. It always returns null, so an implementation relying
         * on it yields no statistic data.
         */
        public static MatchStatisticData toMatchStatistic(ScoreResponse matchStatisticResponse) {
            return null;
        }
    }
}
