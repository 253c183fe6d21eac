/*
 * A zero-argument function object that gives captured message content to a one-argument callback,
 * through either the left or the right chat item helper, so both sides use one class.
 */
package com.component.sb.presenter.ui.chat.components;

import com.component.sb.data.model.chat.MessageContent;

public final class ReplyMessageAction implements kotlin.jvm.functions.Function0 {
    // 0 dispatches to the left chat item, anything else to the right one
    public final int WhenMappings;
    public final kotlin.jvm.functions.Function1 state;
    public final MessageContent type;

    /**
     * The selector comes last. Any nonzero value, not just 1, picks the right-hand helper.
     */
    public ReplyMessageAction(kotlin.jvm.functions.Function1 valueCallback, MessageContent messageContent, int i2) {
        this.WhenMappings = i2;
        this.state = valueCallback;
        this.type = messageContent;
    }

    @Override
    public final Object invoke() {
        Object obj;
        switch (this.WhenMappings) {
            case 0:
                obj = ChatLeftItemKt.invokeWithContentId(this.state, this.type);
                break;
            default:
                obj = ChatRightItemKt.invokeWithContentId(this.state, this.type);
                break;
        }

        return obj;
    }
}
