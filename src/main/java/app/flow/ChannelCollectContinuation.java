package app.flow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ChannelCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TransformFlow channel;

    public ChannelCollectContinuation(TransformFlow channel, Continuation completion) {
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
