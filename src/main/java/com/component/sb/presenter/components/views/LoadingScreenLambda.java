/*
 * Captures the arguments of one of two loading-view composables and replays them with the Composer
 * and Integer it is invoked with. The first constructor targets WidgetLoadingViewKt with a
 * Modifier and a ThemeManager. The second targets GameLoadingScreenKt with a String and a
 * LobbyGameData. Both forms share progress and the two flag ints.
 */
package com.component.sb.presenter.components.views;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.component.sb.theme.ThemeManager;
import com.n.api.network.model.game.LobbyGameData;

import kotlin.jvm.functions.Function2;

import org.calmebex.cocos.GameLoadingScreenKt;

public final class LoadingScreenLambda implements Function2 {
    public final int classId;
    /**
     * The types of firstArg and secondArg depend on classId: a Modifier and a ThemeManager for 0,
     * a String and a LobbyGameData for 1.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final int flags1;
    public final int flags2;
    public final float progress;

    public LoadingScreenLambda(Modifier modifier, float progress, ThemeManager themeManager, int flags1, int flags2) {
        this.classId = 0;
        this.firstArg = modifier;
        this.progress = progress;
        this.secondArg = themeManager;
        this.flags1 = flags1;
        this.flags2 = flags2;
    }

    /**
     * progress leads this parameter list, which matches its leading position in
     * updateBuildLoadingProgress.
     */
    public LoadingScreenLambda(float progress, String text, LobbyGameData gameData, int flags1, int flags2) {
        this.classId = 1;
        this.progress = progress;
        this.firstArg = text;
        this.secondArg = gameData;
        this.flags1 = flags1;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The casts happen before the switch because both branches take the Composer and Integer
        // in the same trailing positions. A wrong argument type therefore throws before either
        // branch runs.
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        switch (this.classId) {
            case 0:
                return WidgetLoadingViewKt.recomposeWidgetLoadingView((Modifier) this.firstArg, this.progress, (ThemeManager) this.secondArg, this.flags1, this.flags2, composer, intValue);
            default:
                return GameLoadingScreenKt.updateBuildLoadingProgress(this.progress, (String) this.firstArg, (LobbyGameData) this.secondArg, this.flags1, this.flags2, composer, intValue);
        }
    }
}
