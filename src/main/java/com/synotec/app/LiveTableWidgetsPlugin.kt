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
import io.flutter.plugin.platform.PlatformView
import io.flutter.plugin.platform.PlatformViewFactory
import vb.FlutterPlugin
import vb.FlutterPluginBinding
import zb.MethodChannel
import zb.StandardMessageCodec

/**
 * The live tables' widgets that the lobby embeds: a platform view type for each, named after its composable
 * ([TYPES]). A view is a Compose view with the widget, its arguments (`token`, `appToken`, `appHost`, `isReady`) from
 * the lobby's creation parameters, its view model the composable's default (`hiltViewModel()`, from the host
 * activity's Hilt graph); what the widget asks of the lobby (`onLoginRequired`, `onLaunchApp`, `onTopUp`) goes to Dart
 * on a channel named after the type.
 */
class LiveTableWidgetsPlugin : FlutterPlugin {

    override fun onAttachedToEngine(binding: FlutterPluginBinding) {
        for (type in TYPES) {
            val lobby = MethodChannel(binding.binaryMessenger, type)
            binding.platformViewRegistry.registerViewFactory(type, object : PlatformViewFactory(StandardMessageCodec.INSTANCE) {
                override fun create(context: Context, viewId: Int, args: Any?): PlatformView {
                    val view = ComposeView(context).apply { setContent { LobbyWidget(type, args as? Map<*, *> ?: emptyMap<String, Any?>(), lobby) } }
                    return object : PlatformView {
                        override fun getView(): View = view

                        override fun dispose() = view.disposeComposition()
                    }
                }
            })
        }
    }

    override fun onDetachedFromEngine(binding: FlutterPluginBinding) {}

    companion object {
        val TYPES = listOf("BCRWidget", "BCWidget", "RHWidget", "SBWidget", "TXJPWidget", "XDWidget", "XDJPWidget")
    }
}

/** The jackpot widgets take no `isReady`; the baccarat and rồng hổ widgets name it `isLoaded` and `isLoading`. */
@Composable
private fun LobbyWidget(type: String, args: Map<*, *>, lobby: MethodChannel) {
    val modifier = Modifier.fillMaxWidth()
    val token = args["token"] as? String ?: ""
    val appToken = args["appToken"] as? String ?: ""
    val appHost = args["appHost"] as? String ?: ""
    val isReady = args["isReady"] as? Boolean ?: true
    val onLoginRequired = { lobby.invokeMethod("onLoginRequired", null, null) }
    val onLaunchApp = { lobby.invokeMethod("onLaunchApp", null, null) }
    val onTopUp = { lobby.invokeMethod("onTopUp", null, null) }
    when (type) {
        "BCRWidget" -> BCRWidget(modifier, token, appToken, appHost, isReady, onLoginRequired, onLaunchApp, onTopUp)
        "BCWidget" -> BCWidget(modifier, token, appToken, appHost, isReady, onLoginRequired, onLaunchApp, onTopUp)
        "RHWidget" -> RHWidget(modifier, token, appToken, appHost, isReady, onLoginRequired, onLaunchApp, onTopUp)
        "SBWidget" -> SBWidget(modifier, token, appToken, appHost, isReady, onLoginRequired, onLaunchApp, onTopUp)
        "TXJPWidget" -> TXJPWidget(modifier, token, appToken, appHost, onLoginRequired, onLaunchApp, onTopUp)
        "XDWidget" -> XDWidget(modifier, token, appToken, appHost, isReady, onLoginRequired, onLaunchApp, onTopUp)
        "XDJPWidget" -> XDJPWidget(modifier, token, appToken, appHost, onLoginRequired, onLaunchApp, onTopUp)
    }
}
