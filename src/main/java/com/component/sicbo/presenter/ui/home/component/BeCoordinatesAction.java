/*
 * Binds a bet detail and a callback so a single-argument function can receive layout coordinates
 * and hand all three values to a tab helper.
 */
package com.component.sicbo.presenter.ui.home.component;

import androidx.compose.ui.layout.LayoutCoordinates;

import com.component.sicbo.presenter.ui.model.BeDetail;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Passes layout coordinates of a bet detail to the lambda body selected by {@code kind}. */
public final class BeCoordinatesAction implements Function1 {
    public final int kind;
    public final BeDetail detail;
    public final Function2 onAction;

    public BeCoordinatesAction(BeDetail detail, Function2 onAction, int kind) {
        this.kind = kind;
        this.detail = detail;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 and 1 go to the tab 1 helpers for the third and second rows, and every other
        // value goes to the tab 2 helper. The argument must be LayoutCoordinates, or the cast
        // throws.
        switch (kind) {
            case 0:
                return Tab1BeViewKt.reportThirdRowPosition(detail, onAction, (LayoutCoordinates) obj);
            case 1:
                return Tab1BeViewKt.reportSecondRowPosition(detail, onAction, (LayoutCoordinates) obj);
            default:
                return Tab2BeViewKt.reportBeCoordinates(detail, onAction, (LayoutCoordinates) obj);
        }
    }
}
