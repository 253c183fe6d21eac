/*
 * A one-argument function that takes a BeType and passes it, together with a stored callback, to
 * one of seven XDWidgetListBeViewKt helpers chosen by caseId.
 */
package com.component.xocdia.presenter.ui.widget;

import com.component.xocdia.data.model.BeType;

import kotlin.jvm.functions.Function1;

/** One-argument lambda taking a bet type; the body is picked by {@code caseId}. */
public final class BeTypeMapper implements Function1 {
    public final int caseId;
    public final Function1 onSelect;

    public BeTypeMapper(Function1 onSelect, int caseId) {
        this.caseId = caseId;
        this.onSelect = onSelect;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        // Ids 0 to 5 each have their own helper, and any other id reaches selectEvenBe. The
        // argument is cast to BeType, so any other type throws ClassCastException. The callback is
        // passed on exactly as it was stored.
        switch (this.caseId) {
            case 0:
                return XDWidgetListBeViewKt.setFourRedSelected(this.onSelect, (BeType) arg);
            case 1:
                return XDWidgetListBeViewKt.toHexString(this.onSelect, (BeType) arg);
            case 2:
                return XDWidgetListBeViewKt.getOneRedSelected(this.onSelect, (BeType) arg);
            case 3:
                return XDWidgetListBeViewKt.getFourRedSelected(this.onSelect, (BeType) arg);
            case 4:
                return XDWidgetListBeViewKt.getThreeRedSelected(this.onSelect, (BeType) arg);
            case 5:
                return XDWidgetListBeViewKt.setZeroRedSelected(this.onSelect, (BeType) arg);
            default:
                return XDWidgetListBeViewKt.selectEvenBe(this.onSelect, (BeType) arg);
        }
    }
}
