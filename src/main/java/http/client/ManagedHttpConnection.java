/*
 * A pooled client connection that combines the plain, secure, release and address views, and adds
 * route lookup, reuse marking, timeouts, opening, header sending, flushing and hard shutdown.
 */
package http.client;

import java.io.IOException;

import core.ClientConnection;
import core.InetConnection;
import params.ConnectionParams;
import protocol.ExecutionContext;
import routing.Route;

public interface ManagedHttpConnection extends ClientConnection, SecureHttpConnection, ConnectionReleaseTrigger, InetConnection 
{
    Route getRoute();
	
	/**
	 * ManagedHttpEntity and ManagedInputStream call this on a reusable owner after closing or
	 * consuming the body, instead of shutdownConnection.
	 */
	void markReusable();
   
    void setAttribute(final Object obj);

    void openConnection(final Route route, final ExecutionContext request, final ConnectionParams context) throws IOException;
	
	void setSocketTimeout(long timeout);
	
	void sendRequestHeader(final ExecutionContext request, final ConnectionParams context) throws IOException;
	
    void flush(final ConnectionParams context) throws IOException;	
	
	void shutdownConnection();
}
