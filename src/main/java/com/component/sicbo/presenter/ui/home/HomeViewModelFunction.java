/*
 * Binds one HomeViewModel to a handler chosen by id and passes the view model with the cast
 * argument on each call. Ids 0 to 5 reach HomeScreenKt, id 6 a static method on HomeViewModel
 * itself, and any other id BottomDetailsViewKt.
 */
package com.component.sicbo.presenter.ui.home;

import com.component.common.ui.bottomdetails.model.BottomSheetType;
import com.component.common.ui.model.ErrorToast;
import com.component.common.ui.model.TypeBottomSheet;
import com.component.common.ui.setting.BeChip;
import com.component.sicbo.data.model.BeType;
import com.component.sicbo.presenter.ui.home.bottom_layout.BottomDetailsViewKt;

import kotlin.jvm.functions.Function1;

public final class HomeViewModelFunction implements Function1 {
    // selects which lambda body invoke runs
    public final int $functionId;
    public final HomeViewModel $viewModel;

    /**
     * The id is not range-checked; any value other than 0 to 6 reaches the default branch, which
     * expects a BottomSheetType.
     */
    public HomeViewModelFunction(HomeViewModel homeViewModel, int functionId) {
        this.$functionId = functionId;
        this.$viewModel = homeViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$functionId) {
            case 0: {
                // The argument is unboxed, so a null Boolean throws NullPointerException; case 5
                // does the same.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                return HomeScreenKt.onBooleanChanged(this.$viewModel, booleanValue);
            }
            case 1:
                return HomeScreenKt.onBeChipSelected(this.$viewModel, (BeChip) obj);
            case 2:
                return HomeScreenKt.onBeTypeSelected(this.$viewModel, (BeType) obj);
            case 3:
                return HomeScreenKt.onErrorToastShown(this.$viewModel, (ErrorToast) obj);
            case 4:
                // Case 4 takes a TypeBottomSheet while the default takes a BottomSheetType. These
                // are distinct classes, so the two ids are not interchangeable.
                return HomeScreenKt.onBottomSheetTypeSelected(this.$viewModel, (TypeBottomSheet) obj);
            case 5: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                return HomeScreenKt.onToggleChanged(this.$viewModel, booleanValue);
            }
            case 6:
                return HomeViewModel.onTextReceived(this.$viewModel, (String) obj);
            default:
                return BottomDetailsViewKt.onBottomSheetTypeChanged(this.$viewModel, (BottomSheetType) obj);
        }
    }
}
