package com.component.sb.data.repository.home;

import app.flow.m_2;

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
 * Every method returns m_2. Four of them take no arguments, and getMenuCounter takes a
 * TimeRangeEnum instead of a request entity.
 */
public interface SBHomeRepository {
  m_2 getBSConfiguration();

  /**
   * The three methods taking a String id share TopPerformerEntity as the request type, with the id
   * passed alongside it.
   */
  m_2 getCopyBDetail(String id, TopPerformerEntity params);

  m_2 getEvent(EventEntity params);

  m_2 getEventByEventId(String leagueId);

  m_2 getEventByLeague(EventByLeagueEntity params);

  m_2 getEventDetail(EventDetailEntity params);

  m_2 getFavorites();

  m_2 getHotMatches(HotMatchEntity params);

  m_2 getLeaderBoard(LeaderBoardEntity leaderBoardRequest);

  m_2 getLeague(LeagueEntity params);

  m_2 getMenuCounter(TimeRangeEnum timeRange);

  m_2 getMyFavoriteEvents(MyFavoriteEventEntity params);

  m_2 getStreamLink(StreamUrlEntity params);

  m_2 getTopPerformer(TopPerformerEntity params);

  m_2 getTopPerformerBHistory(String id, TopPerformerEntity params);

  m_2 getTopPerformerStatistic(String id, TopPerformerEntity params);

  m_2 getUserBenefit();

  m_2 getUserByToken(UserTokenEntity params);

  m_2 searchLeagueOrEvent(SearchEntity params);
}
