/*
 * Zero-argument callback that, when invoked, returns the result of one of thirty parameterless
 * functions chosen by selector. The targets span dialogs, bottom sheets, player and toast widgets,
 * settings, asset loading, navigation, result screens and number-entry buttons. None of them
 * receives state from this object, so an instance is fully described by its selector.
 */
package com.component.common.ui.common;

import com.component.common.ui.common.widget.WidgetPlayerViewKt;
import com.component.common.ui.common.widget.WidgetToastViewKt;
import com.component.common.ui.home.PlayerViewKt;
import com.component.common.ui.setting.CommonSettingBottomSheetKt;
import com.component.common.ui.setting.SettingViewKt;
import com.component.common.utils.ModifierExtKt;
import com.component.common.utils.remote_resources.AssetLoaderAppKt;
import com.component.ldst.presenter.screen.LDSTAppNavGraphKt;
import com.component.ldst.presenter.ui.allhistories.AllResultsScreenKt;
import com.component.ldst.presenter.ui.allhistories.components.ResultsTableListViewKt;
import com.component.ldst.presenter.ui.common.ConfirmButtonKt;
import com.component.ldst.presenter.ui.common.EraseButtonKt;
import com.component.ldst.presenter.ui.common.NumberButtonKt;
import com.component.ldst.presenter.ui.common.NumberViewKt;

public final class ViewFactoryDispatcher implements kotlin.jvm.functions.Function0 {
    /**
     * The only state; any int is accepted, and values outside 0 to 28 reach the default branch.
     */
    public final int selector;

    public ViewFactoryDispatcher(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 to 28 each name one target. Any other value, including negatives, runs
        // NumberViewKt.emptySelectableOuterCallback.
        switch (selector) {
            case 0:
                return AlertDialogViewKt.previewDismissLambda();
            case 1:
                return BaseBottomSheetKt.noopBaseBottomSheetContent();
            case 2:
                return ChipsAndBeViewKt.emptyUnitResult();
            case 3:
                return WidgetPlayerViewKt.isWidgetPlayerFrozenDefault();
            case 4:
                return WidgetPlayerViewKt.unitValue();
            case 5:
                // WidgetToastViewKt and ModifierExtKt both expose a function named noOpAction, and
                // LDSTAppNavGraphKt has one too. The class prefix in each case decides which one a
                // selector reaches.
                return WidgetToastViewKt.noOpAction();
            case 6:
                return WidgetToastViewKt.noOpPreviewAction();
            case 7:
                return PlayerViewKt.unitResult();
            case 8:
                return PlayerViewKt.emptyAction();
            case 9:
                return CommonSettingBottomSheetKt.previewDismiss();
            case 10:
                return SettingViewKt.noopSettingView();
            case 11:
                return SettingViewKt.noopIconDropdown();
            case 12:
                return ModifierExtKt.noOpAction();
            case 13:
                // Selectors 13 to 16 all target AssetLoaderAppKt, and 19 to 23 all target
                // AllResultsScreenKt. Within each group, only the selector value tells the calls
                // apart.
                return AssetLoaderAppKt.previewReloadNoOp();
            case 14:
                return AssetLoaderAppKt.failDefaultImageLoader();
            case 15:
                return AssetLoaderAppKt.previewCloseNoOp();
            case 16:
                return AssetLoaderAppKt.reloadNoOp();
            case 17:
                return LDSTAppNavGraphKt.noOpCallback();
            case 18:
                return LDSTAppNavGraphKt.noOpAction();
            case 19:
                return AllResultsScreenKt.noopFocusChange();
            case 20:
                return AllResultsScreenKt.noopRefresh();
            case 21:
                return AllResultsScreenKt.noopInit();
            case 22:
                return AllResultsScreenKt.noopRetry();
            case 23:
                return AllResultsScreenKt.noopHeaderAction();
            case 24:
                // PlayerViewKt and ResultsTableListViewKt both have a unitResult function;
                // selector 7 reaches the first and 24 the second.
                return ResultsTableListViewKt.unitResult();
            case 25:
                return ConfirmButtonKt.emptyClickAction();
            case 26:
                return EraseButtonKt.defaultOnClick();
            case 27:
                return NumberButtonKt.noOpNumberButtonAction();
            case 28:
                return NumberButtonKt.noOpNumberButtonClick();
            default:
                return NumberViewKt.emptySelectableOuterCallback();
        }
    }
}
