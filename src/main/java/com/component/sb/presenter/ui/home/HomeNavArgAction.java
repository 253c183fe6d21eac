/*
 * One-argument callback whose target is cast per case index. Indices 0 to 3 treat it as a
 * HomeViewModel and forward the argument to a home-screen handler. Any other index treats it as a
 * NavController and passes it with the incoming NavOptionsBuilder to applyHomeNavOptions.
 */
package com.component.sb.presenter.ui.home;

import androidx.navigation.NavController;
import androidx.navigation.NavOptionsBuilder;

import com.component.sb.data.model.match.EventNav;
import com.component.sb.presenter.ui.match.model.MatchDetailNav;

import kotlin.jvm.functions.Function1;

public final class HomeNavArgAction implements Function1 {
    public final int caseIndex;
    public final Object target;

    public HomeNavArgAction(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                return HomeScreenKt$HomeScreen$2.onPLStateChanged((HomeViewModel) this.target, (Boolean) obj);
            case 1:
                return HomeScreenKt$HomeScreen$2.onMatchDetailClick((HomeViewModel) this.target, (MatchDetailNav) obj);
            case 2:
                return HomeScreenKt$HomeScreen$2.onMatchNotificationClick((HomeViewModel) this.target, (EventNav) obj);
            case 3:
                // The argument is cast to Integer without unboxing, so a null value reaches the
                // handler as null.
                return HomeScreenKt$HomeScreen$2.onTimeRangeClick((HomeViewModel) this.target, (Integer) obj);
            default:
                return HomeNavKt.applyHomeNavOptions((NavController) this.target, (NavOptionsBuilder) obj);
        }
    }
}
