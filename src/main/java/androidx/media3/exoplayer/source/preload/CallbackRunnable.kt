/*
 * Runs one deferred action per instance, chosen by a selector fixed at construction, using up to
 * four captured untyped values that each branch casts to its own types. Some branches forward
 * straight to another static method, two report an error through a forwarder, and two do blocking
 * work and settle a TaskCompletionSource instead of throwing. The last four branches pack the
 * captured web-view callback arguments into a four-slot array and send them over a named message
 * channel with a reply handler. Nothing is shared between runs except a static per-app settings
 * map that case 7 writes into.
 */
package androidx.media3.exoplayer.source.preload

import android.net.http.SslError
import android.os.Looper
import android.os.Message
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.source.MediaSource

import analytics.AnalyticsPluginHandler


import channels.BinaryTransport

import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.common.base.Predicate
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.crashlytics.internal.metadata.UserMetadata

import firebasecore.AppInitResult
import firebasecore.AppOptions
import firebasecore.AppResponseTask
import firebasecore.CorePlugin

import io.flutter.plugins.firebase.core.FlutterFirebasePlugin

import reply.ResultForwarder

import webview.ClientBridge
import webview.ReplyCallback

/**
 * Deferred callback that runs one of several actions, chosen by [selector],
 * with up to four captured arguments.
 */
