/*
 * Adapts a one-argument callback to PerformerInfoViewModel. lambdaId 0 forwards an Integer tab
 * index to onTabIndexChanged, and every other id forwards a CopyTradeItemDisplay to onItemClick.
 */
package com.component.sb.presenter.ui.topperformer.component.userinfo;

import com.component.sb.presenter.ui.match.v2.model.CopyTradeItemDisplay;

import kotlin.jvm.functions.Function1;

public final class PerformUserInfoLambda implements Function1 {
    public final PerformerInfoViewModel $viewModel;
    // Selects which lambda body invoke() runs
    public final int lambdaId;

    @Override
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            case 0:
                return TopPerformUserInfoBottomSheetKt$PerformUserInfoBottomSheet$5.onTabIndexChanged(this.$viewModel, (Integer) obj);
            default:
                return TopPerformUserInfoBottomSheetKt$PerformUserInfoBottomSheet$5.onItemClick(this.$viewModel, (CopyTradeItemDisplay) obj);
        }
    }

    /**
     * The id is supplied by the caller, so it must match the argument type that will later be
     * passed to invoke().
     */
    public PerformUserInfoLambda(PerformerInfoViewModel performerInfoViewModel, int lambdaId) {
        this.lambdaId = lambdaId;
        this.$viewModel = performerInfoViewModel;
    }
}
