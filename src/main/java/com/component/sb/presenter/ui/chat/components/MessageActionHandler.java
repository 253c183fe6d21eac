/*
 * A zero-argument function object that pairs a chat message with a one-argument callback. When
 * invoked, it runs one of four message actions taken from the left or right chat item helpers.
 */
package com.component.sb.presenter.ui.chat.components;

import com.component.sb.data.model.chat.ChatMessage;

public final class MessageActionHandler implements kotlin.jvm.functions.Function0 {
    public final int token;
    public final kotlin.jvm.functions.Function1 state;
    public final ChatMessage message;

    /**
     * This message-first form always selects case 1, the reply-if-not-blocked action.
     */
    public MessageActionHandler(ChatMessage message, kotlin.jvm.functions.Function1 state) {
        this.token = 1;
        this.message = message;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Object obj;
        switch (this.token) {
            case 0:
                obj = ChatLeftItemKt$ChatLeftItem$3.invokeCallback(this.message, this.state);
                break;
            case 1:
                obj = ChatLeftItemKt.replyIfNotBlocked(this.message, this.state);
                break;
            case 2:
                obj = ChatLeftItemKt.invokeWithSenderId(this.message, this.state);
                break;
            default:
                obj = ChatRightItemKt.invokeReplyMessage(this.message, this.state);
                break;
        }

        return obj;
    }

    /**
     * This callback-first form takes the selector explicitly. Values 0 to 2 run left-item actions,
     * and any other value runs the right item's reply action.
     */
    public MessageActionHandler(kotlin.jvm.functions.Function1 valueCallback, ChatMessage message, int i2) {
        this.token = i2;
        this.state = valueCallback;
        this.message = message;
    }
}
