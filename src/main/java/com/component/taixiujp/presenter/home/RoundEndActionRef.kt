/*
 * Adapts HomeViewModel.sendAction into a suspend (HomeAction) -> Unit that can be passed to
 * onEach. invoke casts the stored receiver back to HomeViewModel before delegating.
 */
package com.component.taixiujp.presenter.home

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to HomeViewModel.sendAction.
internal class RoundEndActionRef(viewModel: HomeViewModel) :
    FunctionReferenceImpl(2, viewModel, HomeViewModel::class.java, "sendAction", "sendAction(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0),
    suspend (HomeAction) -> Unit {
    override suspend fun invoke(action: HomeAction) {
        (receiver as HomeViewModel).sendAction(action)
    }
}
