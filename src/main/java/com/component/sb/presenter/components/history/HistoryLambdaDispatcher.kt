/*
 * Routes one argument to one of many target calls, chosen by an integer id fixed when the instance
 * is built, and pairs that argument with a captured value. Each branch casts both values to the
 * types its target expects, so a captured value that does not match its id fails with
 * ClassCastException only when the function is invoked. Ids 0 to 28 each have their own branch,
 * and every other id falls through to the final branch. Branches 11 and 12 do their work inline;
 * the rest delegate and return whatever their target returns.
 */
package com.component.sb.presenter.components.history

import effects.KeepScreenOnDisposable
import android.content.Context

import androidx.activity.ComponentActivity
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.animation.AnimationSearch
import androidx.datastore.core.CorruptionException

import com.component.sb.data.model.history.CashOutDto
import com.component.sb.data.model.promotion.UserBenefit
import com.component.sb.presenter.ui.home.v2.hot.addHotItems
import com.component.sb.presenter.ui.league.v2.events.LeagueEventViewModel
import com.component.sb.presenter.ui.league.v2.events.onEventFilterChanged
import com.component.sb.presenter.ui.league.v2.statistic.LeagueStatisticViewModel
import com.component.sb.presenter.ui.league.v2.statistic.onStatisticFilterChanged
import com.component.sb.presenter.ui.match.v2.topb.TopOrderViewModel
import com.component.sb.presenter.ui.match.v2.topb.onMarketFilterChanged
import com.component.sb.presenter.ui.profile.promotion.PromotionState
import com.component.sb.presenter.ui.profile.promotion.PromotionViewModel
import com.component.sb.presenter.ui.profile.promotion.buildBenefitList
import com.component.sb.presenter.ui.profile.promotion.onBenefitSelected
import com.component.sb.presenter.widget.volta.VoltaViewModel
import com.component.sb.presenter.widget.volta.model.VoltaActionEnum
import com.component.sb.presenter.widget.volta.onPlaceOrderClick
import com.component.sb.theme.ThemeManager
import com.component.taixiujp.presenter.home.milllicast.provideRenderer
import com.google.firebase.sessions.FirebaseSessionsComponent
import com.google.firebase.sessions.SessionDataSerializer
import com.lorratec.video.TextureViewRenderer


import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.okhttp.OkHttpEngine
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.plugins.auth.providers.BasicAuthConfig
import io.ktor.client.plugins.auth.providers.DigestAuthProvider
import io.ktor.client.plugins.cache.storage.CachedResponseData
import io.ktor.client.plugins.cache.storage.UnlimitedStorage
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.observer.ResponseObserverConfig
import io.ktor.client.plugins.sse.DefaultClientSSESession
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HeadersBuilder
import io.ktor.http.auth.HttpAuthHeader
import io.ktor.http.cio.CIOHeaders
import io.ktor.http.cio.MultipartEvent
import io.ktor.network.sockets.SocketBase
import io.ktor.utils.io.ByteReadChannel

import kotlinx.coroutines.flow.MutableStateFlow

import okhttp3.ResponseBody

import vc.o

import kotlinx.coroutines.Job

/**
 * Both fields are set once and never reassigned, and JvmField exposes them as plain fields with no
 * accessors. The id decides how captured and the invoke argument are cast, so the two must be
 * constructed in matching pairs.
 */
