// Stand-in for the Flutter embedding's plugin binding: what an engine hands to a plugin.
package vb;

import channels.BinaryMessenger;
import io.flutter.plugin.platform.PlatformViewRegistry;

public class FlutterPluginBinding {
    private final BinaryMessenger binaryMessenger;
    private final PlatformViewRegistry platformViewRegistry;

    public FlutterPluginBinding(BinaryMessenger binaryMessenger, PlatformViewRegistry platformViewRegistry) {
        this.binaryMessenger = binaryMessenger;
        this.platformViewRegistry = platformViewRegistry;
    }

    public BinaryMessenger getBinaryMessenger() {
        return binaryMessenger;
    }

    public PlatformViewRegistry getPlatformViewRegistry() {
        return platformViewRegistry;
    }
}
