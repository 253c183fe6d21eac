/*
 * A no-argument callback bound to a RootViewModel and a MutableState. With id 0 it calls
 * applyRootState, and with any other id restoreRootState, passing both captured values unchanged.
 */
package com.component.sb.presenter.ui.root;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class RootStateSupplier implements Function0 {
    public final int id;
    public final RootViewModel viewModel;
    public final MutableState rootNavController;

    public RootStateSupplier(RootViewModel viewModel, MutableState rootNavController, int id) {
        this.id = id;
        this.viewModel = viewModel;
        this.rootNavController = rootNavController;
    }

    @Override
    public final Object invoke() {
        // Both branches share the same two inputs, so only the id decides whether state is applied
        // or restored.
        switch (this.id) {
            case 0:
                return RootNavGraphKt.applyRootState(this.viewModel, this.rootNavController);
            default:
                return RootNavGraphKt.restoreRootState(this.viewModel, this.rootNavController);
        }
    }
}
