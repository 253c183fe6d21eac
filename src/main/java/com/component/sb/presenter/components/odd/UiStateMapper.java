/*
 * Routes one argument to one of thirty single-argument callbacks spread across odd, scaffold, tab,
 * slip and chat code, with switching_field as its only state. invoke casts the argument to the
 * type the chosen callback expects and returns that callback's result as it is. Because the
 * expected argument type varies by selector, a caller must pair each selector with a matching
 * argument.
 */
package com.component.sb.presenter.components.odd;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.component.sb.data.model.chat.BettingShare;
import com.component.sb.data.model.chat.ChatMessage;
import com.component.sb.presenter.components.scaffold.BaseScaffoldKt;
import com.component.sb.presenter.components.tab.AnimatedDateTabsKt;
import com.component.sb.presenter.components.tab.CustomTabRowKt;
import com.component.sb.presenter.components.tab.HomeTabRowKt;
import com.component.sb.presenter.components.tab.HotEventTabKt;
import com.component.sb.presenter.components.tab.PlayModeTabKt;
import com.component.sb.presenter.components.tab.SBTabV2Kt;
import com.component.sb.presenter.components.tab.TabMatchDetailItemKt;
import com.component.sb.presenter.components.tab.TopSectionKt;
import com.component.sb.presenter.ui.becomponent.BeSlipComponentKt;
import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem;
import com.component.sb.presenter.ui.chat.ChatScreenKt;
import com.component.sb.presenter.widget.hot.HotEventType;

// Shared single-argument lambda; switching_field selects which UI callback is run
public final class UiStateMapper implements kotlin.jvm.functions.Function1 {
    public final int switching_field;

    /**
     * The selector is fixed for the life of the instance, so each distinct callback needs its own
     * instance.
     */
    public UiStateMapper(int type) {
        this.switching_field = type;
    }

    @Override
    public final Object invoke(Object obj) {
        // A cast to the wrong type throws ClassCastException before the callback runs; for
        // example, selector 2 given a String fails, while selector 2 given 4 calls blockedItemKey
        // with 4.
        switch (this.switching_field) {
            // Selectors 0 and 1 both take a BeDisplayItem but go to callbacks in different
            // components.
            case 0:
                return OddHDCComponentKt.ignoreDisplayItem((BeDisplayItem) obj);
            case 1:
                return OddTXComponentKt.ignoreItem((BeDisplayItem) obj);
            case 2:
                return OddTXComponentKt.blockedItemKey((Integer) obj);
            case 3:
                return OddTXComponentKt.contentType((Integer) obj);
            // Selectors 4, 27 and 28 take Compose receiver objects rather than plain values: a
            // semantics receiver, an animated content scope and focus properties.
            case 4:
                return BaseScaffoldKt.applyTestTagsSemantics((SemanticsPropertyReceiver) obj);
            case 5:
                return AnimatedDateTabsKt.ignoreTabSelection((Integer) obj);
            case 6:
                return CustomTabRowKt.onTabSelectedNoop((Integer) obj);
            case 7:
                return HomeTabRowKt.onIntCallbackNoop((Integer) obj);
            // Selectors 8 and 19 to 22 expect a Boolean; a null passes the cast and reaches the
            // callback as null.
            case 8:
                return HomeTabRowKt.onBooleanNoop((Boolean) obj);
            case 9:
                return HomeTabRowKt.onTabIndexNoop((Integer) obj);
            // Selector 10 is the only one taking a HotEventType.
            case 10:
                return HotEventTabKt.onPreviewTypeSelected((HotEventType) obj);
            case 11:
                return PlayModeTabKt.onModeIndexNoop((Integer) obj);
            case 12:
                return PlayModeTabKt.onModeTextNoop((String) obj);
            case 13:
                return PlayModeTabKt.onPageIndexNoop((Integer) obj);
            case 14:
                return SBTabV2Kt.ignoreTabIndex((Integer) obj);
            case 15:
                return TabMatchDetailItemKt.ignoreTabIndex((Integer) obj);
            case 16:
                return TopSectionKt.acceptTopSectionTextNoOp((String) obj);
            case 17:
                return TopSectionKt.acceptTextNoOp((String) obj);
            case 18:
                return BeSlipComponentKt.noOpStringAction((String) obj);
            case 19:
                return BeSlipComponentKt.noOpBeSlipBooleanAction((Boolean) obj);
            case 20:
                return BeSlipComponentKt.noOpBooleanAction((Boolean) obj);
            case 21:
                return BeSlipComponentKt.noOpBeSlipBoolAction((Boolean) obj);
            case 22:
                return BeSlipComponentKt.noOpBSuccessBooleanAction((Boolean) obj);
            case 23:
                return ChatScreenKt.noOpChatListInput((String) obj);
            case 24:
                return ChatScreenKt.noOpChatListMessage((ChatMessage) obj);
            case 25:
                return ChatScreenKt.noOpBettingShareList((BettingShare) obj);
            case 26:
                return ChatScreenKt.noOpChatListSearch((String) obj);
            case 27:
                return ChatScreenKt.chatContentTransform((AnimatedContentTransitionScope) obj);
            case 28:
                return ChatScreenKt.disableFocus((FocusProperties) obj);
            // Any value outside 0 to 28, such as 29 or -1, lands here and must be given a String.
            default:
                return ChatScreenKt.noOpChatContentInput((String) obj);
        }
    }
}
