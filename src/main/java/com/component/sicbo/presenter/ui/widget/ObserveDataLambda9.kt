/*
 * Supplies an empty suspending block over a CoroutineScope; the file suppressions allow extending
 * SuspendLambda, and invoke runs a fresh instance once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.component.sicbo.presenter.ui.widget

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

internal class ObserveDataLambda9(completion: Continuation<Any?>?) :
    SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * The scope argument is ignored; each call makes a new instance tied to the given completion.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return ObserveDataLambda9(completion as Continuation<Any?>)
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        // The result is a success, so getOrThrow returns and the call yields Unit.
        return (create(scope, completion) as ObserveDataLambda9).invokeSuspend(Result.success(Unit))
    }

    // The block does no work of its own; it only rethrows a failed result.
    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        return Unit
    }
}
