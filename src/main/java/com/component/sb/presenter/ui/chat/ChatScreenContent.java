/*
 * Wraps one of two composables as a Kotlin Function2 taking a Composer and an Integer change mask.
 * Selector 0 calls the blocked-chat view and any other value calls the empty-notification view,
 * each given the captured theme and index.
 */
package com.component.sb.presenter.ui.chat;

import androidx.compose.runtime.Composer;

import com.component.sb.presenter.ui.notification.NotificationScreenKt;
import com.component.sb.theme.ThemeManager;

public final class ChatScreenContent implements kotlin.jvm.functions.Function2 {
    public final int selector;
    public final ThemeManager themeManager;
    /**
     * Passed as the second argument to either view; this class does not check its range.
     */
    public final int index;

    public ChatScreenContent(ThemeManager themeManager, int index, int selector) {
        this.selector = selector;
        this.themeManager = themeManager;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Object result;
        switch (this.selector) {
            case 0:
                // The change mask is unboxed with intValue, so a null second argument throws
                // NullPointerException before the view is called.
                result = ChatScreenKt.blockedChatView(
                        this.themeManager,
                        this.index,
                        (Composer) composer,
                        ((Integer) changed).intValue());
                return result;
            default:
                result = NotificationScreenKt.invokeEmptyNotificationView(
                        this.themeManager,
                        this.index,
                        (Composer) composer,
                        ((Integer) changed).intValue());
                return result;
        }
    }
}
