/*
 * Adapts a one-argument callback to two targets: variant 0 forwards a Boolean expanded flag with
 * the stored view model, and any other variant forwards a BottomSheetType change to it.
 */
package com.component.baccarat.presenter.home.expandable_view;

import com.component.baccarat.presenter.home.HomeViewModel;
import com.component.common.ui.bottomdetails.model.BottomSheetType;

// Single-argument callback for the bottom-details view; variant picks the handler.
public final class BottomDetailsHandler implements kotlin.jvm.functions.Function1 {
    /**
     * Cast per call: to BottomDetailsViewModel for variant 0 and to HomeViewModel otherwise.
     */
    public final k8.a_2 viewModel;
    public final int variant;

    public BottomDetailsHandler(k8.a_2 baseViewModel, int i) {
        this.viewModel = baseViewModel;
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return BottomDetailsViewKt$BottomDetailsView$3$1.onExpandedChange((BottomDetailsViewModel) this.viewModel, (Boolean) obj);
            default:
                return BottomDetailsViewKt.onBottomSheetTypeChange((HomeViewModel) this.viewModel, (BottomSheetType) obj);
        }
    }
}
