/*
 * Replays a composable call with a stored modifier, two strings and two int codes, as a Function2
 * of Composer and Integer. Variant 0 calls ChatViewKt.updateNotificationView and variant 1 the
 * mega645 win-text history item. Any other value calls the mega655 history item. Each receives the
 * arguments in the same order.
 */
package com.component.common.ui.bottomdetails.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.component.mega645.presenter.ui.history.component.HistoryItemContentKt;

public final class ChatItemComposable implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final Modifier modifier;
    public final String text;
    public final String subtitle;
    public final int styleCode;
    public final int sizeCode;

    /**
     * Variant is the last parameter and nothing checks it, so any value other than 0 or 1,
     * negative ones included, selects the default branch.
     */
    public ChatItemComposable(Modifier modifier, String text, String subtitle, int styleCode, int sizeCode, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.text = text;
        this.subtitle = subtitle;
        this.styleCode = styleCode;
        this.sizeCode = sizeCode;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Each branch casts the Composer and unboxes the Integer before forwarding. An
                // argument of the wrong type fails here with ClassCastException.
                int intValue = ((Integer) changedArg).intValue();
                return ChatViewKt.updateNotificationView(this.modifier, this.text, this.subtitle, this.styleCode, this.sizeCode, composer, intValue);
            case 1:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                return HistoryItemContentKt.invokeWinTextItemContent(this.modifier, this.text, this.subtitle, this.styleCode, this.sizeCode, composer2, intValue2);
            default:
                Composer composer3 = (Composer) composerArg;
                int intValue3 = ((Integer) changedArg).intValue();
                return com.component.mega655.presenter.ui.history.component.HistoryItemContentKt.updateWinTextItemContent(this.modifier, this.text, this.subtitle, this.styleCode, this.sizeCode, composer3, intValue3);
        }
    }
}
