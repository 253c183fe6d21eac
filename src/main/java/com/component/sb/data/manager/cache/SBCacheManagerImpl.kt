package com.component.sb.data.manager.cache

import com.component.sb.data.model.promotion.UserBenefit
import com.component.sb.data.model.sport.HistorySetting
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class SBCacheManagerImpl() : SBCacheManager {
    val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Plain fields, not flows, so readers get no notice when these change.
     */
    private var _shareMessage: String? = null
    private var _shareMetaData: String? = null
    private val _garveLia = MutableStateFlow<String?>(null)
    private val _agentId = MutableStateFlow<String?>(null)
    override var brand: String = "FABT_APP"
    private val _isTokenReadyToUseFlow = MutableStateFlow<Boolean>(false)
    /**
     * Starts with a default value, and updates only accept non-null values, so this never holds
     * null.
     */
    private val _historySettingFlow = MutableStateFlow<HistorySetting?>(HistorySetting())
    private val _userBenefits = MutableStateFlow<List<UserBenefit>?>(null)
    override val userBenefits: StateFlow<List<UserBenefit>?>
        get() = _userBenefits
    private val _benefit = MutableStateFlow<UserBenefit?>(null)
    override val selectedBenefits: StateFlow<UserBenefit?>
        get() = _benefit

    override fun setUserBenefits(list: List<UserBenefit>?) {
       _userBenefits.value = list
    }

    override val userBenefitList: List<UserBenefit>?
        get() = userBenefits.value

    override var selectedBenefit: UserBenefit?
        get() = _benefit.value
        set(value) {
            _benefit.value = value
        }

    // Falls back to a part of the token split on "-" when no agent id was stored
    override val agentId: String?
        get() {
            var agent = _agentId.value
            // Only null triggers the fallback. A stored empty string is returned as is. With
            // neither an id nor a token, the result is null.
            if (agent == null) {
                garveLia?.let { token ->
                    val agentCodes = token.split("-")
                    agent =
                        agentCodes.firstOrNull()
                }
            }
            return agent
        }

    override val historySetting: HistorySetting?
        get() {
            return _historySettingFlow.value
        }

    override val historySettingFlow: Flow<HistorySetting?>
        get() {
            return _historySettingFlow
        }

    override fun updateHistorySetting(historySetting: HistorySetting) {
        scope.launch {
            _historySettingFlow.emit(historySetting)
        }
    }

    override fun updateToken(token: String?, agentId: String?) {
        // Set at once, so the account request that follows reads the new token and agent id.
        _garveLia.value = token
        _agentId.value = agentId
    }

    override fun updateTokenReady(result: Boolean) {
        // This is set at once, as the token is.
        _isTokenReadyToUseFlow.value = result
    }

    override fun share(message: String?, metadata: String?) {
        _shareMessage = message
        _shareMetaData = metadata
    }

    override val shareMessage: String?
        get() {
            return _shareMessage
        }

    override val shareMetadata: String?
        get() {
            return _shareMetaData
        }

    override val garveLia: String?
        get() {
            return _garveLia.value
        }

    override val garveLiaFlow: StateFlow<String?>
        get() {
            return _garveLia
        }

    override val isTokenReadyToUseFlow: StateFlow<Boolean>
        get() {
            return _isTokenReadyToUseFlow
        }
}
