/*
 * Callable reference to sendAction bound to the given model: invoking it casts the receiver to
 * HomeViewModel and forwards the action, returning the result of sendAction.
 */
package com.component.xocdiajp.presenter.ui.home

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SendActionRef(
    model: Any?
) : FunctionReferenceImpl(
    2,
    model,
    HomeViewModel::class.java,
    "sendAction",
    "sendAction(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0
), suspend (HomeAction) -> Any? {

    override suspend operator fun invoke(
        action: HomeAction
    ): Any? {
        return (receiver as HomeViewModel).sendAction(action)
    }
}
