/*
 * Lets one Function0 class serve as two no-argument callbacks on a shared
 * EventSportSettingViewModel. invoke passes the held view model to the static helper picked by the
 * stored id and returns that helper's result.
 */
package com.component.sb.presenter.ui.sport.components.favorite;

// Shared lambda body; lambdaId selects which callback runs.
public final class EventSettingViewModelInvoker implements kotlin.jvm.functions.Function0 {
    public final int lambdaId;
    public final EventSportSettingViewModel viewModel;

    public EventSettingViewModelInvoker(EventSportSettingViewModel eventSportSettingViewModel, int lambdaId) {
        this.lambdaId = lambdaId;
        this.viewModel = eventSportSettingViewModel;
    }

    @Override
    public final Object invoke() {
        // Id 0 sends sort-time off. Every other id, not only 1, sends it on.
        switch (this.lambdaId) {
            case 0:
                return EventSettingPageContentKt$EventSettingPageContent$2$1$1$3.sendSortTimeOff(this.viewModel);
            default:
                return EventSettingPageContentKt$EventSettingPageContent$2$1$1$3.sendSortTimeOn(this.viewModel);
        }
    }
}
