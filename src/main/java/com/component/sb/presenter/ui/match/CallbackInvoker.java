package com.component.sb.presenter.ui.match;

import functions.NodeFactory;

public final class CallbackInvoker implements NodeFactory {
    public final int kind;

    public final Object target;

    public CallbackInvoker(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // functions.NodeFactory
    public final Object invoke() {
        // For kind 0, target must be a MatchDetailActivity; any other kind needs a NodeFactory, or
        // the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                return MatchDetailActivity$onCreate$1$1$1$1.enterPipAction$lambda$0((MatchDetailActivity) this.target);
            default:
                return PLBottomViewKt$PLBottomView$4.runOnClick$lambda$0((NodeFactory) this.target);
        }
    }
}
