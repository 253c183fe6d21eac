/*
 * Wraps one MutableState so a single Function0 class can serve as two different no-argument
 * callbacks. invoke hands the state to the helper that the id selects and returns that helper's
 * result.
 */
package com.component.sb.presenter.ui.sport.components.favorite;

import androidx.compose.runtime.MutableState;

// Shared lambda body over a state holder; lambdaId selects which callback runs.
public final class MutableStateLambda implements kotlin.jvm.functions.Function0 {
    public final int lambdaId;
    public final MutableState state;

    public MutableStateLambda(MutableState mutableState, int lambdaId) {
        this.lambdaId = lambdaId;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // Id 0 clears the selection in the odd settings content. Any other id resets the selection
        // in the league settings content.
        switch (this.lambdaId) {
            case 0:
                return FavoriteOddSettingBottomSheetKt$ObbSettingContent$3.clearSelection(this.state);
            default:
                return LeagueSettingPageContentKt$LeagueSettingPageContent$5$3.resetSelection(this.state);
        }
    }
}
