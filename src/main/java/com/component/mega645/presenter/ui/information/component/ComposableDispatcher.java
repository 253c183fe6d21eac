/*
 * Routes a call to one of thirty composable functions in the mega645 and mega655 packages, chosen
 * by a number fixed at construction. Each instance stores that number and one flags int. invoke
 * casts its two arguments to a Composer and an int, then hands the stored flags, the composer and
 * that int to the chosen function and returns what it returns. Every target takes the same three
 * arguments, so one class can wrap any of them.
 */
package com.component.mega645.presenter.ui.information.component;

import androidx.compose.runtime.Composer;

import com.component.mega645.presenter.ui.myticket.MyTicketScreenKt;
import com.component.mega645.presenter.ui.root.RootNavGraphKt;
import com.component.mega645.presenter.ui.root.components.BottomNavigationBarKt;
import com.component.mega645.presenter.ui.root.components.Mega645BannerContentKt;
import com.component.mega645.presenter.ui.root.components.Mega645HeaderKt;
import com.component.mega645.presenter.ui.root.components.Mega645JackpotKt;
import com.component.mega645.presenter.ui.root.components.ToastViewKt;
import com.component.mega645.presenter.ui.splash.SplashScreenKt;
import com.component.mega645.utils.remote_resources.AssetLoaderAppKt;
import com.component.mega645.utils.remote_resources.BundleLoadingProgressKt;
import com.component.mega645.utils.remote_resources.SpinningImageLoadingKt;
import com.component.mega655.presenter.dialog.CommonDialogContentKt;
import com.component.mega655.presenter.dialog_confirm.component.ConfirmBuyTicketErrorKt;
import com.component.mega655.presenter.dialog_confirm.component.ConfirmBuyTicketSuccessKt;
import com.component.mega655.presenter.dialog_confirm.component.ConfirmNumberBottomSheetContentKt;
import com.component.mega655.presenter.ui.common.AngularGradientLoadingKt;
import com.component.mega655.presenter.ui.common.BaseCustomViewAnimatedUpDownKt;
import com.component.mega655.presenter.ui.common.BuyButtonKt;
import com.component.mega655.presenter.ui.common.ConfirmButtonKt;
import com.component.mega655.presenter.ui.common.DSEmptyPageKt;

import kotlin.jvm.functions.Function2;

public final class ComposableDispatcher implements Function2 {
    // Selects which composable function invoke() forwards to.
    public final int variant;
    /**
     * Passed as the first argument to whichever target is selected; invoke never changes it.
     */
    public final int changedFlags;

    /**
     * The parameters come flags first, then variant, the reverse of the field order, so swapping
     * them at a call site silently selects a different target.
     */
    public ComposableDispatcher(int changedFlags, int variant) {
        this.variant = variant;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int selected = this.variant;
        Composer composer = (Composer) composerArg;
        // The second argument must be a boxed Integer; another type throws ClassCastException and
        // null throws NullPointerException on unboxing.
        int intValue = (Integer) flagsArg;
        // Cases 0 to 7 call views in this package, 8 to 18 call mega645 root, splash and
        // remote-resource code, and 19 to 28 call mega655 dialog and common views. Several classes
        // appear under two or three cases with different functions, so the variant number, not the
        // class, identifies the target.
        switch (selected) {
            case 0:
                return AboutContentKt.a(this.changedFlags, composer, intValue);
            case 1:
                return HowToPlayContentKt.b(this.changedFlags, composer, intValue);
            case 2:
                return HowToPlayContentKt.a(this.changedFlags, composer, intValue);
            case 3:
                return RewardHeaderViewKt.a(this.changedFlags, composer, intValue);
            case 4:
                return RewardItemViewKt.b(this.changedFlags, composer, intValue);
            case 5:
                return RuleRewardContentKt.b(this.changedFlags, composer, intValue);
            case 6:
                return RuleRewardContentKt.c(this.changedFlags, composer, intValue);
            case 7:
                return RuleRewardContentKt.a(this.changedFlags, composer, intValue);
            case 8:
                return MyTicketScreenKt.e(this.changedFlags, composer, intValue);
            case 9:
                return RootNavGraphKt.f(this.changedFlags, composer, intValue);
            case 10:
                return BottomNavigationBarKt.a(this.changedFlags, composer, intValue);
            case 11:
                return Mega645BannerContentKt.c(this.changedFlags, composer, intValue);
            case 12:
                return Mega645HeaderKt.e(this.changedFlags, composer, intValue);
            case 13:
                return Mega645JackpotKt.a(this.changedFlags, composer, intValue);
            case 14:
                return ToastViewKt.a(this.changedFlags, composer, intValue);
            case 15:
                return SplashScreenKt.g(this.changedFlags, composer, intValue);
            case 16:
                return AssetLoaderAppKt.e(this.changedFlags, composer, intValue);
            case 17:
                return BundleLoadingProgressKt.b(this.changedFlags, composer, intValue);
            case 18:
                return SpinningImageLoadingKt.a(this.changedFlags, composer, intValue);
            case 19:
                return CommonDialogContentKt.c(this.changedFlags, composer, intValue);
            case 20:
                return ConfirmBuyTicketErrorKt.a(this.changedFlags, composer, intValue);
            case 21:
                return ConfirmBuyTicketSuccessKt.c(this.changedFlags, composer, intValue);
            case 22:
                return ConfirmNumberBottomSheetContentKt.g(this.changedFlags, composer, intValue);
            case 23:
                return AngularGradientLoadingKt.c(this.changedFlags, composer, intValue);
            case 24:
                return BaseCustomViewAnimatedUpDownKt.d(this.changedFlags, composer, intValue);
            // Cases 25 to 28 call two functions each from BuyButtonKt and ConfirmButtonKt, and the
            // paired cases differ only in the function name.
            case 25:
                return BuyButtonKt.b(this.changedFlags, composer, intValue);
            case 26:
                return BuyButtonKt.d(this.changedFlags, composer, intValue);
            case 27:
                return ConfirmButtonKt.b(this.changedFlags, composer, intValue);
            case 28:
                return ConfirmButtonKt.d(this.changedFlags, composer, intValue);
            // Any value outside 0 to 28 lands here, so an out-of-range variant calls
            // DSEmptyPageKt.b rather than failing. For example, variant 29 and variant -1 both
            // reach it.
            default:
                return DSEmptyPageKt.b(this.changedFlags, composer, intValue);
        }
    }
}
