/*
 * Dispatches bridge method calls to screens of separately packaged game components.
 * handleMethodChannel maps a method name to a private opener. Each opener takes values such as the
 * garveLia token from the argument map, configures that component's builder and passes it to
 * startInCurrentApp or startVoltaInCurrentApp. Those helpers look up build/start methods by
 * reflection, so any builder that exposes them can be used. They launch the resulting Intent from
 * the given Context with FLAG_ACTIVITY_NEW_TASK removed.
 */
package com.app.native_bridge

import android.component.lode3m.presenter.LD3MBuilder
import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.Toast
import com.app.native_bridge.model.AppCredential
import com.component.baccarat.presenter.BaccaratBuilder
import com.component.baucua.presenter.BCBuilder
import com.component.ldst.presenter.LDSTBuilder
import com.component.lodemd5.presenter.LDMD5Builder
import com.component.mega645.presenter.ui.Mega645Builder
import com.component.mega655.presenter.ui.Power655Builder
import com.component.rongho.presenter.RHBuilder
import com.component.sb.data.manager.cache.SBBrand
import com.component.sb.presenter.ComponentBuilder
import com.component.sb.presenter.navigation.KSportType
import com.component.sicbo.presenter.SBBuilder
import com.component.taixiujp.presenter.TXJPBuilder
import com.component.xocdia.presenter.XDBuilder
import com.component.xocdiajp.presenter.XDJPBuilder
import com.google.gson.Gson
import language.Language
import org.calmebex.cocos.CocosBuilder
import util.toToken

/**
 * Factory to handle native bridge method calls.
 * Maps method names to native game flows.
 */
object NativeBridgeFactory {

    /**
     * Returns true for any recognised name, even for openSplash, which does nothing, and whatever
     * the opener's outcome, since the openers report no failure. Returns false only for unknown
     * names.
     */
    fun handleMethodChannel(context: Context, method: String, arguments: Map<String, Any>?): Boolean {
        when (method) {
            "openGame" -> openCocos(context, arguments)
            "presentGame" -> openSbGame(context, arguments)
            "presentLode3m" -> openLode3m(context, arguments)
            "presentLodeMd5" -> openLodeMd5(context, arguments)
            "openLiveSteamGame" -> openLiveSteamGame(context, arguments)
            "openSplash" -> openSplash()
            else -> return false
        }
        return true
    }

    // ─── Cocos ────────────────────────────────────────────────

    private fun openCocos(context: Context, arguments: Map<String, Any>?) {
        try {
            // The whole argument map is serialised to JSON for the Cocos builder; Gson writes a
            // null map as the text null.
            val json = Gson().toJson(arguments)
            val cocos = CocosBuilder.builder(context).setData(json)
            startInCurrentApp(cocos, context)
        } catch (e: Exception) {
            // Errors from serialising or from configuring the builder are logged and shown as a
            // short toast instead of reaching the bridge caller.
            Log.e("NativeBridge", "Error opening Cocos game", e)
            android.widget.Toast.makeText(context, "Failed to load game. Please try again.", android.widget.Toast.LENGTH_SHORT).show()
        }
    }

    // ─── LiveSteam ────────────────────────────────────────────

    private fun openLiveSteamGame(context: Context, arguments: Map<String, Any>?) {
        // A null map or a missing key gives the string "null", because toString is called on the
        // nullable result.
        val token = arguments?.get("garveLia").toString()
        // Resolves the game by exact, case-sensitive enum name; an unknown or missing value gives
        // null, and that branch opens nothing.
        val detail = GameLiveSteam(arguments?.get("game").toString())
        when (detail) {
            GameLiveSteam.BauCua -> {
                // Each live game branch follows the same pattern: it converts the token with
                // toToken, sets it on that game's builder and then launches.
                val ds = BCBuilder.builder(context).setToken(token.toToken())
                startInCurrentApp(ds, context)
            }
            GameLiveSteam.XocDia -> {
                val ds = XDBuilder.builder(context).setToken(token.toToken())
                startInCurrentApp(ds, context)
            }
            GameLiveSteam.Baccarat -> {
                val ds = BaccaratBuilder.builder(context).setToken(token.toToken())
                startInCurrentApp(ds, context)
            }
            GameLiveSteam.RongHo -> {
                val ds = RHBuilder.builder(context).setToken(token.toToken())
                startInCurrentApp(ds, context)
            }
            GameLiveSteam.SicBo -> {
                val ds = SBBuilder.builder(context).setToken(token.toToken())
                startInCurrentApp(ds, context)
            }
            GameLiveSteam.XocDiaJP -> {
                val ds = XDJPBuilder.builder(context).setToken(token.toToken())
                startInCurrentApp(ds, context)
            }
            GameLiveSteam.TaiXiuJP -> {
                val ds = TXJPBuilder.builder(context).setToken(token.toToken())
                startInCurrentApp(ds, context)
            }
            GameLiveSteam.Power655 -> {
                val ds = Power655Builder.builder(context).setToken(token.toToken())
                startInCurrentApp(ds, context)
            }
            GameLiveSteam.Mega645 -> {
                val ds = Mega645Builder.builder(context).setToken(token.toToken())
                startInCurrentApp(ds, context)
            }
            GameLiveSteam.Lodesieutoc -> {
                val ds = LDSTBuilder.builder(context).setToken(token.toToken())
                startInCurrentApp(ds, context)
            }
            null -> {}
        }
    }

