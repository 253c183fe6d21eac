/*
 * A one-argument callback around a RootViewModel. Kind 0 casts the argument to GameType for
 * selectGameType; any other kind casts it to TabScreenAction for forwardTabAction. The argument's
 * type must therefore match the kind.
 */
package com.component.lodemd5.presenter.ui.root;

import com.component.lodemd5.data.model.GameType;

import kotlin.jvm.functions.Function1;

public final class RootTabActionHandler implements Function1 {
    public final int kind;

    public final RootViewModel viewModel;

    public RootTabActionHandler(RootViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = kind;
        switch (i) {
            case 0:
                return RootNavGraphKt$RootNavGraph$6.selectGameType(this.viewModel, (GameType) obj);
            default:
                return RootNavGraphKt.forwardTabAction(this.viewModel, (TabScreenAction) obj);
        }
    }
}
