/*
 * Logs a WSS stream failure through Timber as an error and completes with Unit. The failure is
 * logged and not rethrown by this code.
 */
package app.auth.transport;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import timber.log.Timber;

public final class WssErrorLogger extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    @Override
    public final Object invoke(Object receiver, Object cause, Object continuationArg) {
        Throwable error = (Throwable) cause;
        Continuation continuation = (Continuation) continuationArg;
        // A new instance with arity 3 is made per call, so the error field is not shared between
        // calls; the body's return value is dropped and Unit is returned.
        WssErrorLogger wssErrorLogger = new WssErrorLogger(3, continuation);
        wssErrorLogger.error = error;
        Unit unit = Unit.INSTANCE;
        wssErrorLogger.invokeSuspend(unit);
        return unit;
    }

    public Throwable error;

    @Override
    public final Object invokeSuspend(Object rawResult) {
        ResultKt.throwOnFailure(rawResult);
        Throwable cause = this.error;
        // The pieces passed to e.l are the prefix, the failure's message and a trailing space. No
        // throwable is given to Timber, so only this text is logged.
        Timber.Forest.e(androidx.media3.exoplayer.upstream.e.l("WSS error ", cause.getMessage(), " "), new Object[0]);
        return Unit.INSTANCE;
    }

    public WssErrorLogger(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
