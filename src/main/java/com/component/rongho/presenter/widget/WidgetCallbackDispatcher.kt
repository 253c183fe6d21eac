/*
 * Forwards one single-argument callback to one of 30 branches (kinds 0 to 28 plus a fallback), so
 * a single class can stand in for many different lambdas: widget view models, Compose drawing and
 * list builders, Ktor helpers, a WebView prompt bridge and preference storage. The two captured
 * values and the incoming argument are cast to the types each branch expects and passed on. Most
 * branches return whatever their handler returns, while the inline branches do their own work and
 * return Unit, null or a disposable. Because kind is a val, the branch is fixed when the instance
 * is built.
 */
package com.component.rongho.presenter.widget

import effects.LifecycleObserverDisposable
import android.graphics.BitmapFactory
import android.os.Bundle
import android.webkit.JsPromptResult
import android.widget.ImageView
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.serialization.SerializableSaverKt
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.tooling.animation.AnimationSearch
import androidx.compose.ui.tooling.animation.PreviewAnimationClock
import androidx.datastore.preferences.core.MutablePreferences
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.serialization.SavedStateConfiguration
import bridge.CallResult
import bridge.PromptHandler
import com.cocos.game.DispatchRunnable
import com.component.sb.data.model.OddStyleSetting
import com.component.sb.data.model.PlayMode
import com.component.sb.presenter.components.history.BType
import com.component.sb.presenter.components.history.drawBTypeCircles
import com.component.sb.presenter.components.tab.onTabPositioned
import com.component.sb.presenter.ui.favorite.v2.FavoriteViewModel
import com.component.sb.presenter.ui.home.HomeViewModel
import com.component.sb.presenter.ui.home.onPlayModeChanged
import com.component.sb.presenter.ui.leaderboard.LeaderBoardScreenState
import com.component.sb.presenter.ui.leaderboard.addLeaderBoardItems
import com.component.sb.presenter.ui.league.v2.statistic.LeagueStatisticState
import com.component.sb.presenter.ui.league.v2.statistic.addLeagueStatisticContent
import com.component.sb.presenter.ui.profile.ProfileItem
import com.component.sb.presenter.ui.profile.ProfileViewModel
import com.component.sb.presenter.ui.profile.component.notifySwitchChanged
import com.component.sb.presenter.ui.profile.onOddSettingChanged
import com.component.sb.presenter.ui.search.SearchLeagueViewModel
import com.component.sb.presenter.ui.search.components.populateLeagueList
import com.component.sb.presenter.widget.outright.OutrightViewModel
import com.component.sb.presenter.widget.outright.league.LeagueOutrightViewModel
import com.component.sb.presenter.widget.outright.league.onEventItemClick
import com.component.sb.presenter.widget.outright.model.OutrightEventUi
import com.component.sb.presenter.widget.outright.sendItemClick
import com.component.sb.theme.ThemeManager
import com.component.sicbo.presenter.ui.widget.SBWidgetAction
import com.component.sicbo.presenter.ui.widget.SBWidgetViewModel
import com.component.taixiujp.presenter.widget.TXJPWidgetAction
import com.component.taixiujp.presenter.widget.TXJPWidgetViewModel
import com.component.xocdia.presenter.ui.widget.XDWidgetAction
import com.component.xocdia.presenter.ui.widget.XDWidgetViewModel
import com.component.xocdiajp.presenter.ui.widget.XDJPWidgetAction
import com.component.xocdiajp.presenter.ui.widget.XDJPWidgetViewModel
import com.google.firebase.messaging.u_2
import io.ktor.client.plugins.auth.providers.BearerAuthProvider
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.websocket.BuildersKt
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HeaderValueParam
import io.ktor.http.HeadersBuilder
import io.ktor.http.auth.HeaderValueEncoding
import io.ktor.http.auth.HttpAuthHeader
import io.ktor.network.sockets.CIOReaderKt
import kotlin.jvm.internal.Ref
import kotlinx.serialization.KSerializer
import prefs.PreferencesStore
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel

/**
 * Single-argument callback that forwards to one of several handlers, chosen by [kind],
 * with [first] and [second] as the captured arguments.
 */
