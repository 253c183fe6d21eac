/*
 * Wraps one of five home-screen view-model actions in a no-argument function, so a caller can hold
 * it as a plain callback. The index chosen at construction picks the action each time invoke runs.
 */
package android.component.lode3m.presenter.ui.home;

public final class HomeScreenAction2 implements kotlin.jvm.functions.Function0 {
    public final HomeViewModel viewModel;
    public final int index;

    public HomeScreenAction2(HomeViewModel homeViewModel, int i) {
        this.index = i;
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invoke() {
        // Index 4 and any value outside 0 to 3 reach the default branch, sendRemoveAllNumbers.
        switch (index) {
            case 0: return HomeScreenKt.sendRefreshData(viewModel);
            case 1: return HomeScreenKt.sendDismissQuickSelectDialog(viewModel);
            case 2: return HomeScreenKt.sendRandomSelection(viewModel);
            case 3: return HomeScreenKt.sendClearAllNumbers(viewModel);
            default: return HomeScreenKt.sendRemoveAllNumbers(viewModel);
        }
    }
}
