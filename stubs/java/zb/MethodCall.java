// Stand-in for the Flutter embedding's method call: the method name and the arguments that the Dart side sent.
package zb;

public final class MethodCall {
    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }
}
