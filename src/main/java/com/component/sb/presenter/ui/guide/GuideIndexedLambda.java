/*
 * Passes an Integer argument, unboxed, to the captured GuideViewModel. Kind 0 goes through
 * GuideScreenKt.selectMainTab and any other kind through selectSubTab.
 */
package com.component.sb.presenter.ui.guide;

import kotlin.jvm.functions.Function1;

// One-argument lambda over a GuideViewModel; kind selects which body runs.
public final class GuideIndexedLambda implements Function1 {
    public final int kind;
    public final GuideViewModel viewModel;

    public GuideIndexedLambda(GuideViewModel guideViewModel, int i) {
        this.kind = i;
        this.viewModel = guideViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result;
        switch (this.kind) {
            case 0:
                // A null or non-Integer argument throws here, before the view model is reached.
                result = GuideScreenKt.selectMainTab(this.viewModel, ((Integer) obj).intValue());
                break;
            default:
                result = GuideScreenKt.selectSubTab(this.viewModel, ((Integer) obj).intValue());
                break;
        }
        return result;
    }
}
