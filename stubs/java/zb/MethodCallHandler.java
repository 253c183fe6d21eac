// Stand-in for the Flutter embedding's method call handler of a method channel.
package zb;

public interface MethodCallHandler {
    void onMethodCall(MethodCall call, Result result);
}
