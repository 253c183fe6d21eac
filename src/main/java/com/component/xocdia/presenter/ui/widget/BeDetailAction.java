/*
 * A no-argument function holding a selection callback and a BeDetail. On invoke it hands both to
 * one of two XDWidgetListBeViewKt helpers and returns that helper's result.
 */
package com.component.xocdia.presenter.ui.widget;

import com.component.xocdia.presenter.ui.home.fixed_view.model.BeDetail;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Zero-argument lambda over a selection callback and a bet detail; the body is picked by {@code caseId}. */
public final class BeDetailAction implements Function0 {
    public final int caseId;
    public final Function1 onSelect;
    public final BeDetail beDetail;

    public BeDetailAction(Function1 onSelect, BeDetail beDetail, int caseId) {
        this.caseId = caseId;
        this.onSelect = onSelect;
        this.beDetail = beDetail;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // caseId 0 calls selectLowerSet and every other value calls selectHigherSet. The callback
        // and the detail are fixed at construction and reused on each call.
        switch (this.caseId) {
            case 0:
                return XDWidgetListBeViewKt.selectLowerSet(this.onSelect, this.beDetail);
            default:
                return XDWidgetListBeViewKt.selectHigherSet(this.onSelect, this.beDetail);
        }
    }
}
