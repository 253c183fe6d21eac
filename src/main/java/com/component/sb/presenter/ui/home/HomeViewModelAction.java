/*
 * Zero-argument callback holding a BaseViewModel typed loosely enough to carry either a
 * HomeViewModel or a RootViewModel. Indices 0 to 2 cast it to HomeViewModel for the search, back
 * and favorite handlers. Any other index casts it to RootViewModel for onSignInRequested, so the
 * caller must supply the matching subtype or the cast fails when invoked.
 */
package com.component.sb.presenter.ui.home;

import com.component.sb.presenter.ui.root.RootViewModel;

import kotlin.jvm.functions.Function0;

import app.viewmodel.BaseViewModel;

public final class HomeViewModelAction implements Function0 {
    public final int caseIndex;
    public final BaseViewModel viewModel;

    public HomeViewModelAction(BaseViewModel baseViewModel, int i) {
        this.caseIndex = i;
        this.viewModel = baseViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return HomeScreenKt$HomeScreen$2.onSearchClick((HomeViewModel) this.viewModel);
            case 1:
                return HomeScreenKt$HomeScreen$2.onBackClick((HomeViewModel) this.viewModel);
            case 2:
                return HomeScreenKt$HomeScreen$2.onFavoriteClick((HomeViewModel) this.viewModel);
            default:
                return HomeScreenKt.onSignInRequested((RootViewModel) this.viewModel);
        }
    }
}
