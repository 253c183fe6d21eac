// Stand-in for the Flutter embedding's binary messenger: carries method channel calls between native code and the Dart side.
package channels;

import zb.MethodCall;
import zb.MethodCallHandler;
import zb.Result;

public interface BinaryMessenger {
    void setMethodCallHandler(String channel, MethodCallHandler handler);

    void invokeMethod(String channel, MethodCall call, Result callback);
}
