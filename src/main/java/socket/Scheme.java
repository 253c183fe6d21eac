/*
 * Describes a connection scheme: a lower-cased name, a port from 1 to 65535, and the SocketFactory
 * used for it. Either constructor turns the given factory into a SocketFactory, wrapping
 * ExtendedSocketFactory and SocketCreator values in adapters. layered is true when the result can
 * layer a secure socket. Equality and hashing use name, port and layered, not the factory.
 */
package socket;

import java.util.Locale;

public final class Scheme {
    public final String name;
    public final SocketFactory socketFactory;
    public final int port;
    public final boolean layered;
    public String cachedString;

    public Scheme(String name, int port, SocketFactory factory) {
        // The port test rejects 0 and 65536 and accepts 1 through 65535.
        md.a_2.e("Port is invalid", port > 0 && port <= 65535);
        // Using Locale.ENGLISH keeps case mapping independent of the device locale, so "HTTPS"
        // always becomes "https".
        this.name = name.toLowerCase(Locale.ENGLISH);
        this.port = port;
        // SecureSocketFactory is checked first and used unchanged. Other ExtendedSocketFactory
        // values get an adapter so they still count as layered.
        if (factory instanceof SecureSocketFactory) {
            this.layered = true;
            this.socketFactory = factory;
        } else if (factory instanceof ExtendedSocketFactory) {
            this.layered = true;
            this.socketFactory = new SecureSocketFactoryAdapter((ExtendedSocketFactory) factory);
        } else {
            this.layered = false;
            this.socketFactory = factory;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof Scheme) {
            Scheme scheme = (Scheme) obj;
            // Two schemes with the same name, port and layered flag are equal even if their socket
            // factories differ.
            return this.name.equals(scheme.name) && this.port == scheme.port && this.layered == scheme.layered;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Built only from port, name and the layered flag, the same fields that equals compares.
        return ya.h.y(ya.h.z(ya.h.y(17, this.port), this.name), this.layered ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Built on first use and reused; for example, name "http" with port 80 gives "http:80".
        // Racing threads compute the same text.
        if (this.cachedString == null) {
            this.cachedString = this.name + ":" + Integer.toString(this.port);
        }
        return this.cachedString;
    }

    /**
     * This constructor takes the port last and accepts the SocketCreator form. A TlsSocketFactory
     * becomes a layered TlsSocketFactoryAdapter, and any other creator becomes a plain
     * SocketFactoryWrapper.
     */
    public Scheme(String name, SocketCreator sf, int port) {
        md.a_2.e("Port is invalid", port > 0 && port <= 65535);
        this.name = name.toLowerCase(Locale.ENGLISH);
        if (sf instanceof TlsSocketFactory) {
            this.socketFactory = new TlsSocketFactoryAdapter((TlsSocketFactory) sf);
            this.layered = true;
        } else {
            this.socketFactory = new SocketFactoryWrapper(sf);
            this.layered = false;
        }
        this.port = port;
    }
}
