/*
 * One Function0 class covers thirty default callbacks across the slip, badge and chat components.
 * Each instance fixes an index, and invoke forwards to the matching defaultOn function. Indices 0
 * to 13 go to BeSlipComponentKt, 14 and 15 to BenefitBadgeKt, 16 to 23 to ChatScreenKt, 24 and 25
 * to AuthenComponentKt, and 26 to ChatLeftItemKt. Index 27 and every index after it go to
 * ReplyMessageViewKt.
 */
package com.component.sb.presenter.ui.becomponent;

import com.component.sb.presenter.ui.becomponent.component.BenefitBadgeKt;
import com.component.sb.presenter.ui.chat.ChatScreenKt;
import com.component.sb.presenter.ui.chat.components.AuthenComponentKt;
import com.component.sb.presenter.ui.chat.components.ChatLeftItemKt;
import com.component.sb.presenter.ui.chat.components.ReplyMessageViewKt;

// Shared no-argument lambda; the index selects which body runs.
public final class ComponentLambdaDispatcher implements kotlin.jvm.functions.Function0 {
    public final int index;

    /**
     * The index is not range-checked. Any value outside 0 to 28, including a negative one, runs
     * ReplyMessageViewKt.defaultOnCancel.
     */
    public ComponentLambdaDispatcher(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // Indices are positional. Inserting a case in the middle shifts the meaning of every later
        // index already stored in existing instances, so a new body belongs just before default.
        switch (this.index) {
            case 0:
                return BeSlipComponentKt.defaultOnClose();
            case 1:
                return BeSlipComponentKt.defaultOnOpen();
            case 2:
                return BeSlipComponentKt.defaultOnSubmit();
            case 3:
                return BeSlipComponentKt.defaultOnDismiss();
            case 4:
                return BeSlipComponentKt.defaultOnConfirm();
            case 5:
                return BeSlipComponentKt.defaultOnExpand();
            case 6:
                return BeSlipComponentKt.defaultOnCollapse();
            case 7:
                return BeSlipComponentKt.defaultOnClear();
            case 8:
                return BeSlipComponentKt.defaultOnRetry();
            case 9:
                return BeSlipComponentKt.defaultOnBack();
            case 10:
                return BeSlipComponentKt.defaultOnLogin();
            case 11:
                return BeSlipComponentKt.defaultOnDeposit();
            case 12:
                return BeSlipComponentKt.defaultOnRemove();
            case 13:
                return BeSlipComponentKt.defaultOnShare();
            case 14:
                return BenefitBadgeKt.defaultOnBadgeClick();
            case 15:
                return BenefitBadgeKt.defaultOnBadgeDismiss();
            case 16:
                return ChatScreenKt.defaultOnSend();
            case 17:
                // This has the same name as the slip default at index 0, but it is the chat
                // screen's own function. The same holds for index 18 and the slip's defaultOnBack
                // at index 9.
                return ChatScreenKt.defaultOnClose();
            case 18:
                return ChatScreenKt.defaultOnBack();
            case 19:
                return ChatScreenKt.defaultOnScrollToBottom();
            case 20:
                return ChatScreenKt.defaultOnReply();
            case 21:
                return ChatScreenKt.defaultOnCancelReply();
            case 22:
                return ChatScreenKt.defaultOnOpenEmoji();
            case 23:
                return ChatScreenKt.defaultOnRetry();
            case 24:
                // Index 24 calls AuthenComponentKt's defaultOnLogin, which is a different function
                // from BeSlipComponentKt's defaultOnLogin at index 10.
                return AuthenComponentKt.defaultOnLogin();
            case 25:
                return AuthenComponentKt.defaultOnRegister();
            case 26:
                return ChatLeftItemKt.defaultOnReplyClick();
            case 27:
                return ReplyMessageViewKt.defaultOnClose();
            case 28:
                return ReplyMessageViewKt.defaultOnClick();
            // Index 29 is the intended way to reach this cancel callback, but every unmatched
            // index lands here too.
            default:
                return ReplyMessageViewKt.defaultOnCancel();
        }
    }
}
