/*
 * Wraps a MatchDetailViewModel as a two-argument function reference to its sendAction. An action
 * plus a continuation can then be passed where a suspend function is expected, and invoke forwards
 * both to that method.
 */
package com.component.sb.presenter.ui.match

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReferenceImpl

private class LoadDetailSendActionReference(receiver: MatchDetailViewModel) :
    FunctionReferenceImpl(2, receiver, MatchDetailViewModel::class.java, "sendAction", "sendAction(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0),
    Function2<MatchDetailAction, Continuation<Any?>, Any?> {
    override fun invoke(action: MatchDetailAction, c: Continuation<Any?>): Any? =
        (receiver as MatchDetailViewModel).sendAction(action, c)
}
