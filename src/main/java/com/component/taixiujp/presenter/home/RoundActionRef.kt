/*
 * Adapts HomeViewModel.sendAction into a suspend (HomeAction) -> Unit for ObserveRound's onEach.
 * invoke casts the stored receiver back to HomeViewModel and then delegates.
 */
package com.component.taixiujp.presenter.home

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to HomeViewModel.sendAction.
internal class RoundActionRef(viewModel: HomeViewModel) :
    FunctionReferenceImpl(2, viewModel, HomeViewModel::class.java, "sendAction", "sendAction(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0),
    suspend (HomeAction) -> Unit {
    override suspend fun invoke(action: HomeAction) {
        (receiver as HomeViewModel).sendAction(action)
    }
}
