/*
 * Socket factory contract that connects by host name, port and a separate local address and local
 * port, instead of InetSocketAddress values; SocketFactoryWrapper adapts it to SocketFactory.
 */
package socket;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

public interface SocketCreator {
    boolean isReusable(Socket sock);

    Socket createSocket() throws IOException;

    Socket connectSocket(Socket sock, String host, int port, InetAddress localAddress, int localPort, fb.a_2 context) throws IOException;
}