public class CallbackRunnable(
    @JvmField val binder: Any?,
    @JvmField val item: Any?,
    @JvmField val timeline: Any?,
    @JvmField val manifest: Any?,
    @JvmField val selector: Int
) : Runnable {
    /**
     * The unchecked cast is needed for the TaskCompletionSource values in cases 3 and 7, whose
     * type argument cannot be verified at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Any selector outside 0 to 10 runs the final else branch.
        when (selector) {
            0 -> {
                // Cases 0 to 2 and 4 only cast the four captured values and forward them; a
                // mismatched type throws ClassCastException out of run.
                BasePreloadManager.i(binder as BasePreloadManager, item as MediaItem, timeline as Predicate<*>, manifest as PreloadException)
            }

            1 -> {
                BasePreloadManager.j(binder as BasePreloadManager, item as MediaSource, timeline as Predicate<*>, manifest as PreloadException)
            }

            2 -> {
                UserMetadata.c(binder as UserMetadata, item as String, timeline as Map<*, *>, manifest as List<*>)
            }

            3 -> {
                val handler = binder as AnalyticsPluginHandler?
                val name = item as String?
                val value = timeline as String?
                val source = manifest as TaskCompletionSource<Any?>
                // Any exception in this block, including a null handler hitting the non-null
                // assertion, is delivered to source rather than thrown, so waiters on its task
                // always see completion.
                try {
                    val analytics = handler!!.analytics
                    analytics.setUserProperty(name, value)
                    // The task completes with null on success; it carries no value.
                    source.setResult(null)
                } catch (e: Exception) {
                    source.setException(e)
                }
            }

            4 -> {
                DefaultScheduler.b(binder as DefaultScheduler, item as TransportContext, timeline as TransportScheduleCallback, manifest as EventInternal)
            }

            // Cases 5 and 6 are identical; the fourth captured value is passed through uncast as
            // the error details, so it may be null or any type.
            5 -> {
                val forwarder = binder as ResultForwarder
                val code = item as String?
                val message = timeline as String?
                forwarder.result.error(code, message, manifest)
            }

            6 -> {
                val forwarder = binder as ResultForwarder
                val code = item as String?
                val message = timeline as String?
                forwarder.result.error(code, message, manifest)
            }

            7 -> {
                val plugin = binder as CorePlugin?
                val pigeonOptions = item as AppOptions?
                val appName = timeline as String?
                val source = manifest as TaskCompletionSource<Any?>
                try {
                    // A null options object fails the non-null assertion here, and that exception
                    // ends up on source through the outer catch.
                    val options = FirebaseOptions.Builder().setApiKey(pigeonOptions!!.apiKey).setApplicationId(pigeonOptions.applicationId)
                        .setDatabaseUrl(pigeonOptions.databaseUrl).setGcmSenderId(pigeonOptions.gcmSenderId).setProjectId(pigeonOptions.projectId)
                        .setStorageBucket(pigeonOptions.storageBucket).setGaTrackingId(pigeonOptions.gaTrackingId).build()
                    try {
                        // Preparing a looper lets the initialization below run on a thread that
                        // may not have one yet.
                        Looper.prepare()
                    } catch (ignored: Exception) {
                        // The thread may already have a looper.
                    }
                    val perAppSetting = pigeonOptions.perAppSetting
                    // The setting is stored under the app name before initializeApp runs; a null
                    // setting leaves any earlier entry for that name in place.
                    if (perAppSetting != null) {
                        CorePlugin.perAppSettings.put(appName, perAppSetting)
                    }
                    val app = FirebaseApp.initializeApp(plugin!!.context, options, appName)
                    val appSource = TaskCompletionSource<Any?>()
                    // The response is built on the shared cached pool and reported through
                    // appSource, which this thread then waits on.
                    FlutterFirebasePlugin.cachedThreadPool.execute(AppResponseTask(plugin, app, appSource))
                    // Tasks.await blocks until appSource completes and must not be called on the
                    // main thread; a failure there, or a result that is not an AppInitResult,
                    // reaches the catch below and is passed on to source.
                    source.setResult(Tasks.await(appSource.task) as AppInitResult)
                } catch (e: Exception) {
                    source.setException(e)
                }
            }

            8 -> {
                // Cases 8 to 10 and the else branch share one shape: the client and the view fill
                // slots 0 and 1, and the two event-specific values fill slots 2 and 3, in the
                // order the receiving side reads them.
                val args = arrayOfNulls<Any>(4)
                val client = binder as ClientBridge
                val view = item as WebView
                val dontResend = timeline as Message
                val resend = manifest as Message
                val api = client.api
                args[0] = client
                args[1] = view
                args[2] = dontResend
                args[3] = resend
                // Every web-view branch builds its reply handler the same way; only the wrapper
                // around it and its integer argument differ per branch.
                val onReply = io.ktor.util.a_2(29)
                val registrar = api.registrar
                // The registrar's transport must be a BinaryTransport, or this cast throws before
                // anything is sent.
                val transport = registrar.d as BinaryTransport
                val codec = registrar.b()
                // The channel name must match the receiver's exactly, or the message is not routed
                // to the form-resubmission handler.
                com.google.crypto.tink.jwt.f(transport,
                    "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onFormResubmission", codec, null)
                    .h(args.toList(), androidx.activity.result.a_2(onReply, 18))
            }

            9 -> {
                val args = arrayOfNulls<Any>(4)
                val client = binder as ClientBridge
                val view = item as WebView
                // Unlike case 8, slots 2 and 3 here hold the SSL error handler and the SSL error
                // rather than two messages.
                val handler = timeline as SslErrorHandler
                val error = manifest as SslError
                val api = client.api
                args[0] = client
                args[1] = view
                args[2] = handler
                args[3] = error
                val onReply = io.ktor.util.a_2(29)
                val registrar = api.registrar
                val transport = registrar.d as BinaryTransport
                val codec = registrar.b()
                com.google.crypto.tink.jwt.f(transport,
                    "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedSslError", codec, null)
                    .h(args.toList(), androidx.activity.result.a_2(onReply, 19))
            }

            10 -> {
                val args = arrayOfNulls<Any>(4)
                val client = binder as ClientBridge
                val view = item as WebView
                val request = timeline as WebResourceRequest
                // Slot 3 carries a WebResourceError, which separates this branch from the else
                // branch's HTTP response.
                val error = manifest as WebResourceError
                val api = client.api
                args[0] = client
                args[1] = view
                args[2] = request
                args[3] = error
                val onReply = io.ktor.util.a_2(29)
                val registrar = api.registrar
                val transport = registrar.d as BinaryTransport
                val codec = registrar.b()
                com.google.crypto.tink.jwt.f(transport,
                    "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedRequestError", codec, null)
                    .h(args.toList(), ReplyCallback(onReply, 9))
            }

            else -> {
                val args = arrayOfNulls<Any>(4)
                val client = binder as ClientBridge
                val view = item as WebView
                val request = timeline as WebResourceRequest
                // In the fallback branch, slot 3 holds the WebResourceResponse so the receiver
                // gets the HTTP error response along with its request.
                val response = manifest as WebResourceResponse
                val api = client.api
                args[0] = client
                args[1] = view
                args[2] = request
                args[3] = response
                val onReply = io.ktor.util.a_2(29)
                val registrar = api.registrar
                val transport = registrar.d as BinaryTransport
                val codec = registrar.b()
                com.google.crypto.tink.jwt.f(transport,
                    "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedHttpError", codec, null)
                    .h(args.toList(), androidx.activity.result.a_2(onReply, 8))
            }
        }
    }
}
