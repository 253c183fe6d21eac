/*
 * Slot on a StateFlowImpl that one owner holds at a time. tryClaim succeeds only while claim is
 * null, then stores FlowKt.CLAIMED. release clears claim so the slot can be claimed again.
 */
package app.flow;

import kotlinx.coroutines.flow.internal.AbstractSharedFlow;

import kotlinx.coroutines.flow.internal.AbstractSharedFlowKt;

import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.Continuation;

public final class OnceLatch extends AbstractSharedFlowSlot {
    public final AtomicReference claim = new AtomicReference(null);

    @Override
    public final boolean tryClaim(AbstractSharedFlow token) {
        StateFlowImpl scow = (StateFlowImpl) token;
        if (claim.get() != null) {
            return false;
        }
        claim.set(FlowKt.CLAIMED);
        return true;
    }

    @Override
    public final Continuation[] release(AbstractSharedFlow token) {
        StateFlowImpl flow = (StateFlowImpl) token;
        claim.set(null);
        // Returning the shared empty array means releasing this slot never resumes any waiting
        // continuation.
        return AbstractSharedFlowKt.EMPTY_RESUMES;
    }
}
