/*
 * Provides no-argument default callbacks for components across LDST and LDMD5 screens, such as
 * header buttons, splash, period selection, results lists and number entry. invoke calls the
 * factory that belongs to the stored index and returns its result. No other state is captured, so
 * one instance per index can be shared. Indices 0 to 28 each map to their own factory, and every
 * other value falls to the ticket click default.
 */
package com.component.ldst.presenter.ui.root.components;

import com.component.ldst.presenter.ui.splash.SplashNavKt;
import com.component.ldst.presenter.ui.splash.SplashScreenKt;
import com.component.ldst.presenter.ui.statistic.components.ChoosePeriodViewKt;
import com.component.ldst.presenter.ui.statistic.components.SelectPeriodCountBottomSheetKt;
import com.component.lodemd5.presenter.screen.LDMD5AppNavGraphKt;
import com.component.lodemd5.presenter.ui.allhistories.AllResultsScreenKt;
import com.component.lodemd5.presenter.ui.allhistories.components.ResultsTableListViewKt;
import com.component.lodemd5.presenter.ui.common.ConfirmButtonKt;
import com.component.lodemd5.presenter.ui.common.EraseButtonKt;
import com.component.lodemd5.presenter.ui.common.NumberButtonKt;
import com.component.lodemd5.presenter.ui.common.NumberViewKt;
import com.component.lodemd5.presenter.ui.common.TableSelectNumberViewKt;
import com.component.lodemd5.presenter.ui.common.TicketItemViewKt;

import kotlin.jvm.functions.Function0;

// Merged no-argument lambda bodies from several screens, selected by index.
 public final  class HeaderComponentLambda implements Function0 {


    public final  int index;

    /**
     * The index is not range-checked; an out-of-range value selects the ticket click default
     * instead of failing.
     */
    public  HeaderComponentLambda(int i) { index = i;
    }

    @Override
    public final Object invoke() {

        switch (index) {
            // Indices 0 to 5 cover the LDST header's counter, title, info, close, setting and back
            // clicks, in that order.
            case 0:
                return LDSTHeaderKt.defaultCounterClick();
            case 1:
                return LDSTHeaderKt.defaultTitleClick();
            case 2:
                return LDSTHeaderKt.defaultInfoClick();
            case 3:
                return LDSTHeaderKt.defaultCloseClick();
            case 4:
                return LDSTHeaderKt.defaultSettingClick();
            case 5:
                return LDSTHeaderKt.defaultBackClick();
            // Indices 6 and 7 are splash defaults; 8 and 9 are the period chooser and its bottom
            // sheet dismissal.
            case 6:
                return SplashNavKt.defaultSplashAction();
            case 7:
                return SplashScreenKt.defaultSplashFinished();
            case 8:
                return ChoosePeriodViewKt.defaultChoosePeriod();
            case 9:
                return SelectPeriodCountBottomSheetKt.defaultDismiss();
            // Indices 10 to 17 serve LDMD5 navigation and the all-results screen; that screen's
            // back, filter, refresh, load-more and item handlers occupy 12 to 16.
            case 10:
                return LDMD5AppNavGraphKt.defaultNavAction();
            case 11:
                return LDMD5AppNavGraphKt.defaultBackAction();
            case 12:
                return AllResultsScreenKt.defaultBackClick();
            case 13:
                return AllResultsScreenKt.defaultFilterClick();
            case 14:
                return AllResultsScreenKt.defaultRefresh();
            case 15:
                return AllResultsScreenKt.defaultLoadMore();
            case 16:
                return AllResultsScreenKt.defaultItemClick();
            case 17:
                return ResultsTableListViewKt.defaultResultClick();
            // From 18 on, the defaults come from shared LDMD5 input controls; NumberViewKt alone
            // owns six of them, 22 to 27.
            case 18:
                return ConfirmButtonKt.defaultConfirmClick();
            case 19:
                return EraseButtonKt.defaultEraseClick();
            case 20:
                return NumberButtonKt.defaultNumberClick();
            case 21:
                return NumberButtonKt.defaultNumberLongClick();
            case 22:
                return NumberViewKt.defaultNumberClick();
            case 23:
                return NumberViewKt.defaultNumberLongClick();
            case 24:
                return NumberViewKt.defaultSelect();
            case 25:
                return NumberViewKt.defaultClear();
            case 26:
                return NumberViewKt.defaultFocus();
            case 27:
                return NumberViewKt.defaultDone();
            case 28:
                return TableSelectNumberViewKt.defaultNumberSelect();
            // Index 29 and any other unmatched value, negative ones included, yield the ticket
            // click default.
            default:
                return TicketItemViewKt.defaultTicketClick();
        }
    }
}
