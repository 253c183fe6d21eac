package com.synotec.app

import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.component.baccarat.presenter.widget.BCRWidget
import com.component.baucua.presenter.ui.widget.BCWidget
import com.component.rongho.presenter.widget.RHWidget
import com.component.sicbo.presenter.ui.widget.SBWidget
import com.component.taixiujp.presenter.widget.TXJPWidget
import com.component.xocdia.presenter.ui.widget.XDWidget
import com.component.xocdiajp.presenter.ui.widget.XDJPWidget
import io.flutter.embedding.android.FlutterActivity
import io.flutter.plugin.platform.PlatformView
import io.flutter.plugin.platform.PlatformViewFactory
import zb.MethodChannel
import zb.StandardMessageCodec

/** The live tables' widgets by the names the start takes (`-Dstart.widget=NAME`). */
private val LIVE_TABLE_WIDGETS = listOf("BCRWidget", "BCWidget", "RHWidget", "SBWidget", "TXJPWidget", "XDWidget", "XDJPWidget")

/**
 * The lobby's part in showing one of the live tables' widgets over MainActivity. The lobby (Flutter) shows a native view
 * as a platform view of a type that a native factory registers in the engine; the program registers none for the widgets
 * (only the web view plugin's type), so this factory plays that part and no more: a Compose view with the widget, its
 * arguments (`token`, `appToken`, `appHost`, `isReady`) from the lobby's creation parameters, its view model the
 * composable's default (`hiltViewModel()`, from MainActivity's Hilt graph), and what it asks of the lobby
 * (`onLoginRequired`, `onLaunchApp`, `onTopUp`) sent to Dart on a channel named after the widget (run.txt lists them
 * with the other calls to Dart).
 */
fun hostWidget(main: FlutterActivity, name: String, arguments: Map<String, Any?>?): String {
    for (type in LIVE_TABLE_WIDGETS) {
        val lobby = MethodChannel(main.flutterEngine.dartExecutor.binaryMessenger, type)
        main.flutterEngine.platformViewRegistry.registerViewFactory(type, object : PlatformViewFactory(StandardMessageCodec.INSTANCE) {
            override fun create(context: Context, viewId: Int, args: Any?): PlatformView {
                val view = ComposeView(context).apply { setContent { LobbyWidget(type, args as? Map<*, *> ?: emptyMap<String, Any?>(), lobby) } }
                return object : PlatformView {
                    override fun getView(): View = view

                    override fun dispose() = view.disposeComposition()
                }
            }
        })
    }
    return if (main.showPlatformView(name, arguments)) "shown" else "no widget $name (one of $LIVE_TABLE_WIDGETS)"
}

@Composable
private fun LobbyWidget(name: String, args: Map<*, *>, lobby: MethodChannel) {
    val modifier = Modifier.fillMaxWidth()
    val token = args["token"] as? String ?: ""
    val appToken = args["appToken"] as? String ?: ""
    val appHost = args["appHost"] as? String ?: ""
    val isReady = args["isReady"] as? Boolean ?: true
    val onLoginRequired = { lobby.invokeMethod("onLoginRequired", null, null) }
    val onLaunchApp = { lobby.invokeMethod("onLaunchApp", null, null) }
    val onTopUp = { lobby.invokeMethod("onTopUp", null, null) }
    when (name) {
        "BCRWidget" -> BCRWidget(modifier, token, appToken, appHost, isReady, onLoginRequired, onLaunchApp, onTopUp)
        "BCWidget" -> BCWidget(modifier, token, appToken, appHost, isReady, onLoginRequired, onLaunchApp, onTopUp)
        "RHWidget" -> RHWidget(modifier, token, appToken, appHost, isReady, onLoginRequired, onLaunchApp, onTopUp)
        "SBWidget" -> SBWidget(modifier, token, appToken, appHost, isReady, onLoginRequired, onLaunchApp, onTopUp)
        "TXJPWidget" -> TXJPWidget(modifier, token, appToken, appHost, onLoginRequired, onLaunchApp, onTopUp)
        "XDWidget" -> XDWidget(modifier, token, appToken, appHost, isReady, onLoginRequired, onLaunchApp, onTopUp)
        "XDJPWidget" -> XDJPWidget(modifier, token, appToken, appHost, onLoginRequired, onLaunchApp, onTopUp)
    }
}
