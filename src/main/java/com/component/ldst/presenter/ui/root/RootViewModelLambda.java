/*
 * Routes one-argument events from the root screens to the captured RootViewModel. Index 0 casts
 * its argument to a GameType selection, and any other index casts it to a TabScreenAction; the
 * value then goes, with the view model, to the matching handler.
 */
package com.component.ldst.presenter.ui.root;

import com.component.ldst.data.model.GameType;

import kotlin.jvm.functions.Function1;

// Merged one-argument lambda bodies capturing the view model, selected by index.
public final  class RootViewModelLambda implements Function1 {


    public final  RootViewModel viewModel;
    public final int index;

    public  RootViewModelLambda(RootViewModel viewModel, int i) {
        index = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (index) {
            case 0:
                return RootNavGraphKt$RootNavGraph$6.onGameTypeSelected(viewModel, (GameType) obj);
            default:
                return RootNavGraphKt.onTabScreenAction(viewModel, (TabScreenAction) obj);

        }

    }
}
