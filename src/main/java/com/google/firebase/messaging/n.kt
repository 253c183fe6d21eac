/*
 * Runs one of many deferred actions on whatever thread executes it; a chooses the action, and h
 * and i carry its two inputs, cast per branch. Several branches complete a TaskCompletionSource or
 * count down a latch so that a waiting caller is released. Others post a JavaScript channel
 * message, dispatch an event-bus event, or move a connection between a manager's sets. Inputs of
 * the wrong type for the chosen branch throw ClassCastException from run.
 */
package com.google.firebase.messaging

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Choreographer

import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation

import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.ForcedSender
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.eventbus.EventBus
import com.google.common.eventbus.SubscriberExceptionContext
import com.google.firebase.FirebaseApp

import connections.Connection
import connections.ConnectionManager
import connections.ConnectionState
import connections.ConnectionToken
import delivery.TransportSender
import dispatch.BatchRelay
import functions.JavaScriptChannel
import functions.ReplyCallback
import logging.LogHandler
import platformchannel.Messenger
import subscribers.EventSubscriber
import viewscan.ScanRequest
import viewscan.ScanScheduler

import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService

import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.CountDownLatch

import org.apache.tika.embedder.ExternalEmbedder
import org.apache.tika.parser.external.ExternalParser
import org.apache.tika.pipes.async.AsyncProcessor
import org.apache.tika.pipes.pipesiterator.TotalCounter
import org.cocos2dx.lib.Cocos2dxRenderer

class n(
    val a: Int,
    val h: Any?,
    val i: Any?
) : Runnable {

    override fun run() {
        when (a) {
            0 -> ImageDownload.b(
                h as ImageDownload, i as TaskCompletionSource<Bitmap>)
            1 -> (h as LogHandler).result.success(i)
            2 -> (h as LogHandler).result.success(i)
            3 -> {
                val appName = h as String
                val result = i as TaskCompletionSource<Any?>
                // FirebaseApp.getInstance throws when no app has that name, and that fails the
                // task. An IllegalStateException from delete is swallowed, so a failed delete
                // still resolves the task with null.
                try {
                    val app = FirebaseApp.getInstance(appName)
                    try { app.delete() } catch (ignored: IllegalStateException) {}
                    result.setResult(null)
                } catch (e: Exception) {
                    result.setException(e)
                }
            }
            4 -> FragmentStrictMode.b(
                h as FragmentStrictMode.Policy, i as Violation)
            5 -> FragmentStrictMode.a(h as String, i as Violation)
            6 -> FlutterFirebaseMessagingBackgroundService.o.b(
                h as Intent, i as CountDownLatch)
            7 -> ExternalEmbedder.a(h as InputStream, i as OutputStream)
            8 -> {
                val owner = h as BatchRelay
                val list = i as ArrayList<String>
                owner.target.deliver(list)
            }
            // The request is resolved and stored, the pending record is updated and its listener
            // notified, and only then is the scheduler registered for the next frame.
            // Choreographer.getInstance() needs a thread with a Looper, so this branch must run on
            // such a thread.
            9 -> {
                val scheduler = h as ScanScheduler
                val request = i as ScanRequest
                scheduler.result = scheduler.resolver.resolve(request)
                scheduler.refresh()
                val pending = scheduler.pending
                pending.request = request
                pending.listener.onUpdate(pending)
                Choreographer.getInstance().postFrameCallback(scheduler)
            }
            10 -> ExternalParser.b(h as Process, i as InputStream)
            11 -> AsyncProcessor.b(h as AsyncProcessor, i as TotalCounter)
            12 -> Cocos2dxRenderer.a(h as Cocos2dxRenderer, i as Bundle)
            // Sends [channel, message] to the Dart side on the named channel, using the
            // registrar's messenger and codec; the reply goes to the ReplyCallback wrapper.
            13 -> {
                val channel = h as JavaScriptChannel
                val messageArg = i as String
                val api = channel.api
                val args = arrayOf(channel, messageArg)
                val callback = io.ktor.util.a_2(27)
                val registrar = api.registrar
                val messenger = registrar.d as Messenger
                val codec = registrar.b()
                com.google.crypto.tink.jwt.f(messenger,
                    "dev.flutter.pigeon.webview_flutter_android.JavaScriptChannel.postMessage",
                    codec, null).h(args.toList(), ReplyCallback(callback, 9))
            }
            14 -> {
                val session = h as TransportSender
                val latch = i as CountDownLatch
                // Any Exception from the blocking highest-priority send is ignored, so the latch
                // is still counted down and the waiting thread is released even when the send
                // fails.
                try {
                    ForcedSender.sendBlocking(session.transport, Priority.HIGHEST)
                } catch (ignored: Exception) {}
                latch.countDown()
            }
            15 -> {
                val sender = h as EventSubscriber
                val event = i
                val bus = sender.bus as EventBus
                // Only InvocationTargetException is caught. Its cause is handed to the bus's
                // exception handler along with the event, target and method; any other exception
                // propagates out of run.
                try {
                    sender.dispatchEvent(event)
                } catch (e: InvocationTargetException) {
                    bus.handleSubscriberException(
                        e.cause,
                        SubscriberExceptionContext(bus, event, sender.target, sender.method))
                }
            }
            16 -> {
                val connection = h as Connection
                val token = i as ConnectionToken
                // prepare runs before the token is stored, and onReady runs after, so onReady
                // already sees connection.token set.
                token.prepare.run()
                connection.token = token
                connection.onReady.run()
            }
            else -> {
                val manager = h as ConnectionManager
                val connection = i as Connection
                // Under the manager's lock, the connection moves from waiting to active. Its keyed
                // entry is dropped unless its token's owner is in an active state. The new
                // connection is dispatched first, then each connection that was already active.
                // The snapshot is taken before the add, so the new connection is dispatched only
                // once.
                synchronized(manager) {
                    val old = HashSet(manager.active as HashSet<Connection>)
                    (manager.waiting as HashSet<Connection>).remove(connection)
                    (manager.active as HashSet<Connection>).add(connection)
                    val blocker = connection.token
                    val owner = blocker?.owner
                    if (blocker == null || owner == null ||
                        !(owner.state as ConnectionState).isActive()) {
                        if (connection.token?.key() != null) {
                            (manager.keyed as HashMap<Any?, Any?>).remove(connection.token?.key())
                        }
                    }
                    manager.dispatch(connection)
                    old.forEach { manager.dispatch(it) }
                }
            }
        }
    }
}
