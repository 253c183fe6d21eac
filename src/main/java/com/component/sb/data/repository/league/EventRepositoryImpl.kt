/*
 * Implements the event repository by passing each request entity unchanged to EventApi inside
 * flowApi. Each method yields a cold flow that makes its one call per collection and emits the
 * returned String once. On failure, it prints the stack trace before rethrowing.
 */
package com.component.sb.data.repository.league

import app.auth.AuthRepository
import com.component.sb.data.model.request.CashOutEntity
import com.component.sb.data.model.request.CopyOrderDetailEntity
import com.component.sb.data.model.request.EventDatesEntity
import com.component.sb.data.model.request.EventListEntity
import com.component.sb.data.model.request.LeagueTeamEntity
import com.component.sb.data.model.request.TopPerformanceMarketEntity
import com.component.sb.data.model.request.TopTeamEntity
import com.component.sb.network.ktor.event.EventApi
import auth.AuthDiskSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The same EventApi instance serves these methods and is also passed to the AuthRepository
 * superclass constructor with the disk source.
 */
class EventRepositoryImpl @Inject constructor(
  private val authDiskSource: AuthDiskSource,
  private val api: EventApi
) : EventRepository, AuthRepository(authDiskSource, api) {
  /**
   * Collecting twice issues two calls, and the flow completes after its single emit.
   */
  override fun getEvents(entity: EventListEntity): Flow<String> = flowApi {
    emit(api.getEvents(entity))
  }

  override fun topPerformerSimpleStatistics(entity: TopPerformanceMarketEntity): Flow<String> = flowApi {
    emit(api.topPerformerSimpleStatistics(entity))
  }

  override fun getEventDates(entity: EventDatesEntity): Flow<String> = flowApi {
    emit(api.getEventDates(entity))
  }

  /**
   * Both cash-out methods differ only in the api method called: doCashOutIndo here and
   * getCashOutIndo below.
   */
  override fun doCashOutInfo(entity: CashOutEntity): Flow<String> = flowApi {
    emit(api.doCashOutIndo(entity))
  }

  override fun getCashOutInfo(entity: CashOutEntity): Flow<String> = flowApi {
    emit(api.getCashOutIndo(entity))
  }

  override fun copyOrderUsersDetails(entity: CopyOrderDetailEntity): Flow<String> = flowApi {
    emit(api.copyOrderUsersDetails(entity))
  }

  override fun getLeagueTopTeams(entity: LeagueTeamEntity): Flow<String> = flowApi {
    emit(api.getLeagueTopTeams(entity))
  }

  override fun updateLeagueTopTeams(entity: TopTeamEntity): Flow<String> = flowApi {
    emit(api.updateLeagueTopTeams(entity))
  }
}
