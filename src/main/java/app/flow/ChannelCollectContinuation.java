package app.flow;

import app.intrinsics.CoroutineSingletons;

import app.continuation.ContinuationImpl;

import app.coroutines.Continuation2;

public final class ChannelCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TransformFlow channel;

    public ChannelCollectContinuation(TransformFlow channel, Continuation2 completion) {
        super(completion);
        this.channel = channel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit of label and keeps the lower bits.
        this.label |= Integer.MIN_VALUE;
        channel.collect(null, this);
        // The result of collect is discarded, so the caller always receives COROUTINE_SUSPENDED.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
