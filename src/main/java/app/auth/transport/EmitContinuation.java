/*
 * Holds the saved state of a suspended collector.emit call; resuming stores the raw result and
 * re-enters emit with this object, so the call can continue from its label.
 */
package app.auth.transport;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation extends ContinuationImpl {
    public final ce.b0 collector;

    public FlowCollector<?> state;
    public Object result;
    public int label;

    public EmitContinuation(ce.b0 collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object rawResult) {
        this.result = rawResult;
        // The top bit of label is set before emit is re-entered with this frame.
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
