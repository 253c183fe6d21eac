/*
 * Continuation that resumes FlowSink.emit. It stores the resumed value and passes itself back into
 * emit, returning that call's result.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowSink downstream;
    public Object L$0;
    public Collector L$1;

    public FlowEmitContinuation(FlowSink downstream, Continuation completion) {
        super(completion);
        this.downstream = downstream;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit changes: label 2 becomes 0x80000002, and the low bits are kept.
        this.label |= Integer.MIN_VALUE;
        return downstream.emit(null, this);
    }
}
