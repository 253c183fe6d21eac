/*
 * Wraps zero-argument actions on one HomeViewModel as a Function0. The constructor fixes the view
 * model and selector, and invoke passes that view model to the chosen static method and returns
 * its result.
 */
package com.component.rongho.presenter.home;

import kotlin.jvm.functions.Function0;

// Zero-argument callback bound to a HomeViewModel; the selector picks the action.
public final class HomeViewModelSupplierSwitch implements Function0 {
    public final int selector;
    /**
     * Shared by all eight branches and never replaced after construction.
     */
    public final HomeViewModel viewModel;

    public HomeViewModelSupplierSwitch(HomeViewModel viewModel, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        Object result;

        switch (this.selector) {
            case 0: {
                result = HomeScreenKt.onVolumeClick(viewModel);
                break;
            }
            case 1: {
                result = HomeScreenKt.onHideExpandSetting(viewModel);
                break;
            }
            case 2: {
                result = HomeScreenKt.onClickBeAgain(viewModel);
                break;
            }
            case 3: {
                result = HomeScreenKt.onClickDouble(viewModel);
                break;
            }
            case 4: {
                result = HomeScreenKt.loadMoreHistory(viewModel);
                break;
            }
            case 5: {
                result = HomeScreenKt.onReloadWebView(viewModel);
                break;
            }
            case 6: {
                result = HomeScreenKt.onOpenChatSheet(viewModel);
                break;
            }
            default: {
                // Selector 7, any higher value and any negative value reach reload. It is the only
                // branch that calls a static method on HomeViewModel rather than on HomeScreenKt.
                result = HomeViewModel.reload(viewModel);
                break;
            }
        }

        return result;
    }
}
