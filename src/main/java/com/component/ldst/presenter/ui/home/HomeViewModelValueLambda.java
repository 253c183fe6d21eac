/*
 * Binds a HomeViewModel to a one-argument function object. invoke casts its argument to the type
 * the chosen HomeScreenKt handler expects and passes it along with the view model. The id decides
 * both the handler and the cast: ids 0, 1, 4 and the default unbox an Integer, and id 2 takes a
 * List. Ids 3, 5, 6, 7 and 8 take a PlayMode, DoubleOdd, InputNumberType, LotteryDetail and
 * SubLotteryCategory.
 */
package com.component.ldst.presenter.ui.home;

import com.component.ldst.data.model.PlayMode;
import com.component.ldst.presenter.ui.home.model.DoubleOdd;
import com.component.ldst.presenter.ui.home.model.InputNumberType;
import com.component.ldst.presenter.ui.home.model.LotteryDetail;
import com.component.ldst.presenter.ui.home.model.SubLotteryCategory;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class HomeViewModelValueLambda implements Function1 {
    // Selects which action the call is forwarded to.
    public final int id;
    public final HomeViewModel viewModel;

    public HomeViewModelValueLambda(HomeViewModel viewModel, int id) {
        this.id = id;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Because the cast depends on id, each caller must pair its id with a matching argument.
        // For example, passing a PlayMode to id 1 throws ClassCastException, and a null Integer
        // throws NullPointerException on unboxing.
        switch (this.id) {
            case 0:
                return HomeScreenKt.clearNumber(this.viewModel, ((Integer) obj).intValue());
            case 1:
                return HomeScreenKt.addNumber(this.viewModel, ((Integer) obj).intValue());
            case 2:
                return HomeScreenKt.addNumbers(this.viewModel, (List) obj);
            case 3:
                return HomeScreenKt.selectPlayMode(this.viewModel, (PlayMode) obj);
            case 4:
                return HomeScreenKt.clearAllSpecial(this.viewModel, ((Integer) obj).intValue());
            case 5:
                return HomeScreenKt.selectDoubleOdd(this.viewModel, (DoubleOdd) obj);
            case 6:
                return HomeScreenKt.selectInputNumber(this.viewModel, (InputNumberType) obj);
            case 7:
                return HomeScreenKt.selectLotteryType(this.viewModel, (LotteryDetail) obj);
            case 8:
                return HomeScreenKt.selectSubCategory(this.viewModel, (SubLotteryCategory) obj);
            // Ids 9 and above, and any negative id, all select a quick number from an Integer.
            default:
                return HomeScreenKt.selectQuickNumber(this.viewModel, ((Integer) obj).intValue());
        }
    }
}
