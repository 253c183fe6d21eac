/*
 * Pairs a HomeViewModel with an id. Each single argument is cast or unboxed to the type its case
 * needs, then forwarded with that view model to one of ten HomeScreenKt functions. The id alone
 * decides the target and stays fixed for the life of the instance.
 */
package com.component.lodemd5.presenter.ui.home;

import com.component.lodemd5.data.model.PlayMode;
import com.component.lodemd5.presenter.ui.home.model.DoubleOdd;
import com.component.lodemd5.presenter.ui.home.model.InputNumberType;
import com.component.lodemd5.presenter.ui.home.model.LDMD5LotteryDetail;
import com.component.lodemd5.presenter.ui.home.model.SubLotteryCategory;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class HomeUnaryDispatcher implements Function1 {
    public final int id;
    public final HomeViewModel homeViewModel;

    public HomeUnaryDispatcher(HomeViewModel homeViewModel, int i) {
        this.id = i;
        this.homeViewModel = homeViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The Integer cases (1, 2, 4 and default) unbox, so null throws NullPointerException
        // there. The object cases (PlayMode, List, DoubleOdd, InputNumberType, LDMD5LotteryDetail,
        // SubLotteryCategory) pass null through. Any id outside 0 to 8 calls HomeScreenKt.k with
        // an int.
        switch (this.id) {
            case 0:
                return HomeScreenKt.r(this.homeViewModel, (PlayMode) obj);
            case 1:
                return HomeScreenKt.b(this.homeViewModel, ((Integer) obj).intValue());
            case 2:
                return HomeScreenKt.p(this.homeViewModel, ((Integer) obj).intValue());
            case 3:
                return HomeScreenKt.v(this.homeViewModel, (List) obj);
            case 4:
                return HomeScreenKt.f(this.homeViewModel, ((Integer) obj).intValue());
            case 5:
                return HomeScreenKt.q(this.homeViewModel, (DoubleOdd) obj);
            case 6:
                return HomeScreenKt.a(this.homeViewModel, (InputNumberType) obj);
            case 7:
                return HomeScreenKt.M(this.homeViewModel, (LDMD5LotteryDetail) obj);
            case 8:
                return HomeScreenKt.m(this.homeViewModel, (SubLotteryCategory) obj);
            default:
                return HomeScreenKt.k(this.homeViewModel, ((Integer) obj).intValue());
        }
    }
}
