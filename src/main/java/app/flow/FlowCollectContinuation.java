/*
 * Continuation that resumes FlowCollectorWrapper.collect. invokeSuspend records the resumed value,
 * flags label, and returns whatever collect returns when called again with this object.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.internal.SafeCollector;

import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public FlowCollectorWrapper L$0;
    public Collector L$1;
    public SafeCollector L$2;
    public final FlowCollectorWrapper flow;

    public FlowCollectContinuation(FlowCollectorWrapper flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps the lower bits, so label 1
        // becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return flow.collect(null, this);
    }
}
