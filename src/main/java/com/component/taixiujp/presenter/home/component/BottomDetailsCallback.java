/*
 * Binds an id and two view models to a one-argument callback, and forwards each call with those
 * three values to one of three bottom-details handlers picked by the variant. Variant 0 takes a
 * chat string, 1 takes an index, and any other value takes an emoji item.
 */
package com.component.taixiujp.presenter.home.component;

import com.component.common.ui.bottomdetails.model.TipDisplayItem;
import com.component.taixiujp.presenter.home.HomeViewModel;

import kotlin.jvm.functions.Function1;

public final class BottomDetailsCallback implements Function1 {

    public final int variant;

    public final long id;

    public final HomeViewModel homeViewModel;

    public final BottomDetailsViewModel bottomDetailsViewModel;

    public BottomDetailsCallback(long id, HomeViewModel homeViewModel, BottomDetailsViewModel bottomDetailsViewModel, int variant) {
        this.variant = variant;
        this.id = id;
        this.homeViewModel = homeViewModel;
        this.bottomDetailsViewModel = bottomDetailsViewModel;
    }

    @Override
    public final Object invoke(Object p1) {
        int variant = this.variant;
        long id = this.id;
        HomeViewModel homeViewModel = this.homeViewModel;
        BottomDetailsViewModel bottomDetailsViewModel = this.bottomDetailsViewModel;
        // Each branch casts the argument to the type its handler needs, so a mismatched argument
        // throws ClassCastException. For variant 1, a null argument throws NullPointerException
        // when it is unboxed.
        switch (variant) {
            case 0:
                return BottomDetailsViewKt.onChatSent(id, homeViewModel, bottomDetailsViewModel, (String) p1);
            case 1:
                return BottomDetailsViewKt.onIndexSelected(id, homeViewModel, bottomDetailsViewModel, ((Integer) p1).intValue());
            default:
                return BottomDetailsViewKt.onEmojiSelected(id, homeViewModel, bottomDetailsViewModel, (TipDisplayItem) p1);
        }
    }
}
