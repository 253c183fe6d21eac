/*
 * Connects the plugin to a Flutter engine. Attaching to the engine opens the "flutter_base" method
 * channel and registers WebViewFactory under the view type "native-webview-android". The activity
 * callbacks keep the current ActivityPluginBinding, which onMethodCall uses to send the task to
 * the back. The binding is null between detach and reattach, including across configuration
 * changes.
 */
package app.webview2

import android.os.Build
import vb.FlutterPlugin
import vb.FlutterPluginBinding
import wb.ActivityAware
import wb.ActivityPluginBinding
import zb.MethodCall
import zb.MethodCallHandler
import zb.MethodChannel
import zb.Result
import zb.StandardMessageCodec

/** WebViewPlugin */
class WebViewPlugin: FlutterPlugin, MethodCallHandler, ActivityAware {
    // The MethodChannel that will the communication between Flutter and native Android
    //
    // This local reference serves to register the plugin with the Flutter Engine and unregister it
    // when the Flutter Engine is detached from the Activity
    private lateinit var channel : MethodChannel
    /**
     * This is null while no activity is attached and is read only by minimizeApp.
     */
    private var binding: ActivityPluginBinding? = null

    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        this.binding = binding
    }

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPluginBinding) {
        // channel is lateinit, so this must run before onDetachedFromEngine reads it.
        channel = MethodChannel(flutterPluginBinding.binaryMessenger, "flutter_base")
        channel.setMethodCallHandler(this)
        flutterPluginBinding.platformViewRegistry.registerViewFactory(
            "native-webview-android",
            WebViewFactory(StandardMessageCodec.INSTANCE)
        )
    }

    override fun onMethodCall(call: MethodCall, result: Result) {
        if (call.method == "getPlatformVersion") {
            // The reply is "Android " followed by the OS release string.
            result.success("Android ${Build.VERSION.RELEASE}")
        } else {
            if(call.method == "minimizeApp"){
                // With no bound activity this does nothing, yet success(null) is still sent.
                binding?.activity?.moveTaskToBack(true)
                result.success(null)
            }else{
                // Any other method name is reported as not implemented.
                result.notImplemented()
            }
        }
    }

    override fun onDetachedFromActivity() {
        binding = null
    }

    override fun onDetachedFromActivityForConfigChanges() {
        binding = null
    }

    override fun onDetachedFromEngine(binding: FlutterPluginBinding) {
        // This stops later Flutter calls on the channel from reaching this handler.
        channel.setMethodCallHandler(null)
    }

    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        this.binding = binding
    }

}
