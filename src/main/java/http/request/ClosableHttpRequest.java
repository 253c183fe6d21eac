/*
 * Combines HttpExchange with Closeable, so a request can be closed, for example in
 * try-with-resources.
 */
package http.request;

import java.io.Closeable;

import protocol.HttpExchange;

public interface ClosableHttpRequest extends HttpExchange, Closeable {
}
