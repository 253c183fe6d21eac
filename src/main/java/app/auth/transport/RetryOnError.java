/*
 * Decides whether a failed WSS connection should try again. It receives the failure and the
 * attempt number, logs both through Timber, and answers true while the attempt is 3 or less. Above
 * that it calls onRetryExhausted and answers false.
 */
package app.auth.transport;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import timber.log.Timber;

public final class RetryOnError extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {

    public final Function0<Unit> onRetryExhausted;

    public RetryOnError(Function0<Unit> onRetryExhausted, Continuation continuation) {
        super(4, continuation);
        this.onRetryExhausted = onRetryExhausted;
    }

    @Override
    public final Object invoke(Object receiver, Object cause, Object attempt, Object continuationArg) {
        Throwable error = (Throwable) cause;
        long longValue = ((Number) attempt).longValue();
        Continuation continuation = (Continuation) continuationArg;
        // Each call gets a new instance, so error and retryCount belong to that call alone; the
        // body then runs at once with a Unit result.
        RetryOnError retryOnError = new RetryOnError(this.onRetryExhausted, continuation);
        retryOnError.error = error;
        retryOnError.retryCount = longValue;
        return retryOnError.invokeSuspend(Unit.INSTANCE);
    }

    public Throwable error;
    public long retryCount;

    @Override
    public final Object invokeSuspend(Object rawResult) {
        ResultKt.throwOnFailure(rawResult);
        Throwable cause = this.error;
        long attempt = this.retryCount;
        // Only the message text is logged, with no throwable attached, so no stack trace is
        // written.
        Timber.Forest.e("WSS retry error " + cause.getMessage() + " - " + attempt, new Object[0]);
        boolean retry = false;
        // For example, attempt 3 returns true, while attempt 4 calls onRetryExhausted once and
        // returns false.
        if (attempt > 3) {
            this.onRetryExhausted.invoke();
        } else {
            retry = true;
        }
        return Boolean.valueOf(retry);
    }
}
