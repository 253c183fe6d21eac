/*
 * A single-method hook that turns one array of InetAddress into another.
 */
package http.client;

import java.net.InetAddress;

public interface InetAddressTransformer 
{
    InetAddress[] transform(final InetAddress[] source);
}
