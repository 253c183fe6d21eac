/*
 * Contract for handing out connections per route, releasing each with a keep-alive value, and
 * shutting the whole manager down.
 */
package http.client;

import requests.ConnectionRequest;
import routing.Route;
import socket.SchemeRegistry;

public interface ConnectionManager 
{
    ConnectionRequest requestConnection(final Route route, final Object state);
	
	SchemeRegistry getSchemeRegistry();
	
    void shutdown();
	
	void releaseConnection(ManagedHttpConnection conn, long keepalive);
}
