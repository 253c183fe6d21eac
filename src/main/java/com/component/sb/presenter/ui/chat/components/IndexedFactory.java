/*
 * A two-argument function object that holds every argument of a reply-message composable so that
 * it can be called again with a new Composer and flags. The last constructor argument picks the
 * target: 0 calls the reply message view, and any other value calls the reply message content.
 * Both receive the same captured values.
 */
package com.component.sb.presenter.ui.chat.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.component.sb.data.model.chat.MessageContent;
import com.component.sb.theme.ThemeManager;

public final class IndexedFactory implements kotlin.jvm.functions.Function2 {
    public final int WhenMappings;
    public final Modifier modifier;
    public final ThemeManager manager;
    public final boolean value;
    public final MessageContent type;
    public final kotlin.jvm.functions.Function0 onClick;
    public final kotlin.jvm.functions.Function0 onClose;
    public final int size;
    public final int flags;

    /**
     * The selector i5 comes last, after i3 and i4, which are passed on unchanged as size and
     * flags.
     */
    public IndexedFactory(Modifier modifier, ThemeManager manager, boolean z, MessageContent messageContent, kotlin.jvm.functions.Function0 a2, kotlin.jvm.functions.Function0 a3, int i3, int i4, int i5) {
        this.WhenMappings = i5;
        this.modifier = modifier;
        this.manager = manager;
        this.value = z;
        this.type = messageContent;
        this.onClick = a2;
        this.onClose = a3;
        this.size = i3;
        this.flags = i4;
    }

    @Override
    public final Object invoke(Object p2, Object value) {
        Object obj2;
        switch (this.WhenMappings) {
            case 0:
                // p2 must be a Composer and value an Integer, or these casts throw.
                obj2 = ReplyMessageViewKt.invokeReplyMessageView(this.modifier, this.manager, this.value, this.type, this.onClick, this.onClose, this.size, this.flags, (Composer) p2, (Integer) value);
                break;
            default:
                obj2 = ReplyMessageViewKt.invokeReplyMessageContent(this.modifier, this.manager, this.value, this.type, this.onClick, this.onClose, this.size, this.flags, (Composer) p2, (Integer) value);
                break;
        }

        return obj2;
    }
}
