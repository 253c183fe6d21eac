/*
 * Lets the presenter read manager and settings state through extension functions. Each one reads
 * the receiver's property on every call and stores nothing. The Flow and StateFlow getters hand
 * back the stream itself, while getOddStyleSetting takes a one-time snapshot of its StateFlow's
 * current value.
 */
package com.component.sb.presenter.base

import com.component.sb.data.manager.EventManager
import com.component.sb.utils.WebConstantUrl
import com.component.sb.data.manager.action.SBActionManager
import com.component.sb.data.model.promotion.UserBenefit
import com.component.sb.presenter.CallbackAction
import com.component.sb.presenter.SBEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import com.component.sb.data.manager.cache.SBCacheManager
import com.component.sb.data.model.OddStyleSetting
import com.component.sb.domain.AppSettingRepository
import com.component.sb.presenter.ui.league.model.LeagueDetailNav
import com.component.sb.presenter.ui.match.model.MatchDetailNav

// The managers' properties under the getter names the presenter calls them by.

@JvmName("selectedLeagueOf")
fun EventManager.getSelectedLeague(): LeagueDetailNav? = selectedLeague

@JvmName("selectedMatchOf")
fun EventManager.getSelectedMatch(): MatchDetailNav? = selectedMatch

@JvmName("agentIdOf")
fun SBCacheManager.getAgentId(): String? = agentId

/** The odd style the user chose. */
fun AppSettingRepository.getOddStyleSetting(): OddStyleSetting = oddSettingStateFlow.value

/**
 * Returns the flag's current value, with no stream to observe it by.
 */
@JvmName("firstLoadEventOf")
fun EventManager.getFirstLoadEvent(): Boolean = firstLoadEvent

@JvmName("garveLiaFlowOf")
fun SBCacheManager.getGarveLiaFlow(): StateFlow<String?> = garveLiaFlow

@JvmName("userBenefitsOf")
fun SBCacheManager.getUserBenefits(): StateFlow<List<UserBenefit>?> = userBenefits

@JvmName("actionsOf")
fun SBActionManager.getActions(): Flow<CallbackAction> = actions

@JvmName("eventsOf")
fun SBActionManager.getEvents(): Flow<SBEvent> = events

@JvmName("requiredVoltaHostOf")
fun WebConstantUrl.getRequiredVoltaHost(): String = requiredVoltaHost
