/*
 * Continuation that resumes ScopedFlow.collect. It records the resumed value, sets the sign bit of
 * label, and hands itself to collect as the only argument.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.internal.SafeCollector;

public final class SelectContinuation extends ContinuationImpl {
    public ScopedFlow L$0;
    public SafeCollector L$1;
    public Object result;
    public int label;
    public final ScopedFlow selector;

    public SelectContinuation(ScopedFlow selector, ContinuationImpl completion) {
        super(completion);
        this.selector = selector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR keeps the lower bits, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return selector.collect(this);
    }
}