    // ─── Lode ─────────────────────────────────────────────────

    private fun openLode3m(context: Context, arguments: Map<String, Any>?) {
        val token = arguments?.get("garveLia").toString()
        val agentId = arguments?.get("agentId").toString()
        // Unlike the live games, the raw token string is set here without toToken.
        val ld3m = LD3MBuilder.builder(context).setToken(token)
        startInCurrentApp(ld3m, context)
    }

    private fun openLodeMd5(context: Context, arguments: Map<String, Any>?) {
        val token = arguments?.get("garveLia").toString()
        val agentId = arguments?.get("agentId").toString()
        // Follows the same steps as openLode3m, with the MD5 builder.
        val md5 = LDMD5Builder.builder (context).setToken(token)
        startInCurrentApp(md5, context)
    }

    // ─── Sports Book ──────────────────────────────────────────

    private fun openSbGame(context: Context, arguments: Map<String, Any>?) {
        // A null argument map is parsed as an empty map rather than skipped.
        val cred = AppCredential.fromMap(arguments.orEmpty())
        val languageCode = cred.meta?.language ?: ""
        // The token falls back to "". The language falls back to ENGLISH when no Language code
        // matches case-insensitively. Sport type and brand are always K_SPORT and VI.
        val builder = ComponentBuilder.builder(context)
            .setToken(cred.garveLia ?: "")
            .setAgentId(cred.agentId.toString())
            .setLanguage(
                Language.entries.firstOrNull { it.code.equals(languageCode, ignoreCase = true) } ?: Language.ENGLISH
            )
            .setSportType(KSportType.K_SPORT)
            .setBrand(SBBrand.VI)

        cred.meta?.let { meta ->
            val eventId = meta.eventId
            val leagueId = meta.leagueId
            // Event detail is set only when both ids are non-null and non-empty; for example,
            // eventId "12" with a null leagueId leaves the builder without event detail.
            if (!eventId.isNullOrEmpty() && !leagueId.isNullOrEmpty()) {
                builder.setEventDetail(eventId, leagueId)
            }
        }

        // Volta mode uses startVoltaInCurrentApp, otherwise startInCurrentApp
        if (cred.meta?.isVolta == true) {
            startVoltaInCurrentApp(builder, context)
        } else {
            // Reached when meta is null or isVolta is null or false.
            startInCurrentApp(builder, context)
        }
    }

    // ─── Splash ───────────────────────────────────────────────

    private fun openSplash() {}

    // ─── Helpers ──────────────────────────────────────────────

    const val REQUEST_CODE_GAME = 0x1001

    /**
     * Starts the builder's activity in the current task via its build() method,
     * falling back to its start() method.
     */
    private fun startInCurrentApp(builder: Any, context: Context) {
        // Reflection lets any builder type be passed, provided it has public no-argument build or
        // start methods.
        try {
            // Try build() first
            val buildMethod = builder.javaClass.getMethod("build")
            // If build returns null or something other than an Intent, nothing is launched here
            // and the code goes on to start().
            val intent = buildMethod.invoke(builder) as? Intent
            intent?.let {
                // Remove FLAG_ACTIVITY_NEW_TASK to ensure activity launches in current task
                it.flags = it.flags and Intent.FLAG_ACTIVITY_NEW_TASK.inv()
                context.startActivity(it)
                return
            }

            // Fallback: call start()
            val startMethod = builder.javaClass.getMethod("start")
            startMethod.invoke(builder)
        } catch (e: Exception) {
            // Log the error and attempt fallback to start()
            Log.e("NativeBridge", "Error starting activity in current app", e)
            // Any exception above lands here, including NoSuchMethodException when build is
            // absent, and start() is tried as the only recovery. Errors are only logged, never
            // rethrown.
            try {
                val startMethod = builder.javaClass.getMethod("start")
                startMethod.invoke(builder)
            } catch (fallbackError: Exception) {
                Log.e("NativeBridge", "Fallback also failed", fallbackError)
            }
        }
    }

    /**
     * Starts the builder's Volta activity in the current task via its buildVolta() method,
     * falling back to its startVolta() method.
     */
    private fun startVoltaInCurrentApp(builder: Any, context: Context) {
        // Mirrors startInCurrentApp with buildVolta and startVolta, using the same flag stripping
        // and the same single logged fallback.
        try {
            // Try buildVolta() first
            val buildVoltaMethod = builder.javaClass.getMethod("buildVolta")
            val intent = buildVoltaMethod.invoke(builder) as? Intent
            intent?.let {
                // Remove FLAG_ACTIVITY_NEW_TASK to ensure activity launches in current task
                it.flags = it.flags and Intent.FLAG_ACTIVITY_NEW_TASK.inv()
                context.startActivity(it)
                return
            }

            // Fallback: call startVolta()
            val startVoltaMethod = builder.javaClass.getMethod("startVolta")
            startVoltaMethod.invoke(builder)
        } catch (e: Exception) {
            Log.e("NativeBridge", "Error starting Volta activity in current app", e)
            try {
                val startVoltaMethod = builder.javaClass.getMethod("startVolta")
                startVoltaMethod.invoke(builder)
            } catch (fallbackError: Exception) {
                Log.e("NativeBridge", "Volta fallback also failed", fallbackError)
            }
        }
    }
}
