/*
 * An IOException subtype carrying only a message, for a closed connection.
 */
package http.client;

import java.io.IOException;

public final class ConnectionClosedException extends IOException
{	
    public ConnectionClosedException(final String message) 
	{
		super(message);
    }
	 
}
