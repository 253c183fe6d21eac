/*
 * A connection view that also exposes its SSLSession, alongside the client and address views.
 */
package http.client;

import javax.net.ssl.SSLSession;

import core.ClientConnection;
import core.InetConnection;

public interface SecureHttpConnection extends ClientConnection, InetConnection 
{
    SSLSession getSslSession();
}
