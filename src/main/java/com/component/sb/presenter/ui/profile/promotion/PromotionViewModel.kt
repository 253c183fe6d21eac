/*
 * Keeps the promotion screen's benefit list and selected benefit in state, starting from the
 * values already held by the cache manager. StartComponent subscribes to the cache's benefit and
 * selection streams and then fetches fresh benefits. Each fetched payload returns as a
 * ParseUserBenefit action, is parsed on the IO dispatcher and written to the cache, whose stream
 * then refreshes state. A selection stays local to state until OnApplySelectBenefit copies it into
 * the cache.
 */
package com.component.sb.presenter.ui.profile.promotion

import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import com.component.sb.data.manager.cache.SBCacheManager
import com.component.sb.data.model.promotion.parseUserBenefit
import com.component.sb.data.repository.home.SBHomeRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONObject

@HiltViewModel
class PromotionViewModel @Inject constructor(
    private val sbCacheManager: SBCacheManager,
    private val sbHomeRepository: SBHomeRepository,
) :
    BaseViewModel<PromotionState, PromotionAction, NPromotionEvents>(
        PromotionState(
            sbCacheManager.userBenefitList ?: listOf(),
            sbCacheManager.selectedBenefit
        )
    ) {

    private fun handleStartComponent() {
        // Observation starts before the fetch, so the cache update that the fetch triggers reaches
        // state.
        observeUserBenefit()
        fetchUserBenefit()
    }

    private fun handleUserBenefit(benefit: PromotionAction.ParseUserBenefit) {
        viewModelScope.launch(Dispatchers.IO) {
            kotlin.runCatching {
                // Malformed JSON or a failed parse is only printed, leaving both cache and state
                // unchanged.
                val userBenefit = parseUserBenefit(JSONObject(benefit.data))
                sbCacheManager.setUserBenefits(userBenefit)
            }.onFailure {
                it.printStackTrace()
            }
        }
    }

    private fun observeUserBenefit() {
        viewModelScope.launch {
            // The two collectors run as separate child coroutines, because a single collect would
            // suspend before the second stream was reached.
            launch(Dispatchers.IO) {
                sbCacheManager.userBenefits.collect { userBenefits ->
                    mutableState.update { it.copy(benefits = userBenefits ?: listOf()) }
                }
            }
            launch(Dispatchers.IO) {
                sbCacheManager.selectedBenefits.collect { selectedBenefit ->
                    mutableState.update { it.copy(selectedBenefit = selectedBenefit) }
                }
            }
        }
    }

    fun fetchUserBenefit() {
        // Every call, ReLoadBenefit included, launches another collection; because catch sits
        // after onEach, it also swallows errors thrown by sendAction.
        sbHomeRepository.getUserBenefit()
            .map { PromotionAction.ParseUserBenefit(it) }
            .onEach {
                sendAction(it)
            }
            .catch { it.printStackTrace() }
            .launchIn(viewModelScope)
    }

    override fun handleAction(action: PromotionAction) {
        when (action) {
            is PromotionAction.OnSelectBenefit -> {
                // Selecting the benefit that is already selected clears the selection
                mutableState.update {
                    // With benefit 5 selected, tapping 5 gives null and tapping 7 selects 7.
                    it.copy(selectedBenefit = if (it.selectedBenefit?.id == action.benefit?.id) null else action.benefit)
                }
            }

            PromotionAction.OnApplySelectBenefit -> {
                sbCacheManager.selectedBenefit = state.selectedBenefit
            }

            PromotionAction.OnCancelSelectBenefit -> {
                mutableState.update { it.copy(selectedBenefit = null) }
                // Unlike a toggle, cancelling clears the cached selection as well as the state.
                sbCacheManager.selectedBenefit = null
            }

            PromotionAction.ReLoadBenefit -> fetchUserBenefit()
            is PromotionAction.ParseUserBenefit -> handleUserBenefit(action)
            PromotionAction.StartComponent -> handleStartComponent()
        }
    }
}
