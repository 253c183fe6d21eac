/*
 * Holds the process-wide string table, starting as Vietnamese; switchLanguage picks Thai, English,
 * or Vietnamese for any other language, and records the choice in SBCacheManager.
 */
package com.component.sb.localization

import com.component.sb.data.manager.cache.SBCacheManager
import language.Language

object LocalizationManager {
    var currentAppStrings: AppStrings = AppStrings.VI

    fun switchLanguage(language: Language) {
        currentAppStrings = when (language) {
            Language.THAI -> AppStrings.TH
            Language.ENGLISH -> AppStrings.EN
            else -> AppStrings.VI
        }
        SBCacheManager.language = language
    }
}
