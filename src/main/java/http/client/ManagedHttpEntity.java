/*
 * Wraps a response entity so that reading, writing or consuming its body hands the connection
 * back. Once the body is done, a reusable connection is marked for reuse and any other is shut
 * down, and then it is released. The connection field is cleared afterwards, so each path runs at
 * most once and later calls do nothing.
 */
package http.client;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import common.BuildInfo;
import core.Entity;
import entity.EntityWrapper;
import streams.ChannelFactory;

public final class ManagedHttpEntity extends EntityWrapper implements ConnectionReleaseTrigger
{
	public ManagedHttpConnection connection;
	public final boolean reusable;	
	
	@Override
	public final InputStream getContent() throws IOException 
	{
        // Each call wraps the content in a new ManagedInputStream that shares this entity's
        // connection field.
        return new ManagedInputStream(wrappedEntity.getContent(), this);
    }
	
	@Override
    public final void consumeResponse() throws IOException 
	{
		if(connection != null)
		{								
			try 
			{
				connection.consumeResponse();
			}
			finally{	connection = null; } 	
		}
    }
	
    public final void finishEntity() throws IOException 
	{
        if (connection == null) 
            return;  
        
		try 
		{
            // If ChannelFactory.consume throws, markReusable is skipped, but the finally block
            // still releases the connection.
            if (reusable) 
			{
                ChannelFactory.consume(wrappedEntity);
                connection.markReusable();
            } 
			else 
                connection.shutdownConnection();
        } finally {    releaseConnection2(); }
    }	
	
	public final void releaseConnection2() 
	{
		if(connection != null)
		{								
			try 
			{
				connection.releaseConnection();
			}
			finally{	connection = null; } 	
		}
    }

	@Override
	public final void releaseConnection() 
	{
		releaseConnection2();
	}
   
	@Override
    public final void writeTo(final OutputStream outstream) throws IOException 
	{
        super.writeTo(outstream);
        // Writing out the body counts as finishing it, so the connection is returned right
        // afterwards.
        finishEntity();
    }

	@Override
	public final boolean isRepeatable() 
	{
        return false;
    }
	
	@Override
    public final void consumeContent() throws IOException 
	{
        finishEntity();
    }
	
    public ManagedHttpEntity(Entity wrapped, ManagedHttpConnection connection2, boolean reuse) 
	{
        super(wrapped);
		
        BuildInfo.requireNotNull(connection2, "Connection");
        connection = connection2;
		reusable = reuse;
    }
}
