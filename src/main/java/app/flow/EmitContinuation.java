/*
 * Continuation for a suspended FlowCollector.emit call. It stores the value it was resumed with,
 * sets the sign bit of label, then calls emit on the same collector again with itself as the
 * continuation.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector downstream;

    public EmitContinuation(FlowCollector downstream, Continuation completion) {
        super(completion);
        this.downstream = downstream;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return downstream.emit(null, this);
    }
}
