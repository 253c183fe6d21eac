/*
 * A one-argument callback over a captured RootViewModel. Id 0 forwards a TopBarAction to
 * onTopBarAction, id 1 a NavGraphBuilder to buildNavGraph, and any other id a TabScreenAction to
 * onTabScreenAction.
 */
package com.component.sb.presenter.ui.root;

import androidx.navigation.NavGraphBuilder;

import com.component.sb.presenter.components.topbar.TopBarAction;

import kotlin.jvm.functions.Function1;

public final class RootTopBarHandler implements Function1 {
    public final int id;
    public final RootViewModel viewModel;

    public RootTopBarHandler(RootViewModel viewModel, int id) {
        this.id = id;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast by id alone, so passing, say, a TopBarAction with id 1 throws
        // ClassCastException.
        switch (this.id) {
            case 0:
                return RootNavGraphKt$RootNavGraph$4.onTopBarAction(this.viewModel, (TopBarAction) obj);
            case 1:
                return RootNavGraphKt$RootNavGraph$4$1$4$1.buildNavGraph(this.viewModel, (NavGraphBuilder) obj);
            default:
                return RootNavGraphKt.onTabScreenAction(this.viewModel, (TabScreenAction) obj);
        }
    }
}
