/*
 * Passes chat input from the bottom details view to sendChatMessage, sendEmoji or sendTip in
 * BottomDetailsViewKt. invoke casts its argument to the type for the selector and passes it after
 * the captured tick id and both view models.
 */
package com.component.rongho.presenter.home.expandable_view;

import com.component.common.ui.bottomdetails.model.TipDisplayItem;
import com.component.rongho.presenter.home.HomeViewModel;

import kotlin.jvm.functions.Function1;

// One-argument callback for the bottom details chat actions; the selector picks the action.
public final class BottomDetailsFunctionSwitch implements Function1 {
    public final int selector;
    /**
     * Captured once, and every branch passes tickId, viewModel and bottomViewModel first, in that
     * order.
     */
    public final long tickId;
    public final HomeViewModel viewModel;
    public final BottomDetailsViewModel bottomViewModel;

    public BottomDetailsFunctionSwitch(long tickId, HomeViewModel viewModel, BottomDetailsViewModel bottomViewModel, int selector) {
        this.selector = selector;
        this.tickId = tickId;
        this.viewModel = viewModel;
        this.bottomViewModel = bottomViewModel;
    }

    @Override
    public final Object invoke(final Object argument) {
        Object result = null;

        switch (this.selector) {
            case 0: {
                String message = (String) argument;

                result = BottomDetailsViewKt.sendChatMessage(tickId, viewModel, bottomViewModel, message);

                break;
            }
            case 1: {
                // Unboxing means a null argument throws NullPointerException here rather than
                // reaching sendEmoji.
                int index = (Integer) argument;

                result = BottomDetailsViewKt.sendEmoji(tickId, viewModel, bottomViewModel, index);

                break;
            }
            // Any selector other than 0 or 1, such as 2, calls sendTip and needs a TipDisplayItem
            // argument.
            default: {
                TipDisplayItem item = (TipDisplayItem) argument;

                result = BottomDetailsViewKt.sendTip(tickId, viewModel, bottomViewModel, item);

                break;
            }
        }

        return result;
    }
}
