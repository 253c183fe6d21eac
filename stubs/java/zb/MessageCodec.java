// Stand-in for the Flutter embedding's message codec type (no message is encoded in the stand-in).
package zb;

public interface MessageCodec<T> {
}
