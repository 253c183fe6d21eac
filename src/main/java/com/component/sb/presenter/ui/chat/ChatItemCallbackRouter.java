/*
 * Turns one of thirty single-argument handlers into a Kotlin Function1, so chat, authentication,
 * favorites, guide, history and home code can pass a handler as a plain object. The only state is
 * selector, set once in the constructor. invoke casts its argument to the type the chosen handler
 * expects and returns that handler's result. Because the cast depends on selector, the argument a
 * caller passes must match the case the instance was built for.
 */
package com.component.sb.presenter.ui.chat;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.navigation.PopUpToBuilder;

import com.component.sb.data.model.chat.BettingShare;
import com.component.sb.data.model.chat.ChatMessage;
import com.component.sb.data.model.history.HistoryCardDisplayItem;
import com.component.sb.data.model.match.EventNav;
import com.component.sb.presenter.ui.chat.components.AuthenComponentKt;
import com.component.sb.presenter.ui.chat.components.ChatLeftItemKt;
import com.component.sb.presenter.ui.chat.components.ChatRightItemKt;
import com.component.sb.presenter.ui.chat.components.ReplyMessageViewKt;
import com.component.sb.presenter.ui.chat.components.ShareItemKt;
import com.component.sb.presenter.ui.common.SwitchKt;
import com.component.sb.presenter.ui.favorite.v2.league.LeaguePageContentKt;
import com.component.sb.presenter.ui.favorite.v2.team.TeamPageContentKt;
import com.component.sb.presenter.ui.guide.GuideScreenKt;
import com.component.sb.presenter.ui.history.components.HistoryDetailsBottomSheetKt;
import com.component.sb.presenter.ui.history.components.ShareTicketBeBottomSheetKt;
import com.component.sb.presenter.ui.history.components.TabSectionKt;
import com.component.sb.presenter.ui.history.components.cashout.CashOutSeekBarKt;
import com.component.sb.presenter.ui.home.HomeNavKt;
import com.component.sb.presenter.ui.home.components.CollapsibleListKt;
import com.component.sb.presenter.widget.hot.HotEventAction;

// Single-argument lambdas of several screens; selector picks the target.
public final class ChatItemCallbackRouter implements kotlin.jvm.functions.Function1 {
    /**
     * Picks the case in invoke: 0 to 28 each name one handler, and any other value runs the
     * default event-click handler.
     */
    public final int selector;

    public ChatItemCallbackRouter(int field) {
        this.selector = field;
    }

    /**
     * A wrong argument type for the chosen selector throws ClassCastException before any handler
     * runs; for example, selector 13 given a String fails on the Boolean cast.
     */
    @Override
    public final Object invoke(Object value) {
        switch (this.selector) {
            case 0:
                return ChatScreenKt.onChatMessageAction((ChatMessage) value);
            case 1:
                return ChatScreenKt.onBettingShareAction((BettingShare) value);
            case 2:
                return ChatScreenKt.onTextAction((String) value);
            case 3:
                return AuthenComponentKt.onUserNameChange((String) value);
            case 4:
                return AuthenComponentKt.onPasswordChange((String) value);
            case 5:
                return ChatLeftItemKt.onHideChatClick((String) value);
            case 6:
                return ChatLeftItemKt.onCopyTextClick((String) value);
            // Selectors 7 and 10 both take a BettingShare but call the follow-bet handlers of the
            // left and the right chat item respectively.
            case 7:
                return ChatLeftItemKt.onFollowBetClick((BettingShare) value);
            case 8:
                return ChatLeftItemKt.onUserNameClick((String) value);
            case 9:
                return ChatRightItemKt.onCopyTextClick((String) value);
            case 10:
                return ChatRightItemKt.onFollowBetClick((BettingShare) value);
            case 11:
                // Here the argument is an AnimatedContentTransitionScope rather than a data value,
                // and the handler's result is returned to the caller as in every other case.
                return ReplyMessageViewKt.replyContentTransform((AnimatedContentTransitionScope) value);
            case 12:
                return ShareItemKt.onShareItemClick((BettingShare) value);
            case 13:
                return SwitchKt.onCheckedChange((Boolean) value);
            case 14:
                return LeaguePageContentKt.onHotEventAction((HotEventAction) value);
            case 15:
                return TeamPageContentKt.onHotEventAction((HotEventAction) value);
            // Cases 16, 17 and 26 take an Integer, so a caller passing a primitive int has it
            // boxed before the cast.
            case 16:
                return GuideScreenKt.onPageChange((Integer) value);
            case 17:
                return GuideScreenKt.onPageSelected((Integer) value);
            // Cases 18 to 23 all take a HistoryCardDisplayItem and differ only in the handler, so
            // mixing up two of these selectors causes no cast error, just the wrong action.
            case 18:
                return HistoryDetailsBottomSheetKt.onCashOutClick((HistoryCardDisplayItem) value);
            case 19:
                return HistoryDetailsBottomSheetKt.onShareClick((HistoryCardDisplayItem) value);
            case 20:
                return HistoryDetailsBottomSheetKt.onShareToChatClick((HistoryCardDisplayItem) value);
            case 21:
                return HistoryDetailsBottomSheetKt.onRebetClick((HistoryCardDisplayItem) value);
            case 22:
                return HistoryDetailsBottomSheetKt.onCopyClick((HistoryCardDisplayItem) value);
            case 23:
                return HistoryDetailsBottomSheetKt.onDetailClick((HistoryCardDisplayItem) value);
            case 24:
                return ShareTicketBeBottomSheetKt.onShareToChatClick((HistoryCardDisplayItem) value);
            case 25:
                return ShareTicketBeBottomSheetKt.onShareClick((HistoryCardDisplayItem) value);
            case 26:
                return TabSectionKt.onTabSelected((Integer) value);
            case 27:
                // Float is the only numeric type other than Integer accepted here; an Integer or
                // Double argument fails the cast.
                return CashOutSeekBarKt.onValueChange((Float) value);
            case 28:
                // The argument is a navigation PopUpToBuilder rather than UI data, so an instance
                // with selector 28 accepts only that builder.
                return HomeNavKt.configurePopUpTo((PopUpToBuilder) value);
            // Selector 29, and every value outside 0 to 28, reaches this case and requires an
            // EventNav argument.
            default:
                return CollapsibleListKt.onEventClick((EventNav) value);
        }
    }
}
