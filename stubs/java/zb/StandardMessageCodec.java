// Stand-in for the Flutter embedding's standard message codec.
package zb;

public class StandardMessageCodec implements MessageCodec<Object> {
    public static final StandardMessageCodec INSTANCE = new StandardMessageCodec();
}
