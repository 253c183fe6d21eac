/*
 * Suspension frame for TokenAuthProvider's params$suspendImpl. Resuming stores the raw result,
 * sets the top bit of label and calls that method again.
 */
package app.auth.transport;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ParamsContinuation extends ContinuationImpl {
    public final TokenAuthProvider instance;

    public TokenAuthProvider owner;
    public Object result;
    public int label;

    public ParamsContinuation(TokenAuthProvider tokenAuthProvider, Continuation continuation) {
        super(continuation);
        this.instance = tokenAuthProvider;
    }

    @Override
    public final Object invokeSuspend(Object rawResult) {
        this.result = rawResult;
        this.label |= Integer.MIN_VALUE;
        // Only instance and this frame are passed again; the two middle arguments go in as null.
        return TokenAuthProvider.params$suspendImpl(this.instance, null, null, this);
    }
}
