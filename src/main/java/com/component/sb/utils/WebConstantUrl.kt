/*
 * Builds the web addresses opened for embedded stats and game pages. Two match URLs are fixed
 * strings. Game URLs are filled in per menu entry from the caller's token and agent id. The terms
 * URL takes its language from the cached app setting.
 */
package com.component.sb.utils

import com.component.sb.data.manager.cache.SBCacheManager
import com.component.sb.presenter.ui.profile.ProfileMenu

object WebConstantUrl {
    val FOLLOW_MATCH_URL = "https://stats.sportsfeed.example/?token=FOLLOW_MATCH_TOKEN&agentId=24&lng=vi&sportId=1&route=7&m=59793742"
    val MATCH_RADA_URL = "https://stats-staging.oddsdemo.example/?token=MATCH_RADA_TOKEN&agentId=25&lng=vi&sportId=1&route=7&m=169478678"

    val requiredVoltaHost = "virtual.sportsfeed.example"

    /**
     * Only four menu entries map to a page, and any other ProfileMenu returns an empty string
     * instead of throwing. Example: MENU_MMA with the default agentId "25" gives the fight host
     * with subSportId=2.
     */
    fun getGameUrl(type: ProfileMenu, token: String, agentId: String = "25"): String {
        return when(type){
            ProfileMenu.MENU_FB_TX -> "https://$requiredVoltaHost/?token=$token&agentId=${agentId}&sportType=1_10&lng=vi&currency=VND&loginUrl=&registerUrl=&showElements=1"
            ProfileMenu.MENU_BOXING -> "https://fight.sportsfeed.example/?token=$token&agentId=${agentId}&lng=vi&currency=VND&loginUrl=&registerUrl=&showElements=1&subSportId=3"
            ProfileMenu.MENU_MMA -> "https://fight.sportsfeed.example/?token=$token&agentId=${agentId}&lng=vi&currency=VND&loginUrl=&registerUrl=&showElements=1&subSportId=2"
            ProfileMenu.MENU_MUAY -> "https://fight.sportsfeed.example/?token=$token&agentId=${agentId}&lng=vi&currency=VND&loginUrl=&registerUrl=&showElements=1&subSportId=1"
            else -> ""
        }
    }

    /**
     * Reads SBCacheManager.language on each call, so the next URL built reflects a language
     * change. A null language code falls back to "vi".
     */
    fun getTermUrl(token: String, agentId: String = "4") : String {
        val lang = SBCacheManager.language
        return "https://stats.sportsfeed.example/?token=$token&agentId=$agentId&route=5&lng=${lang.code ?: "vi"}"
    }
}
