/*
 * A SocketFactory that also returns a secure socket layered over a given socket for a host and
 * port.
 */
package socket;

import java.io.IOException;
import java.net.Socket;

public interface SecureSocketFactory extends SocketFactory {
    Socket createSecureSocket(Socket socket, String host, int port) throws IOException;
}
