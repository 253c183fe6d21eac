/*
 * A socket address that also keeps its Host, which is passed to BuildInfo.requireNotNull before it
 * is stored.
 */
package http.client;

import java.net.InetAddress;
import java.net.InetSocketAddress;

import common.BuildInfo;
import core.Host;

public final class HttpRouteAddress extends InetSocketAddress 
{
	public final Host httpHost;

    public HttpRouteAddress(final Host httpHost, final InetAddress addr, final int port) 
	{

        super(addr, port);
        BuildInfo.requireNotNull(httpHost, "HTTP host");
        this.httpHost = httpHost;
    }

	@Override
    public final String toString() 
	{
        // Prints the host name rather than the IP, followed by the port; host name example.org
        // with port 443 gives example.org:443.
        final StringBuilder buf = new StringBuilder();
        buf.append(this.httpHost.hostName);
        buf.append(":");
        buf.append(this.getPort());
        return buf.toString();
    }
}
