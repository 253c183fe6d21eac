/*
 * Suspending predicate that tells whether an integer is greater than zero. invoke unboxes the
 * argument, create builds a fresh instance that stores it in I$0, and invokeSuspend compares that
 * value with zero without ever suspending.
 */
package app.flow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class PositiveCheckLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public int I$0;

    public PositiveCheckLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PositiveCheckLambda positiveCheckLambda = new PositiveCheckLambda(2, continuation);
        // Any Number is accepted. intValue truncates it, so 0.9 becomes 0 and the check yields
        // false.
        positiveCheckLambda.I$0 = ((Number) value).intValue();
        return positiveCheckLambda;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        int intValue = ((Number) value).intValue();
        Continuation continuation = (Continuation) completion;
        return ((PositiveCheckLambda) create(Integer.valueOf(intValue), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before the comparison runs.
        ResultKt.throwOnFailure(result);
        return Boolean.valueOf(this.I$0 > 0);
    }
}
