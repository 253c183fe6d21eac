/*
 * Runnable carrying up to three arguments and a flag, whose run picks an action by a. With a = 0
 * it passes i, j, k and h to SessionReportingCoordinator.a. With any other value it sends host,
 * WebView, string and h as one list over the doUpdateVisitedHistory pigeon channel made from the
 * host's registrar.
 */
package com.google.firebase.crashlytics.internal.common

import android.webkit.WebView
import channels.BinaryMessenger
import com.google.firebase.crashlytics.internal.metadata.EventMetadata
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import functions.WebViewClientHost

class w(val a: Int, val i: Any?, val j: Any?, val k: Any?, val h: Boolean) : Runnable {
    override fun run() {
        when (a) {
            0 -> {
                // i, j and k must hold the cast types, or run throws.
                SessionReportingCoordinator.a(i as SessionReportingCoordinator, j as CrashlyticsReport.Session.Event, k as EventMetadata, h)
                return
            }

            else -> {
                // The slot order is the message format: host, WebView, string, then h, which is
                // filled just before the send.
                val it = arrayOfNulls<Any?>(4)
                val webViewClientHost = i as WebViewClientHost
                val webView = j as WebView
                val string = k as String
                val api = webViewClientHost.api
                it[0] = webViewClientHost
                it[1] = webView
                it[2] = string
                val reply = io.ktor.util.a_2(29)
                val registrar = api.registrar

                // Sends the update over the pigeon message channel.
                val channel = com.google.crypto.tink.jwt.f(
                    registrar.d as BinaryMessenger,
                    "dev.flutter.pigeon.webview_flutter_android.WebViewClient.doUpdateVisitedHistory",
                    registrar.b(),
                    null
                )

                it[3] = h
                channel.h(listOf(*it), androidx.activity.result.a_2(reply, 7))
                return
            }
        }
    }
}
