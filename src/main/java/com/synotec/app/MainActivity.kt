package com.synotec.app

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.webview2.WebViewPlugin
import com.app.native_bridge.NativeBridgeFactory
import com.app.native_bridge.NativeBridgeObserver
import com.google.firebase.datastorage.c_2
import dagger.hilt.android.AndroidEntryPoint
import io.flutter.embedding.engine.FlutterEngine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import zb.MethodChannel

/**
 * The Flutter activity of the lobby. Dart calls on [CHANNEL] open the native games through
 * NativeBridgeFactory; what the games report back ("openDeposit", "gameClosed", "closeLoading")
 * is sent to Dart on the same channel. A Hilt activity: the views the lobby embeds in it (the live
 * tables' widgets, [LiveTableWidgetsPlugin]) take their view models from the graph.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * Null until the engine is configured; calls to Dart made before then are dropped.
     */
    var methodChannel: MethodChannel? = null

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)
        flutterEngine.plugins.add(WebViewPlugin())
        flutterEngine.plugins.add(LiveTableWidgetsPlugin())
        methodChannel = MethodChannel(flutterEngine.dartExecutor.binaryMessenger, CHANNEL)
        methodChannel?.setMethodCallHandler { call, result ->
            // Non-map arguments become null through the safe cast; an unknown method reports
            // notImplemented instead of failing.
            @Suppress("UNCHECKED_CAST")
            if (NativeBridgeFactory.handleMethodChannel(this, call.method, call.arguments as? Map<String, Any>)) {
                result.success(null)
            } else {
                result.notImplemented()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NativeBridgeObserver.init(this)
        NativeBridgeObserver.startObserving(lifecycle)
        lifecycleScope.launch {
            NativeBridgeObserver.actions.collect { action ->
                withContext(Dispatchers.Main, c_2(this@MainActivity, action, 3))
            }
        }
    }

    override fun onDestroy() {
        NativeBridgeObserver.stop()
        super.onDestroy()
    }

    companion object {
        const val CHANNEL = "native_bridge"
    }
}
