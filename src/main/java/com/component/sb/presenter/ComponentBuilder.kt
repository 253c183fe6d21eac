/*
 * Gathers launch settings through chained setters that each return the same builder, then turns
 * them into an Intent for ComponentActivity. start first applies the language and brand to shared
 * singletons and then launches that Intent, so calling build alone changes no global state. Brand
 * is never put into the Intent; start only stores it in SBCacheManager.branch. startVolta opens a
 * web game activity instead, with a URL built from the token and agent id.
 */
package com.component.sb.presenter

import android.content.Context
import android.content.Intent
import androidx.compose.ui.graphics.toArgb
import com.component.sb.data.manager.cache.SBBrand
import com.component.sb.data.manager.cache.SBCacheManager
import com.component.sb.data.model.OddStyleSetting
import com.component.sb.localization.LocalizationManager
import com.component.sb.presenter.navigation.KSportType
import com.component.sb.presenter.ui.match.model.MatchDetailNav
import com.component.sb.presenter.ui.profile.ProfileMenu
import com.component.sb.presenter.ui.web.SBWebGameActivity
import com.component.sb.theme.DarkThemeColor
import com.component.sb.theme.ThemeManager
import com.component.sb.utils.WebConstantUrl
import language.Language

class ComponentBuilder(private val context: Context) {
    companion object {
        fun builder(context: Context) = ComponentBuilder(context)
    }

    /**
     * Token and agent id stay null until set; build then passes null extras, while startVolta
     * turns them into empty strings.
     */
    private var token: String? = null
    private var agentId: String? = null
    private var language: Language = Language.VIETNAMESE
    private var sportType: KSportType = KSportType.K_SPORT
    private var brand: SBBrand = SBBrand.VI
    private var eventDetail: MatchDetailNav? = null


    fun build(): Intent {
        // The event detail carries the current agent id before it is passed on
        eventDetail = eventDetail?.copy(agentId = agentId.orEmpty())
        return Intent(context, ComponentActivity::class.java).apply {
            putExtra("tp_token", token)
            putExtra("agent_id", agentId)
            putExtra("sb_language", language)
            putExtra("sport_type", sportType)
            // Required because start launches from the application context, which has no task of
            // its own.
            flags += Intent.FLAG_ACTIVITY_NEW_TASK
            // The event_detail extra is present only after setEventDetail was called.
            eventDetail?.let {
                putExtra("event_detail", it)
            }
        }
    }

    fun setAgentId(agentId: String) = apply {
        this.agentId = agentId
    }

    fun setBrand(brand: SBBrand) = apply {
        this.brand = brand
    }

    fun setEventDetail(
        eventId: String,
        leagueId: String,
        sportId: String = "1",
        oddStyle: OddStyleSetting = OddStyleSetting.MA
    ) = apply {
        // agentId is left empty here and filled in by build, so setAgentId may be called before or
        // after this.
        eventDetail = MatchDetailNav(
            eventId = eventId,
            leagueId = leagueId,
            sportId = sportId,
            oddsStyle = oddStyle.value,
            agentId = ""
        )
    }

    fun setLanguage(language: Language = Language.VIETNAMESE) = apply {
        this.language = language
    }

    fun setSportType(type: KSportType) = apply {
        this.sportType = type
    }

    fun setToken(token: String) = apply {
        this.token = token
    }

    fun start() {
        // Language and brand are set before launching, so they are already in place when the
        // activity starts.
        LocalizationManager.switchLanguage(this.language)
        SBCacheManager.branch = this.brand
        context.applicationContext.startActivity(build())
    }

    // NativeBridgeFactory looks up a no-argument startVolta by reflection.
    @JvmOverloads
    fun startVolta(colorManager: ThemeManager = DarkThemeColor) {
        val url = WebConstantUrl.getGameUrl(ProfileMenu.MENU_FB_TX, this.token.orEmpty(), this.agentId.orEmpty())
        context.startActivity(
            Intent(context, SBWebGameActivity::class.java).apply {
                putExtra("url", url)
                putExtra("arg_show_navigation_bar", false)
                // The background is sent as an ARGB int taken from the theme, which is
                // DarkThemeColor by default.
                putExtra("arg_background_color", colorManager.background.neutral.normal.toArgb())
                putExtra("arg_required_host", WebConstantUrl.requiredVoltaHost)
            }
        )
    }
}
