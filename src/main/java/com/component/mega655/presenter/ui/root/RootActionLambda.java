package com.component.mega655.presenter.ui.root;

import com.component.mega655.presenter.ui.home.model.Game;

import kotlin.jvm.functions.Function1;

/**
 * One-argument lambda bound to the root view model; {@code classId} selects the tab action
 * handler or the history game handler.
 */
public final class RootActionLambda implements Function1 {
    public final int classId;
    public final RootViewModel viewModel;

    /**
     * classId comes from the caller. Only 0 has its own branch; every other value runs the history
     * game handler.
     */
    public RootActionLambda(RootViewModel rootViewModel, int classId) {
        this.classId = classId;
        this.viewModel = rootViewModel;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.classId) {
            case 0:
                // The argument must be a TabScreenAction here and a Game in the other branch, or
                // the cast throws ClassCastException.
                return RootNavGraphKt.dispatchTabAction(this.viewModel, (TabScreenAction) arg);
            default:
                return RootNavGraphKt.onHistoryGameChanged(this.viewModel, (Game) arg);
        }
    }
}