class HistoryLambdaDispatcher(@JvmField val captured: Any?, @JvmField val id: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // The when is an expression, so its branch value is the result of invoke and its type is
        // Any?.
        return when (id) {
            // Ids 0, 1 and 5 take a LazyListScope as the argument, paired with a different
            // captured model each.
            0 -> populatePreviewItems(captured as CashOutDto, p1 as LazyListScope)
            1 -> addHotItems(captured as ThemeManager, p1 as LazyListScope)
            // Ids 2 to 4 pass an Int together with a view model; a boxed Long or other number type
            // would fail the Int cast.
            2 -> onEventFilterChanged(captured as LeagueEventViewModel, p1 as Int)
            3 -> onStatisticFilterChanged(captured as LeagueStatisticViewModel, p1 as Int)
            4 -> onMarketFilterChanged(captured as TopOrderViewModel, p1 as Int)
            5 -> buildBenefitList(captured as PromotionState, p1 as LazyListScope)
            6 -> onBenefitSelected(captured as PromotionViewModel, p1 as UserBenefit)
            7 -> onPlaceOrderClick(captured as VoltaViewModel, p1 as VoltaActionEnum)
            8 -> provideRenderer(captured as TextureViewRenderer, p1 as Context)
            9 -> FirebaseSessionsComponent.MainModule.Companion.d(
                captured as SessionDataSerializer,
                p1 as CorruptionException
            )
            10 -> AnimationSearch.AnimateContentSizeSearch.b(
                captured as AnimationSearch.AnimateContentSizeSearch,
                p1 as Modifier.Element
            )
            // The window flag is added before the KeepScreenOnDisposable is built. By the time the
            // caller receives the disposable wrapping the same activity, the flag is already set.
            11 -> {
                val activity = captured as ComponentActivity
                // 128 = keep the screen on while the effect is active
                activity.window.addFlags(128)
                KeepScreenOnDisposable(activity)
            }
            12 -> {
                // Generics are erased, so this cast checks only that captured is a
                // MutableStateFlow. A flow of another element type would accept the Boolean here
                // and fail later, when a reader takes its value.
                @Suppress("UNCHECKED_CAST")
                (captured as MutableStateFlow<Boolean>).value = p1 as Boolean
                // Assignment is not an expression in Kotlin, so Unit is returned explicitly to
                // give the branch a value.
                Unit
            }
            // Ids 13, 15, 16, 22 and 26 to 28 all take a Throwable as the argument, as does the
            // final fallback branch.
            13 -> HttpClient.c(captured as HttpClient, p1 as Throwable)
            14 -> HttpClientConfig.f(captured as HttpClientPlugin<*, *>, p1 as HttpClient)
            15 -> io.ktor.client.a(captured as HttpClientEngine, p1 as Throwable)
            16 -> OkHttpEngine.d(captured as ResponseBody, p1 as Throwable)
            17 -> BasicAuthConfig.a(captured as BasicAuthConfig, p1 as HttpRequestBuilder)
            18 -> DigestAuthProvider.a(captured as HttpAuthHeader.Parameterized, p1 as HeadersBuilder)
            19 -> {
                // As with id 12, the map cast is unchecked, and key or value type mismatches
                // surface only later.
                @Suppress("UNCHECKED_CAST")
                UnlimitedStorage.a(captured as MutableMap<Any?, Any?>, p1 as CachedResponseData)
            }
            20 -> io.ktor.client.plugins.logging.c(captured as ByteReadChannel, p1 as HttpResponse)
            21 -> io.ktor.client.plugins.logging.b(captured as LogLevel, p1 as ResponseObserverConfig)
            22 -> DefaultClientSSESession.a(captured as DefaultClientSSESession, p1 as Throwable)
            // The argument must be a boxed Byte; an Int holding the same number fails the cast.
            23 -> io.ktor.http.b(captured as StringBuilder, p1 as Byte)
            24 -> io.ktor.http.a(captured as ContentType, p1 as String)
            25 -> CIOHeaders.a(captured as CIOHeaders, p1 as Int)
            26 -> MultipartEvent.MultipartPart.a(captured as MultipartEvent.MultipartPart, p1 as Throwable)
            27 -> SocketBase.c(captured as SocketBase, p1 as Throwable)
            28 -> io.ktor.util.cio.a(captured as o, p1 as Throwable)
            else -> io.ktor.websocket.a(captured as Job, p1 as Throwable)
        }
    }
}
