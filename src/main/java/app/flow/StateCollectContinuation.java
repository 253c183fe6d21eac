/*
 * Continuation for resuming StateFlowImpl.collect. It records the value it was resumed with, sets
 * the sign bit of label, and calls collect again with itself.
 */
package app.flow;

import kotlinx.coroutines.Job;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class StateCollectContinuation extends ContinuationImpl {
    public StateFlowImpl L$0;
    public Collector L$1;
    public OnceLatch L$2;
    public Job L$3;
    public Object L$4;
    public Object result;
    public int label;
    public final StateFlowImpl flow;

    public StateCollectContinuation(StateFlowImpl flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Whatever collect returns is dropped, and the next line always reports
        // COROUTINE_SUSPENDED to the caller.
        flow.collect(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
