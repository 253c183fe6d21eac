/*
 * Wraps one Function0 as a no-argument function whose invoke runs it through a helper chosen by
 * variant. The variant numbers index 30 helpers across card-match, common, history, profile,
 * notification and home-screen files of several packages, so each caller must pass the number for
 * the helper it wants. Every branch passes only the stored action and returns whatever the chosen
 * helper returns.
 */
package com.component.sb.presenter.components.cardmatch;

import com.component.sb.presenter.components.hotevent.SoccerEventListCardKt;
import com.component.sb.presenter.ui.becomponent.component.BenefitBadgeKt;
import com.component.sb.presenter.ui.chat.ChatScreenKt;
import com.component.sb.presenter.ui.common.GlbSquareKt;
import com.component.sb.presenter.ui.common.GlbTitleKt;
import com.component.sb.presenter.ui.guide.GuideScreenKt;
import com.component.sb.presenter.ui.history.components.HistoryDetailsBottomSheetKt;
import com.component.sb.presenter.ui.history.components.filter.HistorySettingPageContentKt;
import com.component.sb.presenter.ui.notification.NotificationScreenKt;
import com.component.sb.presenter.ui.profile.component.AccountButtonKt;
import com.component.sb.presenter.ui.profile.component.AccountProfileBodyKt;
import com.component.sb.presenter.ui.profile.promotion.PromotionScreenKt;
import com.component.sb.presenter.widget.hot.HotMatchWidgetKt;
import com.component.sicbo.presenter.ui.home.HomeScreenContentKt;
import com.component.sicbo.presenter.ui.home.bottom_layout.HistoryBeViewKt;

import kotlin.jvm.functions.Function0;

public final class ScreenContentCallback implements Function0 {
    public final int variant;
    /**
     * The action every branch hands to its helper; it is never called directly in this file.
     */
    public final Function0 action;

    /**
     * There is no range check on variant, so any value outside 0 to 28, negative ones included,
     * selects the default branch.
     */
    public ScreenContentCallback(int variant, Function0 action) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            // Cases 0 to 2 all go to CardMatchKt, each through its own named helper.
            case 0:
                return CardMatchKt.runOnClick(this.action);
            case 1:
                return CardMatchKt.runOnTap(this.action);
            case 2:
                return CardMatchKt.runCallback(this.action);
            case 3:
                return SoccerEventListCardKt.invokeCallback(this.action);
            case 4:
                return BenefitBadgeKt.invokeAction(this.action);
            case 5:
                return ChatScreenKt.invokeCallback(this.action);
            // Cases 6 and 7 reach two different GlbSquareKt helpers, so their numbers are not
            // interchangeable.
            case 6:
                return GlbSquareKt.invokeOnClickAction(this.action);
            case 7:
                return GlbSquareKt.invokeOnClick(this.action);
            case 8:
                return GlbTitleKt.invokeOnClick(this.action);
            case 9:
                return GuideScreenKt.invokeBackAction(this.action);
            case 10:
                return HistoryDetailsBottomSheetKt.runBottomSheetAction(this.action);
            case 11:
                return HistorySettingPageContentKt.invokeCallback(this.action);
            case 12:
                return NotificationScreenKt.invokeTopBarBackAction(this.action);
            case 13:
                return AccountButtonKt.invokeAccountButtonClick(this.action);
            case 14:
                return AccountProfileBodyKt.invokeBenefitClick(this.action);
            case 15:
                return PromotionScreenKt.invokeBackAction(this.action);
            case 16:
                return HotMatchWidgetKt.onHotMatchClick(this.action);
            // Cases 17 to 20 use the imported HomeScreenContentKt from the sicbo package, which
            // shares its name with the taixiujp and xocdia classes below.
            case 17:
                return HomeScreenContentKt.runDismissAction(this.action);
            case 18:
                return HomeScreenContentKt.runAction(this.action);
            case 19:
                return HomeScreenContentKt.runCloseAction(this.action);
            case 20:
                return HomeScreenContentKt.runClickAction(this.action);
            case 21:
                return HistoryBeViewKt.runAction(this.action);
            // Cases 22 to 26 map to the taixiujp helpers out of suffix order: 22 is E, 23 B, 24 D,
            // 25 the unsuffixed one and 26 C.
            case 22:
                return com.component.taixiujp.presenter.home.HomeScreenContentKt.onActionTriggeredE(this.action);
            case 23:
                return com.component.taixiujp.presenter.home.HomeScreenContentKt.onActionTriggeredB(this.action);
            case 24:
                return com.component.taixiujp.presenter.home.HomeScreenContentKt.onActionTriggeredD(this.action);
            case 25:
                return com.component.taixiujp.presenter.home.HomeScreenContentKt.onActionTriggered(this.action);
            case 26:
                return com.component.taixiujp.presenter.home.HomeScreenContentKt.onActionTriggeredC(this.action);
            // Cases 27 and 28 and the default branch share the xocdia HomeScreenContentKt, so an
            // out-of-range variant calls invokeBetCallback.
            case 27:
                return com.component.xocdia.presenter.ui.home.HomeScreenContentKt.invokeCloseCallback(this.action);
            case 28:
                return com.component.xocdia.presenter.ui.home.HomeScreenContentKt.invokeSettingCallback(this.action);
            default:
                return com.component.xocdia.presenter.ui.home.HomeScreenContentKt.invokeBetCallback(this.action);
        }
    }
}
