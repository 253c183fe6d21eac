/*
 * Bundles many unrelated single-method callbacks into one class: h holds the captured target and a
 * picks which behaviour a shared interface method runs, so each instance is built with a matching
 * pair. The webview message handlers read positional arguments, do their work, and reply with a
 * one-element list on success or a three-element error list on failure. The task completion
 * listeners forward a task's result or exception to a waiting reply. The remaining members cast h
 * and hand off to a static helper. Every branch assumes h has the type it casts to, and a
 * mismatched pairing fails with ClassCastException.
 */
package com.google.firebase.messaging

import android.content.Intent
import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.http.SslError
import android.util.Log
import android.view.View
import android.webkit.WebStorage

import com.app.native_bridge.NativeBridgeFactory
import com.google.android.datatransport.Transformer
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent
import com.google.gson.internal.ConstructorConstructor
import com.google.gson.internal.ObjectConstructor
import com.synotec.app.MainActivity

import embedding.ChannelResult
import firebasecore.AppDetails
import firebasecore.CoreRegistry
import firebasecore.FirebaseInitArgs
import firebasecore.FirebaseInitHandler
import functions.CallbackInstance
import functions.ChannelError
import functions.InstanceManager
import functions.JavaScriptChannel
import functions.SslErrorType
import functions.WebViewCallbacks
import imageloading.BitmapLoader
import platformchannel.MessageHandler
import platformchannel.MethodCall
import platformchannel.MethodCallHandler
import platformchannel.MethodCallResult
import platformchannel.Reply
import replies.MessageReply
import viewscan.ViewMatcher

import java.lang.reflect.Constructor
import java.util.concurrent.ScheduledFuture

import okhttp3.Call
import okhttp3.EventListener
import okhttp3.internal.Util

import org.json.JSONException
import org.json.JSONObject

/**
 * Neither property is checked at construction, and a selector that matches no explicit branch runs
 * that method's else branch, so a wrong value of a takes the default path instead of failing
 * early.
 */
