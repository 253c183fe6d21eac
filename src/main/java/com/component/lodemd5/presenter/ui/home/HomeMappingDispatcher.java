/*
 * Turns one argument into a result. It casts the argument to the type its target expects and hands
 * it to one of thirty single-argument functions in the home, placebe, result and round-choice
 * code. The id given at construction picks the function. No other state is held, so an instance
 * always routes to the same target and keeps no memory between calls.
 */
package com.component.lodemd5.presenter.ui.home;

import androidx.compose.animation.AnimatedContentTransitionScope;

import com.component.lodemd5.data.model.Round;
import com.component.lodemd5.presenter.ui.history.model.TicketDisplayItem;
import com.component.lodemd5.presenter.ui.home.model.BeNumber;
import com.component.lodemd5.presenter.ui.home.model.DoubleOdd;
import com.component.lodemd5.presenter.ui.home.placebe.ConfirmNumberBottomSheetContentKt;
import com.component.lodemd5.presenter.ui.home.placebe.ConfirmNumberDetailsViewKt;
import com.component.lodemd5.presenter.ui.home.placebe.PickedNumberViewKt;
import com.component.lodemd5.presenter.ui.home.placebe.PickedSubCategoryViewKt;
import com.component.lodemd5.presenter.ui.home.placebe.beagain.BeAgainBottomSheetKt;
import com.component.lodemd5.presenter.ui.home.placebe.beagain.BeAgainViewKt;
import com.component.lodemd5.presenter.ui.result.ResultScreenKt;
import com.component.lodemd5.presenter.ui.result.components.ChooseRoundCodeViewKt;
import com.component.lodemd5.presenter.ui.result.model.NumberType;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class HomeMappingDispatcher implements Function1 {
    /**
     * Fixed routing key. Values 0 to 28 name explicit cases. Every other value reaches
     * ChooseRoundCodeViewKt.f, which expects a Round.
     */
    public final int id;

    public HomeMappingDispatcher(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each case casts without unboxing, so a null argument reaches the target unchanged. A
        // value of the wrong type throws ClassCastException before any call; for example, id 6
        // given an Integer fails at the String cast. Callers must pair each id with the type its
        // case casts to.
        switch (this.id) {
            case 0:
                return HomeScreenKt.h((Integer) obj);
            case 1:
                return HomeScreenKt.e((List) obj);
            case 2:
                return HomeScreenKt.s((Integer) obj);
            case 3:
                return HomeScreenKt.I((Integer) obj);
            case 4:
                return ConfirmNumberBottomSheetContentKt.t((Integer) obj);
            case 5:
                return ConfirmNumberBottomSheetContentKt.v((DoubleOdd) obj);
            case 6:
                return ConfirmNumberBottomSheetContentKt.d((String) obj);
            case 7:
                return ConfirmNumberBottomSheetContentKt.s((BeNumber) obj);
            case 8:
                return ConfirmNumberBottomSheetContentKt.k((String) obj);
            case 9:
                return ConfirmNumberBottomSheetContentKt.p((String) obj);
            case 10:
                return ConfirmNumberBottomSheetContentKt.A((Integer) obj);
            case 11:
                return ConfirmNumberBottomSheetContentKt.n((DoubleOdd) obj);
            case 12:
                return ConfirmNumberBottomSheetContentKt.u((String) obj);
            case 13:
                return ConfirmNumberBottomSheetContentKt.z((String) obj);
            case 14:
                return ConfirmNumberBottomSheetContentKt.a((BeNumber) obj);
            case 15:
                // The only case that receives a Compose AnimatedContentTransitionScope rather than
                // a plain data value.
                return ConfirmNumberBottomSheetContentKt.w((AnimatedContentTransitionScope) obj);
            case 16:
                return ConfirmNumberBottomSheetContentKt.E((String) obj);
            case 17:
                return ConfirmNumberDetailsViewKt.e((String) obj);
            case 18:
                return PickedNumberViewKt.c((Integer) obj);
            case 19:
                return PickedSubCategoryViewKt.e((DoubleOdd) obj);
            case 20:
                return PickedSubCategoryViewKt.d((Integer) obj);
            case 21:
                return PickedSubCategoryViewKt.b((DoubleOdd) obj);
            case 22:
                return BeAgainBottomSheetKt.g((TicketDisplayItem) obj);
            case 23:
                return BeAgainViewKt.a((TicketDisplayItem) obj);
            case 24:
                return ResultScreenKt.m((String) obj);
            case 25:
                return ResultScreenKt.q((String) obj);
            case 26:
                // Id 26 and the default case both take a Round but reach different functions,
                // ResultScreenKt.r and ChooseRoundCodeViewKt.f. Swapping those ids therefore
                // raises no cast error and simply calls the other function.
                return ResultScreenKt.r((Round) obj);
            case 27:
                return ResultScreenKt.s((NumberType) obj);
            case 28:
                // The Boolean stays boxed here, so null is accepted, unlike in the unboxing
                // dispatchers.
                return ResultScreenKt.e((Boolean) obj);
            default:
                return ChooseRoundCodeViewKt.f((Round) obj);
        }
    }
}
