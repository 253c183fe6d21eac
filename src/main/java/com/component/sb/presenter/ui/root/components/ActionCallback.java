/*
 * Adapts one-argument callbacks to a single Function1 class, with kind choosing the target. Kind 0
 * casts the argument to UserBenefit and hands it to the promotion popup's benefit handler. Kind 1
 * casts it to TopBarAction for the header click handler.
 */
package com.component.sb.presenter.ui.root.components;

import com.component.sb.data.model.promotion.UserBenefit;
import com.component.sb.presenter.components.topbar.TopBarAction;
import com.component.sb.presenter.ui.home.components.SBBottomBarAction;

import kotlin.jvm.functions.Function1;

public final class ActionCallback implements Function1 {
    public final int kind;

    public ActionCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        if (kind == 0) {
            UserBenefit it = (UserBenefit) obj;
            return PromotionPopupKt$PromotionPopup$2$1.handleBenefit(it);
        }
        // Any kind other than 0 or 1 lands here, so an unexpected kind is treated as a bottom bar
        // action.
        if (kind != 1) {
            SBBottomBarAction action = (SBBottomBarAction) obj;
            return SBNavigationBarKt.ignoreAction(action);
        }
        TopBarAction action2 = (TopBarAction) obj;
        return SBHeaderKt.onTopBarActionClick(action2);
    }
}
