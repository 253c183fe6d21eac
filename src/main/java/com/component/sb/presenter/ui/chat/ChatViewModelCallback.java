/*
 * Binds a ChatViewModel into a one-argument Kotlin function whose invoke passes the view model and
 * the cast argument to a chat-screen handler picked by selector. The argument must be a
 * ChatMessage for selector 1, a BettingShare for 2 and a String for any other value.
 */
package com.component.sb.presenter.ui.chat;

import com.component.sb.data.model.chat.BettingShare;
import com.component.sb.data.model.chat.ChatMessage;

public final class ChatViewModelCallback implements kotlin.jvm.functions.Function1 {
    public final int selector;
    public final ChatViewModel viewModel;

    public ChatViewModelCallback(ChatViewModel chatVm, int field) {
        this.selector = field;
        this.viewModel = chatVm;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast happens inside the chosen case, so a wrong argument type fails only for the
        // selector it does not fit.
        switch (this.selector) {
            case 0:
                return ChatScreenKt.access$sendMessage(this.viewModel, (String) obj);
            case 1:
                return ChatScreenKt.replyToMessage(this.viewModel, (ChatMessage) obj);
            case 2:
                return ChatScreenKt.access$followBet(this.viewModel, (BettingShare) obj);
            // Every selector except 0, 1 and 2 ends here, so the argument must then be a String.
            default:
                return ChatScreenKt.hideChatFromUser(this.viewModel, (String) obj);
        }
    }
}
