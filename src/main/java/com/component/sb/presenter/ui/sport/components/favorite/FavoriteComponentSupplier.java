/*
 * Packs thirty different zero-argument calls into one Function0 type, with the call chosen by an
 * int fixed at construction. Each invoke runs only the branch for that selector and returns its
 * result as a plain Object, so the caller must know which selector it used in order to cast the
 * result correctly. Nothing is cached: every invoke makes its target call again.
 */
package com.component.sb.presenter.ui.sport.components.favorite;

import com.component.sb.presenter.ui.topperformer.TopPerformerScreenKt;
import com.component.sb.presenter.ui.topperformer.component.FilterTopPerformBottomSheetKt;
import com.component.sb.presenter.ui.topperformer.component.userinfo.HorizontalTabKt;
import com.component.sb.presenter.ui.topperformer.component.userinfo.TopPerformUserInfoBottomSheetKt;
import com.component.sb.presenter.widget.hot.HotEventTabWidgetKt;
import com.component.sb.presenter.widget.hot.HotMatchWidgetKt;
import com.component.sb.presenter.widget.outright.OutrightWidgetKt;
import com.component.sb.presenter.widget.outright.league.LeagueOutrightWidgetKt;
import com.component.sb.presenter.widget.top.TopLeagueWidgetKt;
import com.component.sb.presenter.widget.volta.component.VoltaBSlipComponentKt;
import com.component.sb.theme.LocalManagerKt;
import com.component.sicbo.presenter.SBActivityKt;
import com.component.sicbo.presenter.navigation.SBAppNavGraphKt;
import com.component.sicbo.presenter.navigation.SBRootRouter;

import kotlin.jvm.functions.Function0;

public final class FavoriteComponentSupplier implements Function0 {
    /**
     * Chooses the branch in invoke; it is set once in the constructor and never changed, so one
     * instance always makes the same call.
     */
    public final int selector;

    /**
     * The constructor does no range check on the selector; whether the value means anything is
     * only decided when invoke runs.
     */
    public FavoriteComponentSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 through 28 each map to exactly one call, and every case returns directly, so
        // no branch falls through into the next.
        switch (selector) {
            case 0: return LeagueSettingCheckableKt.emptyResult();
            case 1: return LeagueSettingPageContentKt.noOpUnit();
            case 2: return LeagueSettingPageContentKt.noOp();
            case 3: return TopPerformerScreenKt.createFilterFlagState();
            case 4: return TopPerformerScreenKt.createPerformerState();
            case 5: return FilterTopPerformBottomSheetKt.emptyBottomButtonSelection();
            case 6: return FilterTopPerformBottomSheetKt.emptyBottomButtonAction();
            case 7: return FilterTopPerformBottomSheetKt.emptyFilterTopPerformAction();
            case 8: return FilterTopPerformBottomSheetKt.emptyPlayModeContentAction();
            case 9: return HorizontalTabKt.unitLambda();
            case 10: return TopPerformUserInfoBottomSheetKt.createUserInfoTabState();
            case 11: return TopPerformUserInfoBottomSheetKt.emptyUserInfoDismissAction();
            case 12: return TopPerformUserInfoBottomSheetKt.emptyUserInfoSelectAction();
            case 13: return HotEventTabWidgetKt.getHotEventTypeCount();
            case 14: return HotMatchWidgetKt.noOp();
            case 15: return OutrightWidgetKt.createItemState();
            case 16: return LeagueOutrightWidgetKt.createBeItemState();
            case 17: return TopLeagueWidgetKt.noopTopLeagueItemAction();
            case 18: return VoltaBSlipComponentKt.emptyBetSlipDismissAction();
            case 19: return VoltaBSlipComponentKt.emptyBetSlipConfirmAction();
            case 20: return VoltaBSlipComponentKt.emptyBetSlipClearAction();
            case 21: return VoltaBSlipComponentKt.createBetSlipAmountState();
            case 22: return VoltaBSlipComponentKt.emptyBetSlipRemoveAction();
            case 23: return VoltaBSlipComponentKt.createBetSlipExpandState();
            case 24: return LocalManagerKt.getDefaultOddSetting();
            case 25: return LocalManagerKt.getDefaultOddHomeSetting();
            case 26: return LocalManagerKt.getDefaultHomeOddIdsSelection();
            case 27: return SBActivityKt.requirePlayerEffectManager();
            case 28: return SBAppNavGraphKt.unitResult();
            // Any selector outside 0 to 28, including negative values, lands here rather than
            // failing, so a wrong selector yields the result of SBRootRouter.createSerializer()
            // instead of an error.
            default: return SBRootRouter.createSerializer();
        }
    }
}
