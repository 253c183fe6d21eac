/*
 * Adapts HomeViewModel.sendAction into a suspend (HomeAction) -> Unit so that ObserveFinishRound
 * can hand it to onEach. The arity of 2 counts the action plus the continuation.
 */
package com.component.taixiujp.presenter.home

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to HomeViewModel.sendAction.
internal class FinishRoundActionRef(viewModel: HomeViewModel) :
    FunctionReferenceImpl(2, viewModel, HomeViewModel::class.java, "sendAction", "sendAction(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0),
    suspend (HomeAction) -> Unit {
    override suspend fun invoke(action: HomeAction) {
        (receiver as HomeViewModel).sendAction(action)
    }
}
