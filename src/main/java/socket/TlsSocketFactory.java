/*
 * SocketCreator that adds createTlsSocket, which returns a socket layered over a given socket for
 * a host and port.
 */
package socket;

import java.io.IOException;
import java.net.Socket;

public interface TlsSocketFactory extends SocketCreator {
    Socket createTlsSocket(Socket socket, String host, int port) throws IOException;
}
