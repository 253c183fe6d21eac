/*
 * Holds every argument of a composable widget call so it can be invoked later with a Composer and
 * an Integer, and id picks which of two BCWidgetKt entry points receives the stored arguments. All
 * fields are final and set once, so every invocation passes the same captured values.
 */
package com.component.baucua.presenter.ui.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class BCWidgetContentLambda implements kotlin.jvm.functions.Function2 {

    public final int id;
    public final Modifier modifier;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final boolean flag;
    public final kotlin.jvm.functions.Function0 firstAction;
    public final kotlin.jvm.functions.Function0 secondAction;
    public final kotlin.jvm.functions.Function0 thirdAction;
    public final BCWidgetViewModel viewModel;
    /**
     * changed and changed1 are forwarded unchanged as the last two captured ints, just ahead of
     * the Composer; their meaning is defined by the BCWidgetKt functions receiving them.
     */
    public final int changed;
    public final int changed1;

    public BCWidgetContentLambda(Modifier modifier, String firstText, String secondText, String thirdText, boolean flag, kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function0 secondAction, kotlin.jvm.functions.Function0 thirdAction, BCWidgetViewModel viewModel, int changed, int changed1, int id) {
        this.id = id;
        this.modifier = modifier;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.flag = flag;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.viewModel = viewModel;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any non-zero id takes this branch, so only id 0 reaches recomposeFirstWidget; the casts
        // throw ClassCastException if the caller passes anything other than a Composer and a boxed
        // Integer.
        if (this.id != 0) {
            Composer composer = (Composer) obj;
            int intValue = ((Integer) obj2).intValue();
            return BCWidgetKt.recomposeSecondWidget(this.modifier, this.firstText, this.secondText, this.thirdText, this.flag, this.firstAction, this.secondAction, this.thirdAction, this.viewModel, this.changed, this.changed1, composer, intValue);
        }
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        return BCWidgetKt.recomposeFirstWidget(this.modifier, this.firstText, this.secondText, this.thirdText, this.flag, this.firstAction, this.secondAction, this.thirdAction, this.viewModel, this.changed, this.changed1, composer, intValue);
    }
}
