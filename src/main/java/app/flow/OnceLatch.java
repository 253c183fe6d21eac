package app.flow;

import app.flow.internal.ClickLambda;

import app.flow.internal.ContinuationArrays;

import app.flow.internal.CountdownUpdateScope;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.Continuation;

public final class OnceLatch extends CountdownUpdateScope {
    public final AtomicReference claim = new AtomicReference(null);

    @Override
    public final boolean tryClaim(ClickLambda token) {
        StateFlowImpl scow = (StateFlowImpl) token;
        if (claim.get() != null) {
            return false;
        }
        claim.set(FlowKt.CLAIMED);
        return true;
    }

    @Override
    public final Continuation[] release(ClickLambda token) {
        StateFlowImpl flow = (StateFlowImpl) token;
        claim.set(null);
        return ContinuationArrays.EMPTY;
    }
}
