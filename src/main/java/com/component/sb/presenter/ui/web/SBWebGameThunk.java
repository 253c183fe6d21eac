package com.component.sb.presenter.ui.web;

import com.google.accompanist.systemuicontroller.SystemUiController;

import kd.NodeFactory;

/**
 * One class serves several no-argument callbacks. The selector picks the action, and target is the
 * object that action needs.
 */
public final class SBWebGameThunk implements NodeFactory {
    public final int selector;
    public final Object target;

    public SBWebGameThunk(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    // Dispatches to the lambda body chosen by the selector.
    @Override
    public final Object invoke() {
        // Selectors 0–5 cast target to NodeFactory. Any other value falls to default, which needs
        // a SystemUiController target, so a mismatched selector and target throws
        // ClassCastException.
        switch (this.selector) {
            case 0:
                return SBWebGameScreenKt.onCloseClick((NodeFactory) this.target);
            case 1:
                return SBWebGameScreenKt.onBackClick((NodeFactory) this.target);
            case 2:
                return SBWebGameScreenKt.onDismissRequest((NodeFactory) this.target);
            case 3:
                return SBWebGameScreenKt.onConfirmClick((NodeFactory) this.target);
            case 4:
                return SBWebGameScreenKt.onExitClick((NodeFactory) this.target);
            case 5:
                return SBWebGameScreenKt.onReloadClick((NodeFactory) this.target);
            default:
                return SBWebGameActivity$onCreate$1.updateSystemBars((SystemUiController) this.target);
        }
    }
}
