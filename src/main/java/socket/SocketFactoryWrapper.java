/*
 * Adapts a SocketCreator to SocketFactory. isReusable and createSocket are forwarded as they are.
 * connectSocket either passes the addresses straight to a ConnectableSocketCreator or splits them
 * into host, port, local address and local port. Equality and hash follow the wrapped creator.
 */
package socket;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

public class SocketFactoryWrapper implements SocketFactory {
    public final SocketCreator delegate;

    public SocketFactoryWrapper(SocketCreator delegate) {
        this.delegate = delegate;
    }

    public final boolean isReusable(Socket sock) {
        return this.delegate.isReusable(sock);
    }

    public final Socket createSocket() throws IOException {
        return this.delegate.createSocket();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        // A wrapper equals another wrapper with an equal delegate. Against any other object the
        // delegate's own equals decides, so wrapper.equals(creator) can be true for a creator
        // equal to the delegate.
        return obj instanceof SocketFactoryWrapper
                ? this.delegate.equals(((SocketFactoryWrapper) obj).delegate)
                : this.delegate.equals(obj);
    }

    public final Socket connectSocket(Socket socket, InetSocketAddress remoteAddress, InetSocketAddress localAddress, fb.a_2 context) throws IOException {
        SocketCreator sf = this.delegate;
        // A ConnectableSocketCreator receives the socket addresses unchanged, so the splitting
        // below is skipped.
        if (sf instanceof ConnectableSocketCreator) {
            return ((ConnectableSocketCreator) sf).connectSocket(socket, remoteAddress, localAddress, context);
        }
        // For an address built from an IP alone, InetSocketAddress.getHostName may perform a
        // reverse lookup.
        String hostName = remoteAddress.getHostName();
        int port = remoteAddress.getPort();
        InetAddress address = null;
        int localPort = 0;
        // With no local address, null and port 0 are passed; connecting to port 443 then becomes
        // (host, 443, null, 0).
        if (localAddress != null) {
            address = localAddress.getAddress();
            localPort = localAddress.getPort();
        }
        return this.delegate.connectSocket(socket, hostName, port, address, localPort, context);
    }

    @Override
    public final int hashCode() {
        // Hashing the delegate keeps wrappers of equal creators in the same hash bucket, matching
        // equals.
        return this.delegate.hashCode();
    }
}
