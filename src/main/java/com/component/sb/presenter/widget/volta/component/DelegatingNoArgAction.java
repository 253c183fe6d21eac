/*
 * Wraps a no-argument function so that, when invoked, it is handed to one of two runners chosen by
 * caseIndex: 0 goes to runAction, and any other index goes to runSuccessAction.
 */
package com.component.sb.presenter.widget.volta.component;

import kotlin.jvm.functions.Function0;

public final class DelegatingNoArgAction implements Function0 {
    public final int caseIndex;
    public final Function0 inner;

    public DelegatingNoArgAction(int i, Function0 nodeFactory) {
        this.caseIndex = i;
        this.inner = nodeFactory;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Passed to the runner, not called here.
        Function0 nodeFactory = this.inner;
        switch (this.caseIndex) {
            case 0:
                return VoltaBSlipComponentKt$VoltaBSlipComponent$6.runAction(nodeFactory);
            default:
                return VoltaBSlipComponentKt$VoltaBSuccessView$2.runSuccessAction(nodeFactory);
        }
    }
}
