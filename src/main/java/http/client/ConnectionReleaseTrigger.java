/*
 * Two ways to end a connection's use: consume the response, or release it.
 */
package http.client;

import java.io.IOException;

public interface ConnectionReleaseTrigger 
{    
	void consumeResponse() throws IOException;
	
	void releaseConnection();	
}
