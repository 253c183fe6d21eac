/*
 * Lets one HomeViewModel serve several single-argument callbacks. invoke casts its argument to the
 * type the chosen handler needs and calls that handler with the view model first. classId 0 to 5
 * route to HomeScreenKt functions, and any other value routes a String to
 * HomeViewModel.onHostLoaded.
 */
package com.component.baccarat.presenter.home;

import com.component.baccarat.data.model.BeType;
import com.component.common.ui.model.ErrorToast;
import com.component.common.ui.model.TypeBottomSheet;
import com.component.common.ui.setting.BeChip;

import kotlin.jvm.functions.Function1;

// Forwards a single value to the home view model; classId picks the handler.
public final class HomeViewModelCallbackDispatch implements Function1 {
    public final int classId;
    public final HomeViewModel viewModel;

    public HomeViewModelCallbackDispatch(HomeViewModel homeViewModel, int i) {
        this.classId = i;
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // A value of the wrong type for the classId, such as a String sent to case 1, throws
        // ClassCastException.
        switch (this.classId) {
            case 0:
                // Cases 0 and 5 unbox a Boolean, so a null argument throws NullPointerException
                // there; other cases pass null on after the cast.
                return HomeScreenKt.expandBottomLayout(this.viewModel, ((Boolean) obj).booleanValue());
            case 1:
                return HomeScreenKt.onSelectBeChip(this.viewModel, (BeChip) obj);
            case 2:
                return HomeScreenKt.onClickBe(this.viewModel, (BeType) obj);
            case 3:
                return HomeScreenKt.showErrorToast(this.viewModel, (ErrorToast) obj);
            case 4:
                return HomeScreenKt.showBottomSheet(this.viewModel, (TypeBottomSheet) obj);
            case 5:
                return HomeScreenKt.onShowExpandSetting(this.viewModel, ((Boolean) obj).booleanValue());
            default:
                return HomeViewModel.onHostLoaded(this.viewModel, (String) obj);
        }
    }
}
