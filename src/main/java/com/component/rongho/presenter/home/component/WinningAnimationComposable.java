/*
 * Lets the winning animation composables in three packages share one Function2 class. The
 * constructor captures a modifier, an animation state and two cell sizes. invoke hands these on,
 * followed by the Composer and changed value it receives, to the view method that the selector
 * picks.
 */
package com.component.rongho.presenter.home.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

// Recomposition callback shared by the winning animation views of several games.
public final class WinningAnimationComposable implements Function2 {
    public final int selector;

    public final Modifier modifier;


    public final w8.WinningAnimationState animationState;

    /**
     * Passed unchanged, width first and then height, to whichever view method runs.
     */
    public final int cellWidth;
    public final int cellHeight;

    public WinningAnimationComposable(final Modifier modifier, final w8.WinningAnimationState animationState, final int cellWidth, final int cellHeight, final int selector) {
        this.selector = selector;
        this.modifier = modifier;
        this.animationState = animationState;
        this.cellWidth = cellWidth;
        this.cellHeight = cellHeight;
    }

    /**
     * Expects a Composer and an Integer. An argument of any other type throws ClassCastException
     * before any view method runs.
     */
    @Override
    public final Object invoke(final Object composer, final Object changed) {
        Object result = null;
        switch(this.selector) {
            case 0: {
                // The unqualified WinningAnimationViewKt resolves to the class in this same
                // package, while the other two branches name their classes in full.
                result = WinningAnimationViewKt.showWinningAmount(this.modifier, this.animationState, this.cellWidth, this.cellHeight, (Composer)composer, (Integer)changed);
                break;
            }
            case 1: {
                result = com.component.sicbo.presenter.ui.home.component.WinningAnimationViewKt.winningAmountView(this.modifier, this.animationState, this.cellWidth, this.cellHeight, (Composer)composer, (Integer)changed);
                break;
            }
            default: {
                // Any selector other than 0 or 1 reaches the taixiujp view.
                result = com.component.taixiujp.presenter.home.component.WinningAnimationViewKt.updateWinningAmount(this.modifier, this.animationState, this.cellWidth, this.cellHeight, (Composer)composer, (Integer)changed);
                break;
            }
        }

        return result;
    }
}
