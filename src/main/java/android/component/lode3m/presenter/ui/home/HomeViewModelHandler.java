/*
 * Adapts a one-argument callback to the home view model: invoke casts its single argument to the
 * type the index expects, then passes it with the view model to the matching send function. Each
 * index fixes both the action and the argument type, so the same class serves nine callbacks.
 */
package android.component.lode3m.presenter.ui.home;

import android.component.lode3m.presenter.ui.home.model.InputNumberType;
import android.component.lode3m.presenter.ui.home.model.LD3MLotteryDetail;
import android.component.lode3m.presenter.ui.region.model.City;

import java.util.List;

public final class HomeViewModelHandler implements kotlin.jvm.functions.Function1 {
    public final HomeViewModel viewModel;
    public final int index;

    public HomeViewModelHandler(HomeViewModel homeViewModel, int i) {
        this.index = i;
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Cases 0, 6 and 7 unbox an Integer and case 4 a Long, so a null argument there throws.
        // Index 8 and any other unlisted value fall to sendAddNumbers with a List.
        switch (index) {
            case 0: return HomeScreenKt.sendSelectQuickNumber(viewModel, ((Integer) obj).intValue());
            case 1: return HomeScreenKt.sendSelectInputNumber(viewModel, (InputNumberType) obj);
            case 2: return HomeScreenKt.sendSelectNumbers(viewModel, (List) obj);
            case 3: return HomeScreenKt.sendSelectCity(viewModel, (City) obj);
            case 4: return HomeScreenKt.sendSelectDate(viewModel, ((Long) obj).longValue());
            case 5: return HomeScreenKt.sendSelectLotteryType(viewModel, (LD3MLotteryDetail) obj);
            case 6: return HomeScreenKt.sendClearBall(viewModel, ((Integer) obj).intValue());
            case 7: return HomeScreenKt.sendAddNumber(viewModel, ((Integer) obj).intValue());
            default: return HomeScreenKt.sendAddNumbers(viewModel, (List) obj);
        }
    }
}
