/*
 * An InputStream over a response body that returns its connection when the body ends, is closed,
 * or fails. Reads pass through to the wrapped stream. Reaching end of stream or calling close
 * marks a reusable owner's connection for reuse, or shuts it down, and then has the owner release
 * it. Two fields track state: closed makes further reads throw, and a null wrapped means resources
 * are already gone, so reads return -1.
 */
package http.client;

import java.io.IOException;
import java.io.InputStream;
import java.net.SocketException;

import common.BuildInfo;

public final class ManagedInputStream extends InputStream implements ConnectionReleaseTrigger 
{
	public boolean closed;
	public InputStream wrapped;
	public final ManagedHttpEntity owner;
	
	/**
	 * Returns false rather than throwing once wrapped is null, for example after end of stream, so
	 * a second read at the end returns -1 again.
	 */
	public final boolean isStreamOpen() throws IOException
	{
		if(closed)
			throw new IOException("Attempted read on closed stream.");
		
		return (wrapped != null);
	} 
	
	/**
	 * Error path: with an owner, the connection consumes the response and wrapped itself is not
	 * closed here; without an owner, wrapped is closed.
	 */
	public final void releaseResources() throws IOException
	{						
		if(wrapped != null)
		{				
			try 			
			{							
				if(owner != null)
				{
					ManagedHttpConnection connection = owner.connection;
				
					if(connection != null)
						connection.consumeResponse();
				}
				else
					wrapped.close();									
			}
			finally{	wrapped = null; }							
		}
	} 

	@Override
    public final int available() throws IOException 
	{
        if (!isStreamOpen()) 
            return 0;
        try 
		{
            return wrapped.available();
        } catch (final IOException ioe) {
			releaseResources();
            throw ioe;
        }
    }
	
	// Releases the connection once the end of the stream has been reached.
	public final void closeIfEndOfStream(int i) throws IOException 
	{
		// Only a negative count, the end-of-stream marker, triggers release; a count of 0 or more
		// leaves everything open.
		if ((wrapped != null) && (i < 0)) 
		{
			try 
			{
				if(owner != null)
				{
					try
					{
						ManagedHttpConnection connection = owner.connection;
						
						if(connection != null)
						{
							if (owner.reusable) 
							{
								wrapped.close();  
								owner.connection.markReusable();
							} 
							else  
								connection.shutdownConnection();
						}
					}
					finally{	owner.releaseConnection2(); }
				}
				else
					wrapped.close();														
			}
			finally{	wrapped = null; }							
		}
	} 
	
	@Override
	public final void consumeResponse() throws IOException
	{
		closed = true;
		releaseResources();
	}

	@Override
	public final void releaseConnection()
	{
		// Works the same as close, but any IOException is dropped because this interface method
		// cannot throw.
		try
		{
			close();
		}
		catch(IOException ignored)
		{
		}
	}
	
	@Override
	public final void close() throws IOException 
	{
		closed = true;
		if(wrapped != null) 
		{
			try 			
			{
				if(owner != null)
				{
					try
					{
						ManagedHttpConnection connection = owner.connection;
						
						if(connection != null)
						{
							if (owner.reusable) 
							{
								// isOpen is sampled before closing, so a SocketException from
								// wrapped.close is swallowed only when the connection was already
								// not open. If it was open, the exception propagates, and wrapped
								// is still cleared and the connection released.
								boolean open = connection.isOpen();
								try {
									wrapped.close();								
									owner.connection.markReusable();
								} 
								catch(SocketException ex) 
								{
									if(open)								
										throw ex;					
								}  
							} 
							else				
								connection.shutdownConnection();				                                    		
						}
					}
					finally{	owner.releaseConnection2(); }
				}	
				else				
					wrapped.close();								
			} 
			finally{	wrapped = null; }
		}
    }

	@Override
    public final int read() throws IOException 
	{
		if (!isStreamOpen())
			return -1;
		
        try 
		{
            final int i = wrapped.read();
            closeIfEndOfStream(i);
            return i;
        } catch (final IOException ex) {
			releaseResources();
            throw ex;
        }
    }

	@Override
    public final int read(final byte[] b) throws IOException 
	{
        return read(b, 0, b.length);
    }

	@Override
    public final int read(final byte[] b, final int off, final int len) throws IOException 
	{
		if (!isStreamOpen()) 
			return -1;
				
        try 
		{
            final int i = wrapped.read(b, off, len);
            closeIfEndOfStream(i);
            return i;
        } catch (final IOException ex) {
			releaseResources();
            throw ex;
        }
    }
	
    public ManagedInputStream(final InputStream inputStream, final ManagedHttpEntity managedConn) 
	{
        super();
        BuildInfo.requireNotNull(inputStream, "Wrapped stream");
        wrapped = inputStream;
        closed = false;
		owner = managedConn;
    }
}
