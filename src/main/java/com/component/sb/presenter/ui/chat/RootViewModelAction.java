/*
 * Wraps a RootViewModel into a no-argument Kotlin function whose invoke calls the chat screen's
 * sign-in helper for selector 0 and its sign-up helper for every other value, passing the same
 * view model each time.
 */
package com.component.sb.presenter.ui.chat;

import com.component.sb.presenter.ui.root.RootViewModel;

public final class RootViewModelAction implements kotlin.jvm.functions.Function0 {
    /**
     * Fixed at construction; any value other than 0, negative ones included, chooses sign-up.
     */
    public final int selector;
    public final RootViewModel rootViewModel;

    public RootViewModelAction(RootViewModel rootViewModel, int field) {
        this.selector = field;
        this.rootViewModel = rootViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return ChatScreenKt.onShowSignIn(this.rootViewModel);
            default:
                return ChatScreenKt.onShowSignUp(this.rootViewModel);
        }
    }
}
