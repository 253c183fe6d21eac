/*
 * Runs a deferred action chosen by kind: kinds 0 and 1 call through a FirebaseAnalytics target and
 * return the result, and any other kind tidies a DiskCache target.
 */
package analytics.bridge;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.IOException;
import java.util.concurrent.Callable;

import cache.DiskCache;

public final class DeferredAnalyticsCall implements Callable 
{
	public final int kind;
	public final Object target;
	
	@Override
    public final Object call() throws IOException 
	{
		switch (kind)
		{
			case 0: return ((FirebaseAnalytics)target).zza().zzG();
			
			case 1: return ((FirebaseAnalytics)target).zza().zzH();
			
			default:
			{
				DiskCache w = (DiskCache)target;
				
				// Under the cache's lock, it trims only when writer is non-null, then rebuilds and
				// resets operationCount to 0 if a rebuild is required.
				synchronized(w) 
				{
					DiskCache w2 = (DiskCache) target;
					
					if (w2.writer != null) 
					{
						w2.trimToSize();
						 
						if(((DiskCache) target).isRebuildRequired())
						{
							((DiskCache) target).rebuild();
							((DiskCache) target).operationCount = 0;
						}
					}
					
					return null;
				}
			}
		} 
    }	 
	
	public DeferredAnalyticsCall(Object target, int kind) 
	{
		this.kind = kind;
		this.target = target;
	}
}
