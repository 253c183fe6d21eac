/*
 * Captures every argument of the widget composable, including three strings, a flag, three
 * callbacks and the view model, and replays them when invoked with a Composer and an int. Variant
 * 0 forwards to RHWidgetKt.renderRHWidget and any other value to RHWidgetKt.redrawRHWidget; both
 * receive the captured values in the same order, followed by the Composer and the int.
 */
package com.component.rongho.presenter.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RHWidgetContentLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final String caption;
    public final boolean flag;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final Function0 tertiaryAction;
    public final RHWidgetViewModel viewModel;
    public final int changed;
    public final int defaults;

    /**
     * Arguments map by position: str, str2 and str3 become title, subtitle and caption, the three
     * Function0 values become the primary, secondary and tertiary actions, and the last three ints
     * are changed, defaults and variant.
     */
    public RHWidgetContentLambda(Modifier modifier, String str, String str2, String str3, boolean z, Function0 function0, Function0 function02, Function0 function03, RHWidgetViewModel rHWidgetViewModel, int i, int i2, int i3) {
        this.variant = i3;
        this.modifier = modifier;
        this.title = str;
        this.subtitle = str2;
        this.caption = str3;
        this.flag = z;
        this.primaryAction = function0;
        this.secondaryAction = function02;
        this.tertiaryAction = function03;
        this.viewModel = rHWidgetViewModel;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return RHWidgetKt.renderRHWidget(this.modifier, this.title, this.subtitle, this.caption, this.flag, this.primaryAction, this.secondaryAction, this.tertiaryAction, this.viewModel, this.changed, this.defaults, (Composer) obj, ((Number) obj2).intValue());
            default:
                return RHWidgetKt.redrawRHWidget(this.modifier, this.title, this.subtitle, this.caption, this.flag, this.primaryAction, this.secondaryAction, this.tertiaryAction, this.viewModel, this.changed, this.defaults, (Composer) obj, ((Number) obj2).intValue());
        }
    }
}