@Suppress("UNCHECKED_CAST")
class WidgetCallbackDispatcher(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : (Any?) -> Any? {

    /**
     * A wrong type in first, second or value throws ClassCastException. A null cast to a non-null
     * type, such as value as String in kind 0, throws before the handler is reached. Any kind
     * outside 0 to 28, negative ones included, goes to the last branch, which calls
     * SerializableSaverKt.a with value as a Bundle.
     */
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            // Kinds 0, 13, 14, 15 and 16 share one shape: a widget view model, the action it sent
            // and the string reply are handed to that view model's handleActionResult.
            0 -> RHWidgetViewModel.handleActionResult(first as RHWidgetViewModel, second as RHWidgetAction, value as String)
            // Kinds 1, 5, 6 and 10 receive a Compose receiver, either DrawScope or LazyListScope,
            // as value, with the theme captured when the callback was built.
            1 -> drawBTypeCircles(first as ThemeManager, second as BType, value as DrawScope)
            2 -> onTabPositioned(first as List<*>, second as MutableIntState, value as LayoutCoordinates)
            3 -> FavoriteViewModel.handleResult(first as FavoriteViewModel, second as String, value as String)
            4 -> onPlayModeChanged(first as HomeViewModel, second as MutableState<*>, value as PlayMode)
            5 -> addLeaderBoardItems(first as LeaderBoardScreenState, second as ThemeManager, value as LazyListScope)
            6 -> addLeagueStatisticContent(
                first as LeagueStatisticState.ViewState.Content,
                second as ThemeManager,
                value as LazyListScope
            )
            7 -> onOddSettingChanged(first as ProfileViewModel, second as MutableState<*>, value as OddStyleSetting)
            // Hands the new switch state and its item to the captured two-argument listener; value
            // must be a non-null Boolean.
            8 -> notifySwitchChanged(first as (ProfileItem, Boolean) -> Unit, second as ProfileItem, value as Boolean)
            9 -> SearchLeagueViewModel.handleResult(first as SearchLeagueViewModel, second as String, value as String)
            10 -> populateLeagueList(first as (Any?) -> Unit, second as ThemeManager, value as LazyListScope)
            11 -> sendItemClick(first as OutrightViewModel, second as OutrightEventUi, value as String)
            12 -> onEventItemClick(first as LeagueOutrightViewModel, second as OutrightEventUi, value as String)
            13 -> SBWidgetViewModel.handleActionResult(first as SBWidgetViewModel, second as SBWidgetAction, value as String)
            14 -> TXJPWidgetViewModel.handleActionResult(first as TXJPWidgetViewModel, second as TXJPWidgetAction, value as String)
            15 -> XDWidgetViewModel.handleActionResult(first as XDWidgetViewModel, second as XDWidgetAction, value as String)
            16 -> XDJPWidgetViewModel.handleActionResult(first as XDJPWidgetViewModel, second as XDJPWidgetAction, value as String)
            // Kinds 17 to 19 pass value on uncast, so any type, null included, reaches
            // PreviewAnimationClock.g, b and e.
            17 -> PreviewAnimationClock.g(
                first as AnimationSearch.InfiniteTransitionSearchInfo,
                second as PreviewAnimationClock,
                value
            )
            18 -> PreviewAnimationClock.b(first as PreviewAnimationClock, second as String, value)
            19 -> PreviewAnimationClock.e(
                first as AnimationSearch.AnimateXAsStateSearchInfo,
                second as PreviewAnimationClock,
                value
            )
            // In kind 21, first is cast to Int?, so a null captured value passes that cast. The
            // Ref.IntRef captured for kind 22 is a shared object, so any change made to it is seen
            // by whoever created this callback.
            20 -> BearerAuthProvider.a(first as BearerTokens, second as HttpRequestBuilder, value as HeadersBuilder)
            21 -> BuildersKt.r(first as Int?, second as HttpRequestBuilder.() -> Unit, value as HttpRequestBuilder)
            22 -> CIOReaderKt.a(first as Ref.IntRef, second as ReadableByteChannel, value as ByteBuffer)
            // A missing or unreadable file raises an IOException, FileNotFoundException included.
            // It is printed and the view keeps its old image; Unit is returned either way.
            23 -> {
                val path = first as String
                val scaleType = second as ImageView.ScaleType
                val view = value as ImageView
                try {
                    val stream = FileInputStream(File(path))
                    val bitmap = BitmapFactory.decodeStream(stream)
                    stream.close()
                    view.setImageBitmap(bitmap)
                    // Only for CENTER_INSIDE is a DispatchRunnable posted, so it runs on a later
                    // turn of the view's message queue rather than inside this call.
                    if (scaleType == ImageView.ScaleType.CENTER_INSIDE) {
                        view.post(DispatchRunnable(view, 2))
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                Unit
            }
            // Calls unlock on the captured je.f with the h field of the captured je.b; value is
            // ignored.
            24 -> {
                val mutex = first as je.f
                val waiter = second as je.b
                mutex.unlock(waiter.h)
                Unit
            }
            // The lifecycle is read from the LifecycleOwner the first State holds at the moment of
            // the call, so a later change to that State does not move the observer. The returned
            // LifecycleObserverDisposable holds the same lifecycle and observer; value is ignored.
            25 -> {
                val ownerState = first as State<*>
                val callbackState = second as State<*>
                val lifecycle = (ownerState.value as LifecycleOwner).lifecycle
                val observer = androidx.navigation.internal.b(callbackState, 3)
                lifecycle.addObserver(observer)
                LifecycleObserverDisposable(lifecycle, observer)
            }
            // Settles a WebView JavaScript prompt from a CallResult. A failure is passed to u_2.c
            // and the prompt is cancelled. A success with a non-null string confirms the prompt
            // with that text, and a success carrying null cancels it.
            26 -> {
                val handler = first as PromptHandler
                val promptResult = second as JsPromptResult
                val response = value as CallResult
                if (response.isFailure) {
                    val reporter: u_2 = handler.owner.reporter
                    // A failed result must carry an error, since !! throws otherwise.
                    u_2.c(response.error!!)
                    promptResult.cancel()
                } else {
                    // The success value is cast to String?, so a non-string value throws
                    // ClassCastException instead of cancelling the prompt.
                    val text = response.value as String?
                    if (text != null) {
                        promptResult.confirm(text)
                    } else {
                        promptResult.cancel()
                    }
                }
                null
            }
            27 -> HttpAuthHeader.Parameterized.a(
                first as HttpAuthHeader.Parameterized,
                second as HeaderValueEncoding,
                value as HeaderValueParam
            )
            // The captured string is written under VALUE_KEY before applyValue runs, so applyValue
            // receives preferences that already contain it; null is returned.
            28 -> {
                val store = first as PreferencesStore
                val newValue = second as String
                val preferences = value as MutablePreferences
                preferences[PreferencesStore.VALUE_KEY] = newValue
                store.applyValue(preferences, newValue)
                null
            }
            else -> SerializableSaverKt.a(first as KSerializer<*>, second as SavedStateConfiguration, value as Bundle)
        }
    }
}
