/*
 * Wraps one of many default no-argument actions behind a single Function0 chosen by an integer
 * kind. The actions cover a header, splash, statistics period pickers, dialogs, bottom sheets,
 * buttons, number pickers, ticket screens and root navigation. invoke does nothing itself: it
 * calls the selected default function and returns whatever that function returns. The kind is
 * fixed at construction, so each instance always yields the same provider.
 */
package com.component.lodemd5.presenter.ui.root.components;

import com.component.lodemd5.presenter.ui.splash.SplashNavKt;
import com.component.lodemd5.presenter.ui.splash.SplashScreenKt;
import com.component.lodemd5.presenter.ui.statistic.components.ChoosePeriodViewKt;
import com.component.lodemd5.presenter.ui.statistic.components.SelectPeriodCountBottomSheetKt;
import com.component.mega645.presenter.dialog.CommonDialogContentKt;
import com.component.mega645.presenter.dialog.Mega645CommonDialogKt;
import com.component.mega645.presenter.screen.AppNavGraphKt;
import com.component.mega645.presenter.ui.common.BaseBottomSheetKt;
import com.component.mega645.presenter.ui.common.BuyButtonKt;
import com.component.mega645.presenter.ui.common.ConfirmButtonKt;
import com.component.mega645.presenter.ui.common.DSBaseBottomSheetNonSwipeableKt;
import com.component.mega645.presenter.ui.common.DSLoseInternetPageKt;
import com.component.mega645.presenter.ui.common.NumberViewKt;
import com.component.mega645.presenter.ui.common.PickCommonViewKt;
import com.component.mega645.presenter.ui.common.PickNumberViewKt;
import com.component.mega645.presenter.ui.common.SelectNumbersTableViewKt;
import com.component.mega645.presenter.ui.common.TableNumbersViewKt;
import com.component.mega645.presenter.ui.history.HistoryBottomSheetKt;
import com.component.mega645.presenter.ui.home.HomeScreenKt;
import com.component.mega645.presenter.ui.myticket.MyTicketScreenKt;
import com.component.mega645.presenter.ui.myticket.been_draw.BeenDrawScreenKt;
import com.component.mega645.presenter.ui.myticket.waiting_draw.WaitingDrawScreenKt;
import com.component.mega645.presenter.ui.root.LocalRootNavManagerKt;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callback that forwards to one of several default lambdas, chosen by {@code kind}.
 */
public final class ProviderDispatcher implements Function0 {
    /**
     * Each call calls the target function again, so any new-object behaviour comes from the
     * target, not from this class.
     */
    @Override public final Object invoke() {
        // Kinds 0 to 28 have explicit cases; every other value, including negatives and anything
        // above 28, falls to the default.
        switch (kind) {
            // Cases 0 to 3 all come from the same header file and differ only in which of its four
            // default actions is returned.
            case 0: return LDMD5HeaderKt.defaultBackAction();
            case 1: return LDMD5HeaderKt.defaultRulesAction();
            case 2: return LDMD5HeaderKt.defaultHistoryAction();
            case 3: return LDMD5HeaderKt.defaultCloseAction();
            case 4: return SplashNavKt.defaultAction();
            case 5: return SplashScreenKt.defaultAction();
            case 6: return ChoosePeriodViewKt.defaultAction();
            case 7: return SelectPeriodCountBottomSheetKt.defaultAction();
            case 8: return CommonDialogContentKt.defaultAction();
            case 9: return Mega645CommonDialogKt.defaultAction();
            case 10: return AppNavGraphKt.defaultAction();
            case 11: return BaseBottomSheetKt.defaultAction();
            case 12: return BuyButtonKt.defaultAction();
            case 13: return ConfirmButtonKt.defaultAction();
            case 14: return DSBaseBottomSheetNonSwipeableKt.defaultAction();
            case 15: return DSLoseInternetPageKt.defaultAction();
            // NumberView contributes two entries, 16 for the click default and 17 for the
            // long-click default, so their order matters to callers.
            case 16: return NumberViewKt.defaultClickAction();
            case 17: return NumberViewKt.defaultLongClickAction();
            case 18: return PickCommonViewKt.defaultAction();
            // PickNumberView also has two entries, 19 for pick and 20 for clear.
            case 19: return PickNumberViewKt.defaultPickAction();
            case 20: return PickNumberViewKt.defaultClearAction();
            case 21: return SelectNumbersTableViewKt.defaultAction();
            case 22: return TableNumbersViewKt.defaultAction();
            case 23: return HistoryBottomSheetKt.defaultAction();
            case 24: return HomeScreenKt.defaultAction();
            case 25: return MyTicketScreenKt.defaultAction();
            case 26: return BeenDrawScreenKt.defaultAction();
            case 27: return WaitingDrawScreenKt.defaultAction();
            // Kind 28 yields the root nav manager default, while any unmatched kind yields the
            // root nav state default below. For example, 29 or -5 both reach the state default.
            case 28: return LocalRootNavManagerKt.defaultRootNavManager();
            default: return LocalRootNavManagerKt.defaultRootNavState();
        }
    }

    /**
     * Only selects the branch; the class holds no other state.
     */
    private final int kind;
    public ProviderDispatcher(int kind) {
        this.kind = kind;
    }
}
