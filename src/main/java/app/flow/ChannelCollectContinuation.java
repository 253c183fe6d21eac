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
        // The result of collect is passed on, so the caller receives COROUTINE_SUSPENDED only when collect suspends.
        return channel.collect(null, this);
    }
}
