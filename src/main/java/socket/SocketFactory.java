/*
 * Socket factory contract used by Scheme: create a socket, connect it to a remote address from an
 * optional local one with an fb.a_2 context, and report whether a socket may be reused.
 */
package socket;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

public interface SocketFactory {
    boolean isReusable(Socket socket);

    Socket createSocket() throws IOException;

    Socket connectSocket(Socket socket, InetSocketAddress remoteAddress, InetSocketAddress localAddress, fb.a_2 httpContext) throws IOException;
}
