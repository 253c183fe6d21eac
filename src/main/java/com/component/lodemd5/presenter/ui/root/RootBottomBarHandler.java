/*
 * A one-argument callback whose captured target changes meaning with kind. For kind 0 the target
 * is a Function1 that receives the bottom-bar action through dispatchTabChanged. For any other
 * kind it is a NavHostController that configureNavOptions uses on the NavOptionsBuilder passed in.
 */
package com.component.lodemd5.presenter.ui.root;

import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilder;

import com.component.lodemd5.presenter.ui.root.model.LDMD5BottomBarAction;

import kotlin.jvm.functions.Function1;

public final class RootBottomBarHandler implements Function1 {
    public final int kind;

    public final Object target;

    public RootBottomBarHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = kind;
        switch (i) {
            case 0:
                return RootNavGraphKt$RootNavGraph$6.dispatchTabChanged((Function1) this.target, (LDMD5BottomBarAction) obj);
            default:
                return RootNavGraphKt.configureNavOptions((NavHostController) this.target, (NavOptionsBuilder) obj);
        }
    }
}
