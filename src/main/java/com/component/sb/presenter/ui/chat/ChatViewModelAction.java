/*
 * Binds a ChatViewModel to one of three no-argument actions and exposes it as a Kotlin Function0;
 * each invoke calls the chosen action on the same view model and returns its result.
 */
package com.component.sb.presenter.ui.chat;

public final class ChatViewModelAction implements kotlin.jvm.functions.Function0 {
    public final int selector;
    public final ChatViewModel viewModel;

    public ChatViewModelAction(ChatViewModel viewModel, int field) {
        this.selector = field;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return ChatScreenKt.closeReplyMessage(this.viewModel);
            case 1:
                return ChatScreenKt.dismissBeBottomSheet(this.viewModel);
            // Any selector other than 0 or 1 calls the view model's own start method rather than a
            // screen helper.
            default:
                return ChatViewModel.access$startComponent(this.viewModel);
        }
    }
}
