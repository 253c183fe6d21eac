/*
 * Wraps a Function0 and, on invoke, passes it to one of eight handlers chosen by kind, returning
 * that handler's result. Kinds 0 to 2, 4 and 5 go to promotion popup handlers, and kinds 3 and 6
 * go to header handlers. Kind 7 or any other value goes to the navigation bar's click handler. The
 * source is passed unchanged; calling it is left to the chosen handler.
 */
package com.component.sb.presenter.ui.root.components;

import kotlin.jvm.functions.Function0;

public final class NestedSupplier implements Function0 {
    public final Function0 source;
    public final int kind;

    public NestedSupplier(int kind, Function0 source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        switch (kind) {
            case 0:
                return PromotionPopupKt$PromotionPopup$2$1.invokeHandler(source);
            case 1:
                return PromotionPopupKt$PromotionPopup$2$1.invokeListener(source);
            case 2:
                return PromotionPopupKt$PromotionPopup$2$1.invokeAction(source);
            case 3:
                return SBHeaderKt$SBTitleHeaderCentered$4.invokeAction(source);
            case 4:
                return PromotionPopupKt.invokeCallback(source);
            case 5:
                return PromotionPopupKt.invokeDialogAction(source);
            case 6:
                return SBHeaderKt.invokeBackClick(source);
            default:
                return SBNavigationBarKt.invokeOnClick(source);
        }
    }
}
