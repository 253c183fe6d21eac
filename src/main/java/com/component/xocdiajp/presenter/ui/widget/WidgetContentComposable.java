/*
 * Captures the full argument list of the widget composable so Compose can run it again when it
 * recomposes. invoke takes the Composer and a new mask and, depending on lambdaId, calls either
 * recomposeWidget or recomposeWidgetContent. Both get the same eleven stored values in the same
 * order, followed by the Composer and the new mask.
 */
package com.component.xocdiajp.presenter.ui.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

// Composable restart lambda; lambdaId selects which composable is re-invoked.
public final class WidgetContentComposable implements kotlin.jvm.functions.Function2 {
    public final int lambdaId;

    public final Modifier modifier;

    public final String text;

    public final String text2;

    public final String text3;

    public final boolean flag;

    public final kotlin.jvm.functions.Function0 firstAction;

    public final kotlin.jvm.functions.Function0 secondAction;

    public final kotlin.jvm.functions.Function0 thirdAction;

    public final XDJPWidgetViewModel viewModel;

    /**
     * Mask from the first call, passed through unchanged and kept separate from the mask that
     * invoke receives.
     */
    public final int changed;

    /**
     * Second stored mask, forwarded right after changed.
     */
    public final int defaults;

    public WidgetContentComposable(Modifier modifier, String text, String text2, String text3, boolean flag, kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function0 secondAction, kotlin.jvm.functions.Function0 thirdAction, XDJPWidgetViewModel viewModel, int changed, int defaults, int lambdaId) {
        this.lambdaId = lambdaId;
        this.modifier = modifier;
        this.text = text;
        this.text2 = text2;
        this.text3 = text3;
        this.flag = flag;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.viewModel = viewModel;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Id 0 reruns recomposeWidget and any other id reruns recomposeWidgetContent. The
        // arguments are identical, so the id is the only thing that tells the two targets apart.
        switch (this.lambdaId) {
            case 0:
                Composer composer = (Composer) composerObj;
                int intValue = (Integer) changedObj;
                return XDJPWidgetKt.recomposeWidget(this.modifier, this.text, this.text2, this.text3, this.flag, this.firstAction, this.secondAction, this.thirdAction, this.viewModel, this.changed, this.defaults, composer, intValue);
            default:
                Composer composer2 = (Composer) composerObj;
                int intValue2 = (Integer) changedObj;
                return XDJPWidgetKt.recomposeWidgetContent(this.modifier, this.text, this.text2, this.text3, this.flag, this.firstAction, this.secondAction, this.thirdAction, this.viewModel, this.changed, this.defaults, composer2, intValue2);
        }
    }
}
