/*
 * Routes one bottom-details UI event to a handler chosen by variant, passing the stored id and
 * both view models along with the event value. Variant 0 expects a String, 1 a boxed Integer that
 * is unboxed, and any other value a TipDisplayItem.
 */
package com.component.baccarat.presenter.home.expandable_view;

import com.component.baccarat.presenter.home.HomeViewModel;
import com.component.common.ui.bottomdetails.model.TipDisplayItem;

public final class BottomDetailsActionFunction implements kotlin.jvm.functions.Function1 {
    // Selects which bottom details action invoke() calls.
    public final int variant;

    public final long id;

    public final HomeViewModel homeViewModel;

    public final BottomDetailsViewModel bottomDetailsViewModel;

    public BottomDetailsActionFunction(long id, HomeViewModel homeViewModel, BottomDetailsViewModel bottomDetailsViewModel, int variant) {
        this.variant = variant;
        this.id = id;
        this.homeViewModel = homeViewModel;
        this.bottomDetailsViewModel = bottomDetailsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return BottomDetailsViewKt.onSendMessage(this.id, this.homeViewModel, this.bottomDetailsViewModel, (String) obj);
            case 1:
                // Unboxing here means a null argument throws NullPointerException before the
                // handler is reached.
                return BottomDetailsViewKt.onIndexSelected(this.id, this.homeViewModel, this.bottomDetailsViewModel, ((Integer)obj).intValue());
            // Every value other than 0 and 1 reaches the tip handler, so the argument must then be
            // a TipDisplayItem.
            default:
                return BottomDetailsViewKt.onTipSelected(this.id, this.homeViewModel, this.bottomDetailsViewModel, (TipDisplayItem) obj);
        }
    }
}