class f0(
    val h: Any?,
    val a: Int
) : OnCompleteListener<Any?>, Transformer<Any?, Any?>, ObjectConstructor<Any?>, Continuation<Any?, Any?>,
    ViewMatcher, MessageHandler, Reply, BitmapLoader, MethodCallHandler, EventListener.Factory {

    /**
     * h must be an array of classes, and the view matches when it is an instance of at least one
     * of them. An empty array never matches, and a null view never matches because
     * isInstance(null) is false.
     */
    override fun matches(view: View?): Boolean {
        val classes = h as Array<Class<*>>
        return classes.any { it.isInstance(view) }
    }

    override fun apply(event: Any?): Any? =
        EventGDTLogger.a(h as EventGDTLogger, event as SessionEvent)

    /**
     * Every branch ends with exactly one reply: listOf(null) or a result on success, or [code,
     * message, details] on failure. A ChannelError supplies its own fields; any other Throwable
     * becomes its simple class name, its toString and a cause-plus-stacktrace string. The argument
     * casts run before the try, so a malformed message throws out of onMessage without sending any
     * reply.
     */
    override fun onMessage(message: Any?, reply: MessageReply) {
        when (a) {
            15 -> {
                val api = h as WebViewCallbacks
                val args = message as List<*>
                // Identifiers must arrive boxed as Long; a boxed Integer here throws
                // ClassCastException.
                val instanceId = args[0] as Long
                val wrapped = try {
                    (api.registrar.b as InstanceManager).add(CallbackInstance(api), instanceId)
                    listOf(null)
                } catch (ex: Throwable) {
                    if (ex is ChannelError) {
                        listOf(*arrayOf(ex.code, ex.errorMessage, ex.details))
                    } else {
                        listOf(*arrayOf(ex.javaClass.simpleName, ex.toString(),
                            "Cause: ${ex.cause}, Stacktrace: ${Log.getStackTraceString(ex)}"))
                    }
                }
                reply.send(wrapped)
            }
            16 -> {
                val api = h as WebViewCallbacks
                val args = message as List<*>
                val instanceId = args[0] as Long
                // Same flow as the previous branch, except that the registered JavaScriptChannel
                // also captures the string in args[1].
                val messageArg = args[1] as String
                val wrapped = try {
                    (api.registrar.b as InstanceManager).add(JavaScriptChannel(messageArg, api), instanceId)
                    listOf(null)
                } catch (ex: Throwable) {
                    if (ex is ChannelError) {
                        listOf(*arrayOf(ex.code, ex.errorMessage, ex.details))
                    } else {
                        listOf(*arrayOf(ex.javaClass.simpleName, ex.toString(),
                            "Cause: ${ex.cause}, Stacktrace: ${Log.getStackTraceString(ex)}"))
                    }
                }
                reply.send(wrapped)
            }
            17 -> {
                val api = h as WebViewCallbacks
                val args = message as List<*>
                // This branch registers nothing; it answers whether the SslError carries one
                // particular error kind, and replies with a one-element list holding that Boolean.
                val error = args[0] as SslError
                val errorType = args[1] as SslErrorType
                val wrapped = try {
                    // Maps the channel's error type to SslError's primary error codes
                    val sslErrorType = when (errorType.ordinal) {
                        // Worked example: ordinal 3 becomes code 5, and the reply is
                        // [error.hasError(5)]. Ordinal 6 throws inside the try, so the caller
                        // receives the IllegalArgumentException as an error triple instead of a
                        // Boolean. Any ordinal above 6 passes -1 to hasError.
                        0 -> 4
                        1 -> 1
                        2 -> 2
                        3 -> 5
                        4 -> 0
                        5 -> 3
                        6 -> throw IllegalArgumentException(
                            "$errorType doesn't represent a native value.")
                        else -> -1
                    }
                    listOf(error.hasError(sslErrorType))
                } catch (ex: Throwable) {
                    if (ex is ChannelError) {
                        listOf(*arrayOf(ex.code, ex.errorMessage, ex.details))
                    } else {
                        listOf(*arrayOf(ex.javaClass.simpleName, ex.toString(),
                            "Cause: ${ex.cause}, Stacktrace: ${Log.getStackTraceString(ex)}"))
                    }
                }
                reply.send(wrapped)
            }
            else -> {
                val api = h as WebViewCallbacks
                val args = message as List<*>
                val instanceId = args[0] as Long
                val wrapped = try {
                    (api.registrar.b as InstanceManager).add(WebStorage.getInstance(), instanceId)
                    listOf(null)
                } catch (ex: Throwable) {
                    if (ex is ChannelError) {
                        listOf(*arrayOf(ex.code, ex.errorMessage, ex.details))
                    } else {
                        listOf(*arrayOf(ex.javaClass.simpleName, ex.toString(),
                            "Cause: ${ex.cause}, Stacktrace: ${Log.getStackTraceString(ex)}"))
                    }
                }
                reply.send(wrapped)
            }
        }
    }

    /**
     * Selector 4 builds the object through the reflective Constructor held in h; any other
     * selector treats h as a Class and uses the other helper.
     */
    override fun construct(): Any? =
        when (a) {
            4 -> ConstructorConstructor.s(h as Constructor<*>)
            else -> ConstructorConstructor.e(h as Class<*>)
        }

    override fun create(call: Call): EventListener =
        Util.a(h as EventListener, call)

    /**
     * Selector 14 handles the reply to a strong-reference removal. A list of more than one element
     * is read as [code, message, details], and its only visible effect is an error log. A reply
     * that is not a list is treated as a lost channel and logged the same way. A list of zero or
     * one element does nothing.
     */
    override fun onResponse(response: Any?) {
        when (a) {
            14 -> {
                val identifier = (h as androidx.compose.foundation.text.c_2).h
                if (response is List<*>) {
                    if (response.size > 1) {
                        val code = response[0] as String
                        val errorMessage = response[1] as String
                        val details = response[2] as String?
                        Result.failure<Unit>(ChannelError(code, errorMessage, details))
                        Log.e("PigeonProxyApiRegistrar",
                            "Failed to remove Dart strong reference with identifier: $identifier")
                    }
                } else {
                    Result.failure<Unit>(ChannelError(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.PigeonInternalInstanceManager.removeStrongReference'.",
                        ""))
                    Log.e("PigeonProxyApiRegistrar",
                        "Failed to remove Dart strong reference with identifier: $identifier")
                }
            }
            else -> {
                // Key-event path: h is another f0, and its own h receives the handled flag. A null
                // reply, or a JSON object whose handled field is missing or not a boolean, leaves
                // handled false, so the event is reported as unhandled instead of throwing.
                val dispatcher = h as f0
                var handled = false
                if (response != null) {
                    try {
                        handled = (response as JSONObject).getBoolean("handled")
                    } catch (ex: JSONException) {
                        Log.e("KeyEventChannel", "Unable to unpack JSON message: $ex")
                    }
                }
                (dispatcher.h as com.google.firebase.crashlytics.internal.metadata.h).b(handled)
            }
        }
    }

    /**
     * Stripping a leading slash makes /img/a.png open asset img/a.png. The stream is closed by
     * use. Any failure, including a missing asset, surfaces as a RuntimeException wrapping the
     * cause. A stream that BitmapFactory cannot decode yields null, which is returned as is.
     */
    override fun load(fileName: String): Bitmap? =
        (h as AssetManager).let { assetManager ->
            val assetName = if (fileName.startsWith("/")) fileName.substring(1) else fileName
            try {
                assetManager.open(assetName).buffered().use { BitmapFactory.decodeStream(it) }
            } catch (e: Throwable) {
                throw RuntimeException(e)
            }
        }

    /**
     * Only selector 6 and the default look at the task's outcome; selectors 0, 1 and 2 react to
     * completion whether the task succeeded or failed.
     */
    override fun onComplete(task: Task<Any?>) {
        val dispatcher = h
        when (a) {
            0 -> g0_2.a(dispatcher as Intent)
            1 -> (dispatcher as i0).b.trySetResult(null)
            // The false argument cancels the future without interrupting it if it is already
            // running.
            2 -> (dispatcher as ScheduledFuture<*>).cancel(false)
            // On success, null is inserted at the front of the handler's own values list, in
            // place, so [x] is sent as [null, x]; all three kind branches do exactly this. On
            // failure the task exception goes to onError.
            6 -> {
                val handler = dispatcher as FirebaseInitHandler
                val registry = CoreRegistry.instances
                if (task.isSuccessful) {
                    when (handler.kind) {
                        0 -> {
                            val values = handler.values
                            values.add(0, null)
                            handler.reply.send(values)
                        }
                        1 -> {
                            val values = handler.values
                            values.add(0, null)
                            handler.reply.send(values)
                        }
                        else -> {
                            val values = handler.values
                            values.add(0, null)
                            handler.reply.send(values)
                        }
                    }
                } else {
                    handler.onError(task.exception)
                }
            }
            else -> {
                // The default selector puts the typed task result first instead: kind 3 expects
                // AppDetails, kind 4 a List, and any other kind FirebaseInitArgs. A result of
                // another type throws ClassCastException inside the listener, and no reply is
                // sent.
                val handler = dispatcher as FirebaseInitHandler
                val registry = CoreRegistry.instances
                if (task.isSuccessful) {
                    val result = task.result
                    when (handler.kind) {
                        3 -> {
                            val details = result as AppDetails
                            val values = handler.values
                            values.add(0, details)
                            handler.reply.send(values)
                        }
                        4 -> {
                            val list = result as List<*>
                            val values = handler.values
                            values.add(0, list)
                            handler.reply.send(values)
                        }
                        else -> {
                            val args = result as FirebaseInitArgs
                            val values = handler.values
                            values.add(0, args)
                            handler.reply.send(values)
                        }
                    }
                } else {
                    handler.onError(task.exception)
                }
            }
        }
    }

    /**
     * The safe cast turns a non-map arguments value into null before it reaches the bridge. A true
     * return answers success with no payload; false answers notImplemented, so the caller sees the
     * method as unsupported.
     */
    override fun onMethodCall(call: MethodCall, result: MethodCallResult) {
        val activity = h as MainActivity
        if (NativeBridgeFactory.handleMethodChannel(
                activity, call.method, call.arguments as? Map<String, Any>)
        ) {
            (result as ChannelResult).success(null)
        } else {
            (result as ChannelResult).notImplemented()
        }
    }

    /**
     * Selector 10 passes a Runnable, and any other selector passes a SuccessContinuation, each
     * together with the finished task, to the worker's static helpers; the helper's return value
     * becomes the continuation's result.
     */
    override fun then(task: Task<Any?>): Any? =
        when (a) {
            10 -> CrashlyticsWorker.d(h as Runnable, task)
            else -> CrashlyticsWorker.e(h as SuccessContinuation<Any?, Any?>, task)
        }
}
