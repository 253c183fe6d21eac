/*
 * Adapts a BaseViewModel into a one-argument Kotlin function: invoke passes the view model and the
 * argument to BaseScreenKt.dispatchValue when variant is 0, and to BaseScreenKt.invoke for any
 * other variant.
 */
package com.component.sb.presenter.base;

import kotlin.jvm.functions.Function1;
import app.viewmodel.BaseViewModel;

public final class BaseScreenFunction implements Function1 {
    public final int variant;
    public final BaseViewModel viewModel;

    public BaseScreenFunction(BaseViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        int variant = this.variant;
        if (variant == 0) {
            return BaseScreenKt.dispatchValue(this.viewModel, value);
        }
        return BaseScreenKt.invoke(this.viewModel, value);
    }
}
