/*
 * Holds the saved state of a suspended ArcDrawLambda.execute call. When resumed, it keeps the
 * incoming result and re-enters execute, passing itself as the continuation.
 */
package app.image;

public final class PainterSuspendContinuation extends bd.c_2 {
    public q1.g collector;
    public final ArcDrawLambda owner;
    public Object result;
    public int suspendState;

    public PainterSuspendContinuation(ArcDrawLambda arcDrawLambda, bd.c_2 continuation) {
        super(continuation);
        this.owner = arcDrawLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of the suspended function
        this.suspendState |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }
}
