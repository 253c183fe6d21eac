/*
 * A one-argument callback whose two captured values are typed only as Object and cast per id at
 * call time. For id 0 they are a coroutine scope and a pager state, and the argument is a page
 * index. For any other id they are a MutableState and a ThemeManager, and the argument is a grid
 * scope.
 */
package com.component.sb.presenter.ui.sport.components.favorite;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;

import com.component.sb.theme.ThemeManager;

import kotlinx.coroutines.CoroutineScope;

// Shared lambda body; lambdaId selects which callback runs.
public final class SettingContentLambda implements kotlin.jvm.functions.Function1 {
    public final int lambdaId;
    public final Object first;
    public final Object second;

    public SettingContentLambda(int lambdaId, Object first, Object second) {
        this.lambdaId = lambdaId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object argument) {
        // Pairing an id with the wrong captured types throws ClassCastException only when the
        // callback is invoked, not when it is constructed.
        switch (this.lambdaId) {
            case 0:
                return FavoriteLeagueSettingBottomSheetKt$BottomSheetContent$3.launchPageScroll((CoroutineScope) this.first, (PagerState) this.second, (Integer) argument);
            default:
                return FavoriteOddSettingBottomSheetKt$ObbSettingContent$3.populateOddTypeGrid((MutableState) this.first, (ThemeManager) this.second, (LazyGridScope) argument);
        }
    }
}
