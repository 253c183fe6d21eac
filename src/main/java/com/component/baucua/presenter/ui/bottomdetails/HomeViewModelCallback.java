/*
 * Adapts one HomeViewModel to eight single-argument handlers, chosen by id. Id 0 shows a bottom
 * sheet for a BottomSheetType, 1 selects a BeChip, 2 shows a TypeBottomSheet and 3 expands or
 * collapses the bottom layout. Id 4 shows an ErrorToast, 5 shows or hides the expanded setting, 6
 * handles a click on a BeType, and any other id updates the host from a String. Each branch casts
 * the argument to the type its handler takes and returns that handler's result.
 */
package com.component.baucua.presenter.ui.bottomdetails;

import com.component.baucua.data.model.BeType;
import com.component.baucua.presenter.ui.home.HomeScreenKt;
import com.component.baucua.presenter.ui.home.HomeViewModel;
import com.component.common.ui.bottomdetails.model.BottomSheetType;
import com.component.common.ui.model.ErrorToast;
import com.component.common.ui.model.TypeBottomSheet;
import com.component.common.ui.setting.BeChip;

// Several one-argument lambdas over a HomeViewModel merged into one class; id selects which one runs.
public final class HomeViewModelCallback implements kotlin.jvm.functions.Function1 {
   public final int id;
   public final HomeViewModel model;

   public HomeViewModelCallback(HomeViewModel model, int id) {
      this.id = id;
      this.model = model;
   }

   @Override
   public final Object invoke(Object value) {
      // Example: new HomeViewModelCallback(model, 3).invoke(true) calls
      // HomeScreenKt.expandBottomLayout(model, true), while passing a String to that instance
      // throws ClassCastException.
      switch (this.id) {
         case 0:
            BottomSheetType sheetType = (BottomSheetType)value;
            return BottomDetailsViewKt.onShowBottomSheet(this.model, sheetType);
         case 1:
            BeChip chip = (BeChip)value;
            return HomeScreenKt.selectBeChip(this.model, chip);
         case 2:
            TypeBottomSheet typeBottomSheet = (TypeBottomSheet)value;
            return HomeScreenKt.showTypeBottomSheet(this.model, typeBottomSheet);
         case 3:
            boolean expanded = (Boolean)value;
            return HomeScreenKt.expandBottomLayout(this.model, expanded);
         case 4:
            ErrorToast toast = (ErrorToast)value;
            return HomeScreenKt.showErrorToast(this.model, toast);
         case 5:
            boolean show = (Boolean)value;
            return HomeScreenKt.showExpandSetting(this.model, show);
         case 6:
            BeType beType = (BeType)value;
            return HomeScreenKt.clickBe(this.model, beType);
         default:
            String host = (String)value;
            return HomeViewModel.updateHost(this.model, host);
      }
   }
}
