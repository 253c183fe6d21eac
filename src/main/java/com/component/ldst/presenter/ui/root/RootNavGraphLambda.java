/*
 * Wraps two no-argument callbacks of the root navigation graph as Function0. Index 0 expects
 * target to be a Function0 and forwards it; any other index expects a RootViewModel.
 */
package com.component.ldst.presenter.ui.root;

import kotlin.jvm.functions.Function0;

// Merged no-argument lambda bodies capturing one value, selected by index.
public final  class RootNavGraphLambda implements Function0 {


    public final  Object target;
    public final  int index;

    public  RootNavGraphLambda(Object obj, int i) {
        this.index = i;
        this.target = obj;

    }

    @Override
    public final Object invoke() {


        switch (this.index) {
            case 0:
                return RootNavGraphKt$RootNavGraph$6.invokeAction((Function0) target);
            default:
                return RootNavGraphKt$RootNavGraph$6.onViewModelAction((RootViewModel) target);

        }

    }
}
