/*
 * Declares the SportsBook cache contract: current values paired with flows for the token, token
 * readiness, benefits and history setting, plus setters and a slot for share data. The companion
 * holds process-wide currency, language and branch values from which display values are derived.
 */
package com.component.sb.data.manager.cache

import com.component.sb.data.model.promotion.UserBenefit
import com.component.sb.data.model.sport.HistorySetting
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import language.Language

/**
 * Cache, store or maintain a temporary data used in SportsBook.
 */
interface SBCacheManager {
    var selectedBenefit: UserBenefit?
    val selectedBenefits: StateFlow<UserBenefit?>
    val userBenefits: StateFlow<List<UserBenefit>?>
    val userBenefitList: List<UserBenefit>?
    val historySetting: HistorySetting?
    val historySettingFlow: Flow<HistorySetting?>
    val garveLia: String?
    val garveLiaFlow: StateFlow<String?>
    val isTokenReadyToUseFlow: StateFlow<Boolean>
    val shareMessage: String?
    val shareMetadata: String?
    val agentId: String?
    fun updateToken(token: String?, agentId: String?)
    fun updateTokenReady(result: Boolean)
    fun updateHistorySetting(historySetting: HistorySetting)
    fun setUserBenefits(benefits: List<UserBenefit>?)
    var brand:String

    /**
     * Stores a share message and its metadata, read back through
     * `shareMessage` and `shareMetadata`.
     */
    fun share(message: String?, metadata: String?)

    /**
     * Companion vars are static and mutable, so any assignment changes the derived getters below
     * for every caller. They default to VND, Vietnamese and VI.
     */
    companion object {
        var currency: AccountCurrency = AccountCurrency.VND
        var language: Language = Language.VIETNAMESE
        var branch: SBBrand = SBBrand.VI
        // Recomputed on each read from currency: 1000 for VND and 1 for any other currency.
        val divideNumber:Int
            get() {
                return when (currency) {
                    AccountCurrency.VND -> 1000
                    else -> 1
                }
            }
        // Pairs with divideNumber: VND shows K, and any other currency shows its enum constant
        // name.
        val displayCurrency:String
            get() {
                return when(currency){
                    AccountCurrency.VND -> "K"
                    else -> currency.name
                }
            }

        // Only Thai and English get the plain label. Every other language, including the default
        // Vietnamese, gets the suffixed one.
        val filterGS:String
            get(){
                return when(language){
                    Language.THAI,Language.ENGLISH -> "GS"
                    else -> "GS (Ảo)"
                }
            }
    }
}
