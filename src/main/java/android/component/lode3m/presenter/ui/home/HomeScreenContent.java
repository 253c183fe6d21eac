/*
 * Holds the home screen's view models, a string and two integers, and replays them into one of two
 * home-screen recompose functions when Compose calls it with a Composer and an integer. The index
 * chosen at construction decides which function runs.
 */
package android.component.lode3m.presenter.ui.home;

import android.component.lode3m.presenter.ui.root.RootViewModel;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class HomeScreenContent implements Function2 {
    public final HomeViewModel viewModel;
    public final RootViewModel rootViewModel;
    public final String str;
    public final int firstArg;
    public final int secondArg;
    public final int index;

    public HomeScreenContent(HomeViewModel homeViewModel, RootViewModel rootViewModel, String str, int p3, int p4, int i) {
        this.index = i;
        this.viewModel = homeViewModel;
        this.rootViewModel = rootViewModel;
        this.str = str;
        this.firstArg = p3;
        this.secondArg = p4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (index) {
            // obj must be a Composer and obj2 an Integer; a null or other type fails with an
            // exception from the cast or unboxing.
            case 0: return HomeScreenKt.recomposeHomeScreenWithDefaults(viewModel, rootViewModel, str, firstArg, secondArg, (Composer) obj, ((Integer) obj2).intValue());
            default: return HomeScreenKt.recomposeHomeScreen(viewModel, rootViewModel, str, firstArg, secondArg, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
