package com.component.sb.presenter.widget.volta.component;

import kd.a_2;

public final class DelegatingNoArgAction implements a_2 {
    public final int caseIndex;
    public final a_2 inner;

    public DelegatingNoArgAction(int i, a_2 nodeFactory) {
        this.caseIndex = i;
        this.inner = nodeFactory;
    }

    @Override // kd.a_2
    public final Object invoke() {
        a_2 nodeFactory = this.inner;
        // Index 0 calls runAction with inner. Every other index goes to runSuccessAction, so an
        // unknown index does not fail here.
        switch (this.caseIndex) {
            case 0:
                return VoltaBSlipComponentKt$VoltaBSlipComponent$6.runAction(nodeFactory);
            default:
                return VoltaBSlipComponentKt$VoltaBSuccessView$2.runSuccessAction(nodeFactory);
        }
    }
}
