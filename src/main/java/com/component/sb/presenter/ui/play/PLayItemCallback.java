/*
 * One callback class serves two item actions on the play screen, and $id chooses which one runs
 * against the stored view model.
 */
package com.component.sb.presenter.ui.play;

import com.component.sb.presenter.ui.play.model.PLItemDisplay;

import kotlin.jvm.functions.Function1;

public final class PLayItemCallback implements Function1 {
    public final int $id;
    public final PLViewModel viewModel;

    public PLayItemCallback(PLViewModel pLViewModel, int i) {
        this.$id = i;
        this.viewModel = pLViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any id other than 0, such as 1, falls to the remove action. A non-PLItemDisplay argument
        // throws ClassCastException.
        switch (this.$id) {
            case 0:
                return PLayScreenKt.sendItemChecked(this.viewModel, (PLItemDisplay) obj);
            default:
                return PLayScreenKt.sendRemoveItem(this.viewModel, (PLItemDisplay) obj);
        }
    }
}
