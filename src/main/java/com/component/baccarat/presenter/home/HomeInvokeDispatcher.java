/*
 * Shared Function0 that forwards to a no-argument screen lambda chosen by caseId and passes it the
 * stored Function1. Cases are grouped by module: 0 to 5 go to this package's HomeScreenContentKt,
 * 6 to 8 to baucua, 9 to 12 to ldst, 13 to 16 to lodemd5, 17 to 21 to mega645, 22 to 26 to
 * mega655, and 27 onward to rongho. A caller builds one with a Function1 and a case number and
 * invokes it later, so a number must keep its target once it is in use.
 */
package com.component.baccarat.presenter.home;

import com.component.ldst.presenter.ui.home.placebe.ConfirmNumberBottomSheetContentKt;
import com.component.ldst.presenter.ui.result.components.TaiXiuChanLeResultViewKt;
import com.component.mega645.presenter.ui.home.component.CategoryGameContentKt;
import com.component.mega645.presenter.ui.myticket.waiting_draw.WaitingDrawScreenKt;
import com.component.mega645.presenter.ui.splash.SplashScreenKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class HomeInvokeDispatcher implements Function0 {
   /**
    * Selects the target; the value is not range-checked, so anything outside 0 to 28 runs the
    * default branch.
    */
   public final int caseId;
   /**
    * Passed unchanged to whichever lambda is selected; this class never invokes it itself.
    */
   public final Function1 stateHolder;

   public HomeInvokeDispatcher(Function1 stateHolder, int caseId) {
      this.caseId = caseId;
      this.stateHolder = stateHolder;
   }

   @Override
   public final Object invoke() {
      switch (this.caseId) {
         // Cases 0 to 5 resolve HomeScreenContentKt through this package, with no import.
         case 0:
            return HomeScreenContentKt.openInstruction$lambda$15(this.stateHolder);
         case 1:
            return HomeScreenContentKt.HomeScreenContent$lambda$0(this.stateHolder);
         case 2:
            return HomeScreenContentKt.HomeScreenContent$lambda$1(this.stateHolder);
         case 3:
            return HomeScreenContentKt.HomeScreenContent$lambda$2(this.stateHolder);
         case 4:
            return HomeScreenContentKt.openCommonSetting$lambda$14(this.stateHolder);
         case 5:
            return HomeScreenContentKt.HomeScreenContent$lambda$3(this.stateHolder);
         case 6:
            // Fully qualified, since several modules each have a HomeScreenKt.
            return com.component.baucua.presenter.ui.home.HomeScreenKt.invoke$lambda$8(this.stateHolder);
         case 7:
            return com.component.baucua.presenter.ui.home.HomeScreenKt.HomeScreen$lambda$2(this.stateHolder);
         case 8:
            return com.component.baucua.presenter.ui.home.HomeScreenKt.HomeScreen$lambda$3(this.stateHolder);
         case 9:
            // Cases 9 and 13 call identically named lambdas: 9 uses the imported ldst class and 13
            // the fully qualified lodemd5 one, so changing the import would silently swap case 9's
            // target.
            return ConfirmNumberBottomSheetContentKt.ConfirmNumberBottomSheetContent$lambda$3$lambda$2$lambda$1$lambda$0(this.stateHolder);
         case 10:
            return TaiXiuChanLeResultViewKt.onTaiXiuHelpClick$lambda$2(this.stateHolder);
         case 11:
            return TaiXiuChanLeResultViewKt.onChanLeHelpClick$lambda$3(this.stateHolder);
         case 12:
            // Both case 11 and case 12 reach a lambda$3; the enclosing method names
            // onChanLeHelpClick and onTotalHelpClick are what tell them apart.
            return TaiXiuChanLeResultViewKt.onTotalHelpClick$lambda$3(this.stateHolder);
         case 13:
            return com.component.lodemd5.presenter.ui.home.placebe.ConfirmNumberBottomSheetContentKt.ConfirmNumberBottomSheetContent$lambda$3$lambda$2$lambda$1$lambda$0(this.stateHolder);
         case 14:
            // The lodemd5 lambda numbers do not follow case order: case 14 calls invoke$lambda$5,
            // 15 calls $6 and 16 calls $4.
            return com.component.lodemd5.presenter.ui.result.components.TaiXiuChanLeResultViewKt.invoke$lambda$5(this.stateHolder);
         case 15:
            return com.component.lodemd5.presenter.ui.result.components.TaiXiuChanLeResultViewKt.invoke$lambda$6(this.stateHolder);
         case 16:
            return com.component.lodemd5.presenter.ui.result.components.TaiXiuChanLeResultViewKt.invoke$lambda$4(this.stateHolder);
         case 17:
            // Cases 17 to 21 belong to mega645 and 22 to 26 to mega655, and both groups visit the
            // same screen files in the same order.
            return com.component.mega645.presenter.ui.home.HomeScreenKt.invoke$lambda$2(this.stateHolder);
         case 18:
            return com.component.mega645.presenter.ui.home.HomeScreenKt.invoke$lambda$6(this.stateHolder);
         case 19:
            return CategoryGameContentKt.BuyHistoryContent$lambda$6(this.stateHolder);
         case 20:
            return WaitingDrawScreenKt.WaitingDrawScreen$lambda$0(this.stateHolder);
         case 21:
            return SplashScreenKt.SplashScreen$lambda$5(this.stateHolder);
         case 22:
            return com.component.mega655.presenter.ui.home.HomeScreenKt.invoke$lambda$1(this.stateHolder);
         case 23:
            return com.component.mega655.presenter.ui.home.HomeScreenKt.invoke$lambda$6(this.stateHolder);
         case 24:
            return com.component.mega655.presenter.ui.home.component.CategoryGameContentKt.BuyHistoryContent$lambda$6(this.stateHolder);
         case 25:
            return com.component.mega655.presenter.ui.myticket.waiting_draw.WaitingDrawScreenKt.WaitingDrawMyTicketDetailRoot$lambda$5(this.stateHolder);
         case 26:
            return com.component.mega655.presenter.ui.splash.SplashScreenKt.SplashScreen$lambda$4(this.stateHolder);
         case 27:
            return com.component.rongho.presenter.home.HomeScreenContentKt.invoke$lambda$2(this.stateHolder);
         case 28:
            return com.component.rongho.presenter.home.HomeScreenContentKt.HomeScreenContent$lambda$4(this.stateHolder);
         // Covers 29 and every other unlisted value; for example, caseId 29, 42 and -1 all call
         // rongho's invoke$lambda$9.
         default:
            return com.component.rongho.presenter.home.HomeScreenContentKt.invoke$lambda$9(this.stateHolder);
      }
   }
}
