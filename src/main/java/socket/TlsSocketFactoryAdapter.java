/*
 * Presents a TlsSocketFactory as a SecureSocketFactory. Plain socket calls go through
 * SocketFactoryWrapper, and createSecureSocket forwards to createTlsSocket.
 */
package socket;

import java.io.IOException;
import java.net.Socket;

public final class TlsSocketFactoryAdapter extends SocketFactoryWrapper implements SecureSocketFactory {

    public final TlsSocketFactory tlsSocketFactory;

    public TlsSocketFactoryAdapter(TlsSocketFactory factory) {
        super(factory);
        // The same factory is also kept with its TLS type, so createSecureSocket needs no cast.
        this.tlsSocketFactory = factory;
    }

    @Override
    public final Socket createSecureSocket(Socket socket, String host, int port) throws IOException {
        return tlsSocketFactory.createTlsSocket(socket, host, port);
    }
}
