/*
 * Stores an index, a title and a changed-flags word so one of seven item views can be restarted.
 * invoke forwards those three values, with the incoming Composer and Integer, to the function
 * chosen by variant. Every target shares one parameter list (int, String, int, Composer, int), so
 * the cases differ only in the function called.
 */
package com.component.baccarat.presenter.home.expandable_view;

import androidx.compose.runtime.Composer;

import com.component.mega655.presenter.ui.myticket.component.TicketStateContentKt;

// Recompose callback shared by several composables; variant picks the target.
public final class SummaryStateContent implements kotlin.jvm.functions.Function2 {
    public final int index;
    public final String title;
    public final int changedFlags;
    public final int variant;

    public SummaryStateContent(int i, String str, int i2, int i3) {
        this.index = i;
        this.title = str;
        this.changedFlags = i2;
        this.variant = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variants 0 to 5 each map to their own case; 6 and any unmatched value go to
        // recomposeTicketStateLabel.
        switch (this.variant) {
            case 0:
                return SummaryHistoryBeViewKt.invokeBeHistoryCalculateItemView(this.index, this.title, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return com.component.baucua.presenter.ui.bottomdetails.components.SummaryHistoryBeViewKt.renderBeHistoryRatioItemView(this.index, this.title, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return com.component.xocdia.presenter.ui.home.expandable_view.SummaryHistoryBeViewKt.invokeBeHistoryRatioItemViewUpdate(this.index, this.title, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return com.component.xocdiajp.presenter.ui.home.expandable_view.SummaryHistoryBeViewKt.rerenderBeHistoryRatioItemView(this.index, this.title, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return TicketStateContentKt.recomposeTicketStateContent(this.index, this.title, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return TicketStateContentKt.recomposeTicketStateItem(this.index, this.title, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return TicketStateContentKt.recomposeTicketStateLabel(this.index, this.title, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Sets the same fields, but index and title are swapped in the parameter list. For example,
     * new SummaryStateContent("A", 2, 5, 4) stores title "A", index 2, changedFlags 5 and variant
     * 4, which routes to recomposeTicketStateContent.
     */
    public SummaryStateContent(String str, int i, int i2, int i3) {
        this.variant = i3;
        this.title = str;
        this.index = i;
        this.changedFlags = i2;
    }
}
