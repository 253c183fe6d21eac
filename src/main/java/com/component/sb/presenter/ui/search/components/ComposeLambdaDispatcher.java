/*
 * Adapts stored rendering arguments to Compose's two-argument (Composer, changed) callback shape.
 * invoke casts the first argument to Composer and unboxes the second to int. It then forwards
 * label, themeManager, both stored flag words and those two values to one of two render functions.
 * caseIndex 0 picks the empty-result body, and every other value, negative ones included, picks
 * the performer win-state body.
 */
package com.component.sb.presenter.ui.search.components;

import androidx.compose.runtime.Composer;

import com.component.sb.presenter.ui.topperformer.component.userinfo.PerformerWinStateKt;
import com.component.sb.theme.ThemeManager;

// Shared composable lambda; caseIndex selects which body runs.
public final class ComposeLambdaDispatcher implements kotlin.jvm.functions.Function2 {

    public final String label;
    public final ThemeManager themeManager;
    public final int changedFlags;
    public final int defaultFlags;
    public final int caseIndex;

    public ComposeLambdaDispatcher(String label, ThemeManager themeManager, int changedFlags, int defaultFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.label = label;
        this.themeManager = themeManager;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (caseIndex) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // A null changed argument throws NullPointerException on unboxing here, before
                // either render function runs.
                int changed = (Integer) changedArg;
                return EmptyResultKt.emptyResultUpdate(this.label, this.themeManager, this.changedFlags, this.defaultFlags, composer, changed);
            }

            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return PerformerWinStateKt.renderPerformerWinState(this.label, this.themeManager, this.changedFlags, this.defaultFlags, composer, changed);
            }
        }
    }
}
