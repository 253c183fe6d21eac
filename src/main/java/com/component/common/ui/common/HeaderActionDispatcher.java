/*
 * Zero-argument action that, when invoked, runs one of nineteen functions chosen by mode. Each
 * receives the same MutableState and Function1 callback. The targets open or close sheets and
 * menus in several screens, report a chip offset, toggle a switch or toggle a favorite. The
 * dispatcher adds no logic of its own and returns whatever the target returns.
 */
package com.component.common.ui.common;

import androidx.compose.runtime.MutableState;

import com.component.ldst.presenter.ui.history.components.FilterStatusViewKt;
import com.component.ldst.presenter.ui.home.HomeScreenKt;
import com.component.ldst.presenter.ui.statistic.components.ChoosePeriodViewKt;
import com.component.sb.presenter.ui.common.SwitchKt;
import com.component.sb.presenter.ui.league.v2.LeagueHeaderKt;

public final class HeaderActionDispatcher implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final kotlin.jvm.functions.Function1 callback;
    public final MutableState state;

    /**
     * Arguments arrive as mode, state, callback, which differs from the field order. Since invoke
     * reads only final fields, one instance can be invoked any number of times with the same
     * targets.
     */
    public HeaderActionDispatcher(int i, MutableState mutableState, kotlin.jvm.functions.Function1 valueCallback) {
        this.mode = i;
        this.callback = valueCallback;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // Modes 0 to 17 each name one target. Every other value, including negatives, runs the
        // league-header favorite toggle.
        switch (mode) {
            case 0:
                kotlin.jvm.functions.Function1 valueCallback = this.callback;
                return ChipsAndBeViewKt.reportChipOffset(state, valueCallback);
            case 1:
                kotlin.jvm.functions.Function1 valueCallback2 = this.callback;
                // Modes 1 and 2 open and close one filter-status sheet, and 9 and 10 do the same
                // in another package. The home screens (3 to 6 and 11 to 14) and period choosers
                // (7 to 8 and 15 to 16) follow the same open/close pairing.
                return FilterStatusViewKt.showFilterStatusSheet(state, valueCallback2);
            case 2:
                kotlin.jvm.functions.Function1 valueCallback3 = this.callback;
                return FilterStatusViewKt.hideFilterStatusSheet(state, valueCallback3);
            case 3:
                kotlin.jvm.functions.Function1 valueCallback4 = this.callback;
                // Modes 3 to 6 open the confirm sheet, open and close the be-again sheet, then
                // close the confirm sheet, so open and close for one sheet are not adjacent.
                return HomeScreenKt.openConfirmSheet(state, valueCallback4);
            case 4:
                kotlin.jvm.functions.Function1 valueCallback5 = this.callback;
                return HomeScreenKt.openBeAgainSheet(state, valueCallback5);
            case 5:
                kotlin.jvm.functions.Function1 valueCallback6 = this.callback;
                return HomeScreenKt.closeBeAgainSheet(state, valueCallback6);
            case 6:
                kotlin.jvm.functions.Function1 valueCallback7 = this.callback;
                return HomeScreenKt.closeConfirmSheet(state, valueCallback7);
            case 7:
                kotlin.jvm.functions.Function1 valueCallback8 = this.callback;
                return ChoosePeriodViewKt.openPeriodMenu(state, valueCallback8);
            case 8:
                kotlin.jvm.functions.Function1 valueCallback9 = this.callback;
                return ChoosePeriodViewKt.closePeriodMenu(state, valueCallback9);
            case 9:
                kotlin.jvm.functions.Function1 valueCallback10 = this.callback;
                // Written with its full package because this class shares its simple name with the
                // imported FilterStatusViewKt. The same applies to the HomeScreenKt and
                // ChoosePeriodViewKt calls below.
                return com.component.lodemd5.presenter.ui.history.components.FilterStatusViewKt.onOpenSheet(state, valueCallback10);
            case 10:
                kotlin.jvm.functions.Function1 valueCallback11 = this.callback;
                return com.component.lodemd5.presenter.ui.history.components.FilterStatusViewKt.onCloseSheet(state, valueCallback11);
            case 11:
                kotlin.jvm.functions.Function1 valueCallback12 = this.callback;
                return com.component.lodemd5.presenter.ui.home.HomeScreenKt.showSheetAndNotify(state, valueCallback12);
            case 12:
                kotlin.jvm.functions.Function1 valueCallback13 = this.callback;
                return com.component.lodemd5.presenter.ui.home.HomeScreenKt.showSheetAndInvoke(state, valueCallback13);
            case 13:
                kotlin.jvm.functions.Function1 valueCallback14 = this.callback;
                return com.component.lodemd5.presenter.ui.home.HomeScreenKt.hideSheetAndNotify(state, valueCallback14);
            case 14:
                kotlin.jvm.functions.Function1 valueCallback15 = this.callback;
                return com.component.lodemd5.presenter.ui.home.HomeScreenKt.hideSheetAndInvoke(state, valueCallback15);
            case 15:
                kotlin.jvm.functions.Function1 valueCallback16 = this.callback;
                return com.component.lodemd5.presenter.ui.statistic.components.ChoosePeriodViewKt.showSheet(state, valueCallback16);
            case 16:
                kotlin.jvm.functions.Function1 valueCallback17 = this.callback;
                return com.component.lodemd5.presenter.ui.statistic.components.ChoosePeriodViewKt.dismissSheet(state, valueCallback17);
            case 17:
                kotlin.jvm.functions.Function1 valueCallback18 = this.callback;
                // Mode 17 is the only switch target.
                return SwitchKt.toggleAndNotify(state, valueCallback18);
            default:
                kotlin.jvm.functions.Function1 valueCallback19 = this.callback;
                return LeagueHeaderKt.toggleFavoriteAndNotify(state, valueCallback19);
        }
    }
}
