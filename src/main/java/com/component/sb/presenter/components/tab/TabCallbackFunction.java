package com.component.sb.presenter.components.tab;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import com.component.sb.theme.ThemeManager;

public final class TabCallbackFunction implements kotlin.jvm.functions.Function1 {
    // Selects which callback this instance runs.
    public final int variant;
    public final Object target;

    public TabCallbackFunction(Object obj, int variant) {
        this.variant = variant;
        this.target = obj;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        // Variant 0 needs a ThemeManager target and a DrawScope argument; any other variant needs
        // a kotlin.jvm.functions.Function1 target and a Boolean. Nothing checks this before the cast.
        switch (this.variant) {
            case 0:
                return CustomTabRowKt.drawThemedBackground((ThemeManager) this.target, (DrawScope) obj);
            default:
                return HomeTabRowKt.handleToggle((kotlin.jvm.functions.Function1) this.target, (java.lang.Boolean) obj);
        }
    }
}
