/*
 * Wraps HomeViewModel.sendAction as a suspend function value that forwards each HomeScreenAction
 * to the receiver given at construction.
 */
package com.component.baucua.presenter.ui.home

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to HomeViewModel.sendAction.
internal class ObserveDataSendActionRef36(receiver: Any?) : FunctionReferenceImpl(2, receiver, HomeViewModel::class.java, "sendAction", "sendAction(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0), suspend (HomeScreenAction) -> Any? {
    override suspend operator fun invoke(action: HomeScreenAction): Any? {
        // Any receiver other than a HomeViewModel makes this cast throw ClassCastException when
        // the action is sent.
        return (receiver as HomeViewModel).sendAction(action)
    }
}
