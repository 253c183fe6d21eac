/*
 * Packs two unrelated Compose recomposition callbacks into one Function2 and picks between them by
 * a kind value fixed at construction. The constructor taking a ThemeManager sets kind 1, and
 * invoke then rebuilds the chat screen through ChatScreenKt.recomposeChatScreen. The constructor
 * taking a String sets kind 0, and invoke then routes to
 * ConfirmNumberBottomSheetContentKt.recomposeConfirmNumberBottomSheetContent. Several slots are
 * typed Object so both layouts can share them, and invoke casts each one back to what its kind
 * stored. The composer and the changed flags arrive with each call and are forwarded as they are.
 */
package com.component.lodemd5.presenter.ui.home.placebe;

import androidx.compose.runtime.Composer;

import com.component.lodemd5.presenter.ui.home.model.LDMD5LotteryDetail;
import com.component.lodemd5.presenter.ui.home.model.SubLotteryCategory;
import com.component.sb.data.model.chat.MessageContent;
import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem;
import com.component.sb.presenter.ui.chat.ChatScreenKt;
import com.component.sb.theme.ThemeManager;

import java.util.List;

public final class ConfirmNumberComposeLambda implements functions.Function2 {
    /**
     * Set only by the constructors, so the stored slot types always match the branch invoke takes:
     * 0 for the bottom sheet layout, 1 for the chat screen layout.
     */
    public final int kind;

    /**
     * Holds the String text under kind 0 and the ThemeManager under kind 1.
     */
    public final Object first;

    public final boolean isCompact;

    public final boolean isExpanded;

    public final boolean isEnabled;

    public final int count;

    /**
     * second and third hold two Lists under kind 0, and the MessageContent and BeDisplayItem under
     * kind 1.
     */
    public final Object second;

    public final Object third;

    public final List items;

    /**
     * The callback field names follow the kind 0 argument order; under kind 1 they are positional
     * slots passed to the chat screen in constructor order.
     */
    public final functions.NodeFactory onDismiss;

    public final functions.NodeFactory onConfirm;

    public final functions.ValueCallback onSelect;

    public final functions.ValueCallback onChange;

    public final functions.ValueCallback onInput;

    /**
     * fourth, fifth and extra hold an LDMD5LotteryDetail, a SubLotteryCategory and a ValueCallback
     * under kind 0, and three NodeFactory values under kind 1.
     */
    public final Object fourth;

    public final functions.ValueCallback onResult;

    public final Object fifth;

    public final Object extra;

    public final int paddingStart;

    public final int paddingEnd;

    public final int paddingBottom;

    public ConfirmNumberComposeLambda(ThemeManager themeManager, boolean isCompact, boolean isExpanded, boolean isEnabled, int count, MessageContent messageContent, BeDisplayItem beDisplayItem, List items, functions.NodeFactory onDismiss, functions.NodeFactory onConfirm, functions.ValueCallback onSelect, functions.ValueCallback onChange, functions.ValueCallback onInput, functions.NodeFactory fourth, functions.ValueCallback onResult, functions.NodeFactory fifth, functions.NodeFactory extra, int paddingStart, int paddingEnd, int paddingBottom) {
        this.kind = 1;
        this.first = themeManager;
        this.isCompact = isCompact;
        this.isExpanded = isExpanded;
        this.isEnabled = isEnabled;
        this.count = count;
        this.second = messageContent;
        this.third = beDisplayItem;
        this.items = items;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.onInput = onInput;
        this.fourth = fourth;
        this.onResult = onResult;
        this.fifth = fifth;
        this.extra = extra;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.paddingBottom = paddingBottom;
    }

    /**
     * changedArg must be an Integer; a null or any other type fails at the unboxing or cast before
     * any recomposition starts.
     */
    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // The argument order here differs from the field declaration order: onSelect and
                // onChange come before onConfirm, matching the kind 0 constructor.
                return ConfirmNumberBottomSheetContentKt.recomposeConfirmNumberBottomSheetContent(this.isCompact, this.isExpanded, this.isEnabled, (String) this.first, this.count, this.items, (List) this.second, (List) this.third, (LDMD5LotteryDetail) this.fourth, (SubLotteryCategory) this.fifth, this.onDismiss, this.onSelect, this.onChange, this.onConfirm, this.onInput, this.onResult, (functions.ValueCallback) this.extra, this.paddingStart, this.paddingEnd, this.paddingBottom, composer, changed);
            // Any kind other than 0 lands here, and only the ThemeManager constructor produces
            // such a kind.
            default:
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Integer) changedArg).intValue();
                return ChatScreenKt.recomposeChatScreen((ThemeManager) this.first, this.isCompact, this.isExpanded, this.isEnabled, this.count, (MessageContent) this.second, (BeDisplayItem) this.third, this.items, this.onDismiss, this.onConfirm, this.onSelect, this.onChange, this.onInput, (functions.NodeFactory) this.fourth, this.onResult, (functions.NodeFactory) this.fifth, (functions.NodeFactory) this.extra, this.paddingStart, this.paddingEnd, this.paddingBottom, composer2, changed2);
        }
    }

    public ConfirmNumberComposeLambda(boolean isCompact, boolean isExpanded, boolean isEnabled, String text, int count, List items, List secondItems, List thirdItems, LDMD5LotteryDetail lotteryDetail, SubLotteryCategory subLotteryCategory, functions.NodeFactory onDismiss, functions.ValueCallback onSelect, functions.ValueCallback onChange, functions.NodeFactory onConfirm, functions.ValueCallback onInput, functions.ValueCallback onResult, functions.ValueCallback extra, int paddingStart, int paddingEnd, int paddingBottom) {
        this.kind = 0;
        this.isCompact = isCompact;
        this.isExpanded = isExpanded;
        this.isEnabled = isEnabled;
        this.first = text;
        this.count = count;
        this.items = items;
        this.second = secondItems;
        this.third = thirdItems;
        this.fourth = lotteryDetail;
        this.fifth = subLotteryCategory;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.onConfirm = onConfirm;
        this.onInput = onInput;
        this.onResult = onResult;
        this.extra = extra;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.paddingBottom = paddingBottom;
    }
}
