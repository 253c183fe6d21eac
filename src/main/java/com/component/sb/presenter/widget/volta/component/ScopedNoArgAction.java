/*
 * Forwards a captured object and a no-argument function to one of two helpers chosen by caseIndex:
 * 0 casts the object to CoroutineScope for launchInScope, and any other value casts it to
 * VoltaBSlipViewModel for performAction.
 */
package com.component.sb.presenter.widget.volta.component;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class ScopedNoArgAction implements Function0 {
    public final Function0 action;
    public final int caseIndex;
    /**
     * A mismatched type here throws ClassCastException in invoke.
     */
    public final Object captured;

    public ScopedNoArgAction(Object obj, Function0 nodeFactory, int i) {
        this.caseIndex = i;
        this.captured = obj;
        this.action = nodeFactory;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object obj = this.captured;
        Function0 nodeFactory = this.action;
        switch (this.caseIndex) {
            case 0:
                return VoltaBSlipComponentKt$VoltaBSlipComponent$6.launchInScope((CoroutineScope) obj, nodeFactory);
            default:
                return VoltaBSlipComponentKt.performAction((VoltaBSlipViewModel) obj, nodeFactory);
        }
    }
}
