/*
 * Adapts one ValueCallback to one of two RootViewModel actions, chosen by index. Index 0 casts the
 * argument to TabScreenAction and forwards it to sendTabAction; any other index casts it to Game
 * and forwards it to onHistoryChanged.
 */
package com.component.mega645.presenter.ui.root;

public final class RootActionHandler implements functions.ValueCallback {

    // 0: tab action, otherwise game selection
    public final int index;
    public final com.component.mega645.presenter.ui.root.RootViewModel viewModel;

    public RootActionHandler(com.component.mega645.presenter.ui.root.RootViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }


    @Override
    public Object invoke(Object p1) {
        // The caller must pass an argument whose type matches index; a mismatched type fails with
        // ClassCastException at the cast.
        switch (index) {
            case 0: return com.component.mega645.presenter.ui.root.RootNavGraphKt.sendTabAction(viewModel, (TabScreenAction)p1);
            default: return com.component.mega645.presenter.ui.root.RootNavGraphKt.onHistoryChanged(viewModel, (com.component.mega645.presenter.ui.home.model.Game)p1);
        }
    }
}
