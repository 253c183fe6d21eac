/*
 * A ThreadPoolExecutor usable in try-with-resources, whose close shuts the pool down and blocks
 * until it has terminated.
 */
package analytics.bridge;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ShutdownAwaitingExecutor extends ThreadPoolExecutor implements AutoCloseable 
{
	@Override
	public final void close() 
	{
		if ((ExecutorService) this == ForkJoinPool.commonPool()) 
			return;  
			
        boolean terminated = this.isTerminated();
        if (!terminated) 
		{
            // Stops new submissions, then waits in one-day slices until termination; an interrupt
            // does not end the wait.
            this.shutdown();
            boolean interrupted = false;
            while (!terminated) 
			{
                try {
                    terminated = this.awaitTermination(1L, TimeUnit.DAYS);
                } catch (InterruptedException e) {
                    // The first interrupt cancels queued and running tasks through shutdownNow;
                    // later interrupts are only absorbed, and waiting goes on.
                    if (!interrupted) {
                        this.shutdownNow();
                        interrupted = true;
                    }
                }
            }

            // Restores the interrupt status swallowed while waiting, so callers still see it.
            if (interrupted)
                Thread.currentThread().interrupt();
        }       
    }

    public ShutdownAwaitingExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue workQueue) 
	{
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue);
    }
}
