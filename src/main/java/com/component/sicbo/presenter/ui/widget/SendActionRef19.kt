/*
 * Binds a view model's sendAction as a suspending function of one action; invoke casts the
 * receiver back.
 */
package com.component.sicbo.presenter.ui.widget

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 2 counts the Continuation that follows the action in the JVM signature.
 */
internal class SendActionRef19(viewModel: Any) :
    FunctionReferenceImpl(
        2,
        viewModel,
        SBWidgetViewModel::class.java,
        "sendAction",
        "sendAction(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0
    ),
    suspend (SBWidgetAction) -> Any? {
    override suspend fun invoke(action: SBWidgetAction): Any? {
        return (receiver as SBWidgetViewModel).sendAction(action)
    }
}
