// Stand-in for the Flutter engine's Dart executor: the messenger between native code and the Dart side, whose
// Dart side is played by the start runner (it sends method calls and reads the calls made to Dart).
package io.flutter.embedding.engine.dart;

import channels.BinaryMessenger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zb.MethodCall;
import zb.MethodCallHandler;
import zb.Result;

public class DartExecutor implements BinaryMessenger {
    private final Map<String, MethodCallHandler> handlers = new HashMap<>();
    private final List<String> callsToDart = new ArrayList<>();

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    @Override
    public void setMethodCallHandler(String channel, MethodCallHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    /** No Dart code runs here: the call is recorded as "channel/method" and left unanswered. */
    @Override
    public void invokeMethod(String channel, MethodCall call, Result callback) {
        callsToDart.add(channel + "/" + call.method);
    }

    /** A call from the Dart side; false when no handler is set on the channel. */
    public boolean dispatchMethodCall(String channel, MethodCall call, Result result) {
        MethodCallHandler handler = handlers.get(channel);
        if (handler == null) {
            return false;
        }
        handler.onMethodCall(call, result);
        return true;
    }

    public List<String> getCallsToDart() {
        return callsToDart;
    }
}
