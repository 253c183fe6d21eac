// Stand-in for the Flutter embedding's method call result: the answer sent back to the Dart side.
package zb;

public interface Result {
    void success(Object result);

    void notImplemented();
}
