/*
 * A ConnectionTimeoutException subtype for timeouts while waiting on a pool.
 */
package http.client;

public final class PoolTimeoutException extends ConnectionTimeoutException
{	
	public PoolTimeoutException(String message)
	{			    				
		super(message);		
	}	
}
