/*
 * Captures every parameter of the widget composable so Compose can rerun it after invalidation. On
 * invoke it adds the Composer and the force int, then calls one of two XDWidgetKt restart
 * functions. It passes the stored values in constructor order, followed by changedFlags and
 * defaultFlags.
 */
package com.component.xocdia.presenter.ui.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/** Composable restart lambda for the widget; the target is picked by {@code caseId}. */
public final class XDWidgetComposable implements Function2 {
    public final int caseId;
    public final Modifier modifier;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final boolean enabled;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final XDWidgetViewModel viewModel;
    /**
     * changedFlags and defaultFlags are passed on unchanged, right after viewModel, so they must
     * be given in this order at construction.
     */
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Takes twelve parameters in a fixed order, with caseId last even though it is the first field
     * assigned.
     */
    public XDWidgetComposable(Modifier modifier, String firstText, String secondText, String thirdText, boolean enabled, Function0 firstAction, Function0 secondAction, Function0 thirdAction, XDWidgetViewModel viewModel, int changedFlags, int defaultFlags, int caseId) {
        this.caseId = caseId;
        this.modifier = modifier;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.enabled = enabled;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object force) {
        // caseId 0 calls rerunXDWidget and any other value calls rerunXDWidgetScope. Both receive
        // the same eleven stored values before the Composer and the force int.
        switch (this.caseId) {
            case 0:
                return XDWidgetKt.rerunXDWidget(this.modifier, this.firstText, this.secondText, this.thirdText, this.enabled, this.firstAction, this.secondAction, this.thirdAction, this.viewModel, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) force).intValue());
            default:
                return XDWidgetKt.rerunXDWidgetScope(this.modifier, this.firstText, this.secondText, this.thirdText, this.enabled, this.firstAction, this.secondAction, this.thirdAction, this.viewModel, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) force).intValue());
        }
    }
}
