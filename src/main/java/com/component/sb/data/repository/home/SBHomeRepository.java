package com.component.sb.data.repository.home;

import kotlinx.coroutines.flow.Flow;

import com.component.sb.data.model.request.EventByLeagueEntity;
import com.component.sb.data.model.request.EventDetailEntity;
import com.component.sb.data.model.request.EventEntity;
import com.component.sb.data.model.request.HotMatchEntity;
import com.component.sb.data.model.request.LeaderBoardEntity;
import com.component.sb.data.model.request.LeagueEntity;
import com.component.sb.data.model.request.MyFavoriteEventEntity;
import com.component.sb.data.model.request.SearchEntity;
import com.component.sb.data.model.request.StreamUrlEntity;
import com.component.sb.data.model.request.TopPerformerEntity;
import com.component.sb.data.model.request.UserTokenEntity;
import com.component.sb.network.model.TimeRangeEnum;

/**
 * Every method returns Flow. Four of them take no arguments, and getMenuCounter takes a
 * TimeRangeEnum instead of a request entity.
 */
public interface SBHomeRepository {
  Flow getBSConfiguration();

  /**
   * The three methods taking a String id share TopPerformerEntity as the request type, with the id
   * passed alongside it.
   */
  Flow getCopyBDetail(String id, TopPerformerEntity params);

  Flow getEvent(EventEntity params);

  Flow getEventByEventId(String leagueId);

  Flow getEventByLeague(EventByLeagueEntity params);

  Flow getEventDetail(EventDetailEntity params);

  Flow getFavorites();

  Flow getHotMatches(HotMatchEntity params);

  Flow getLeaderBoard(LeaderBoardEntity leaderBoardRequest);

  Flow getLeague(LeagueEntity params);

  Flow getMenuCounter(TimeRangeEnum timeRange);

  Flow getMyFavoriteEvents(MyFavoriteEventEntity params);

  Flow getStreamLink(StreamUrlEntity params);

  Flow getTopPerformer(TopPerformerEntity params);

  Flow getTopPerformerBHistory(String id, TopPerformerEntity params);

  Flow getTopPerformerStatistic(String id, TopPerformerEntity params);

  Flow getUserBenefit();

  Flow getUserByToken(UserTokenEntity params);

  Flow searchLeagueOrEvent(SearchEntity params);
}
