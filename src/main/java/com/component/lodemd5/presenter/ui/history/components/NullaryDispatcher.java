/*
 * Maps an integer id, fixed at construction, to one argument-free call and returns whatever that
 * call returns. The targets are thirty distinct functions across the history filter, home,
 * placebe, result and root UI packages. The id is the only state, so one instance always reaches
 * the same target. Callers choose the behaviour by number, not by type.
 */
package com.component.lodemd5.presenter.ui.history.components;

import com.component.lodemd5.presenter.ui.home.HomeScreenKt;
import com.component.lodemd5.presenter.ui.home.placebe.ConfirmNumberBottomSheetContentKt;
import com.component.lodemd5.presenter.ui.home.placebe.ConfirmNumberDetailsViewKt;
import com.component.lodemd5.presenter.ui.home.placebe.beagain.BeAgainBottomSheetKt;
import com.component.lodemd5.presenter.ui.home.placebe.beagain.BeAgainViewKt;
import com.component.lodemd5.presenter.ui.home.placebe.confirmbe.ConfirmNumberBottomSheetKt;
import com.component.lodemd5.presenter.ui.result.components.ChainResultsAndMD5ViewKt;
import com.component.lodemd5.presenter.ui.result.components.ChooseRoundCodeViewKt;
import com.component.lodemd5.presenter.ui.result.components.ResultHelpBottomSheetKt;
import com.component.lodemd5.presenter.ui.result.components.SelectRoundBottomSheetKt;
import com.component.lodemd5.presenter.ui.root.LocalRootNavManagerKt;
import com.component.lodemd5.presenter.ui.root.RootNavGraphKt;
import com.component.lodemd5.presenter.ui.root.TabNavKt;
import com.component.lodemd5.presenter.ui.root.components.LDMD5HeaderKt;

import kotlin.jvm.functions.Function0;

public final class NullaryDispatcher implements Function0 {
    /**
     * Routing key read on every invoke. Ids 0 to 28 each have their own case. Any other value,
     * whether negative or above 28, reaches LDMD5HeaderKt.k.
     */
    public final int id;

    public NullaryDispatcher(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        // Ids are grouped by holder: 0 to 2 go to the history filter views, 3 to 5 to
        // HomeScreenKt, 6 to 16 to the placebe classes, 17 to 22 to result components, and 23
        // upward to root navigation and the header. For example, new
        // NullaryDispatcher(27).invoke() returns the result of TabNavKt.a(). Renumbering a case
        // silently redirects every instance built with the old number, so new targets need a fresh
        // id.
        switch (this.id) {
            case 0:
                return FilterStatusBottomSheetKt.b();
            case 1:
                return FilterStatusBottomSheetKt.d();
            case 2:
                return FilterStatusViewKt.f();
            case 3:
                return HomeScreenKt.R();
            case 4:
                return HomeScreenKt.j();
            case 5:
                return HomeScreenKt.B();
            case 6:
                return ConfirmNumberBottomSheetContentKt.e();
            case 7:
                return ConfirmNumberBottomSheetContentKt.x();
            case 8:
                return ConfirmNumberBottomSheetContentKt.q();
            case 9:
                return ConfirmNumberBottomSheetContentKt.g();
            case 10:
                return ConfirmNumberDetailsViewKt.c();
            case 11:
                return BeAgainBottomSheetKt.c();
            case 12:
                return BeAgainBottomSheetKt.h();
            case 13:
                return BeAgainBottomSheetKt.j();
            case 14:
                return BeAgainViewKt.d();
            case 15:
                return BeAgainViewKt.c();
            case 16:
                return ConfirmNumberBottomSheetKt.b();
            case 17:
                return ChainResultsAndMD5ViewKt.c();
            case 18:
                return ChooseRoundCodeViewKt.c();
            case 19:
                return ResultHelpBottomSheetKt.e();
            case 20:
                return ResultHelpBottomSheetKt.l();
            case 21:
                return SelectRoundBottomSheetKt.i();
            case 22:
                return SelectRoundBottomSheetKt.g();
            case 23:
                return LocalRootNavManagerKt.b();
            case 24:
                return LocalRootNavManagerKt.d();
            case 25:
                return LocalRootNavManagerKt.e();
            case 26:
                return RootNavGraphKt.c();
            case 27:
                return TabNavKt.a();
            case 28:
                return LDMD5HeaderKt.p();
            default:
                return LDMD5HeaderKt.k();
        }
    }
}
