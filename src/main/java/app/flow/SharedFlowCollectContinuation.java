/*
 * Continuation that resumes FlowWithHandler.collect. invokeSuspend stores the resumed value, marks
 * label, and returns the result of collect called with itself.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class SharedFlowCollectContinuation extends ContinuationImpl {
    public FlowWithHandler L$0;
    public Collector L$1;
    public Object result;
    public int label;
    public final FlowWithHandler flow;

    public SharedFlowCollectContinuation(FlowWithHandler flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting only the sign bit leaves the low bits intact: label 3 becomes 0x80000003.
        this.label |= Integer.MIN_VALUE;
        return flow.collect(null, this);
    }
}
