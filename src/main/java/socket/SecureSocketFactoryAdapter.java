/*
 * Presents an ExtendedSocketFactory as a SecureSocketFactory by casting the delegate to qa.f and
 * forwarding each call to it. A delegate of any other type fails with ClassCastException on first
 * use.
 */
package socket;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocket;

public final class SecureSocketFactoryAdapter implements SecureSocketFactory {

    public final ExtendedSocketFactory delegate;

    public SecureSocketFactoryAdapter(ExtendedSocketFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean isReusable(Socket socket) {
        ((qa.f) delegate).a(socket);
        // Whatever delegate.a(socket) does, true is returned unless that call throws.
        return true;
    }

    @Override
    public final Socket createSecureSocket(Socket socket, String host, int port) throws IOException {
        return ((qa.f) delegate).h(socket, host, port);
    }

    @Override
    public final Socket createSocket() throws IOException {
        // The socket made by the delegate's field a is cast to SSLSocket, so any other socket type
        // raises ClassCastException.
        return (SSLSocket) ((qa.f) delegate).a.createSocket();
    }

    @Override
    public final Socket connectSocket(Socket socket, InetSocketAddress remoteAddress, InetSocketAddress localAddress, fb.a_2 httpContext) throws IOException {
        // The addresses and context are passed through unchanged.
        return ((qa.f) delegate).f(socket, remoteAddress, localAddress, httpContext);
    }
}
