/*
 * A timeout error as an InterruptedIOException; PoolTimeoutException extends it.
 */
package http.client;

import java.io.InterruptedIOException;

public class ConnectionTimeoutException extends InterruptedIOException
{	
    public ConnectionTimeoutException(String message) 
	{
		super(message);
    }	 
}
