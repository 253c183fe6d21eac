/*
 * Packs the arguments of one of four composable content functions into a single two-argument
 * callback, so this one class can stand in for each of them. The constructor stores four object
 * slots, two ints and a case index; invoke receives the Composer and an Integer, picks the target
 * by caseIndex and casts the slots to that target's parameter types. The slots must hold the types
 * the chosen case expects, or invoke throws ClassCastException.
 */
package com.component.sb.presenter.widget.volta.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Pair;

import com.component.mega645.presenter.dialog_confirm.ConfirmNumberState;
import com.component.mega645.presenter.dialog_confirm.component.ConfirmNumberBottomSheetContentKt;
import com.component.sb.theme.ThemeManager;
import com.component.taixiujp.presenter.home.component.JackpotViewKt;
import com.n.api.network.model.game.LobbyGameData;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.calmebex.cocos.GameLoadingScreenKt;
import org.calmebex.cocos.GameLoadingViewModel;
import org.calmebex.model.CocosMetadata;

public final class ComposableContentRenderer implements Function2 {
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    /**
     * Selects the target in invoke: 0, 1 and 2 have their own cases, and any other value, such as
     * 3 or a negative number, falls to the game loading screen.
     */
    public final int caseIndex;
    /**
     * Passed unchanged to whichever target runs, right after the four object arguments.
     */
    public final int paramInt1;
    public final int paramInt2;

    public ComposableContentRenderer(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2, int i3) {
        this.caseIndex = i3;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.arg3 = obj3;
        this.arg4 = obj4;
        this.paramInt1 = i;
        this.paramInt2 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                return VoltaOddInfoKt.invokeVoltaOddSelection((Modifier) this.arg1, (String) this.arg2, (String) this.arg3, (ThemeManager) this.arg4, this.paramInt1, this.paramInt2, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return JackpotViewKt.jackPotViewUpdate((Modifier) this.arg1, (String) this.arg2, (Pair) this.arg3, (List) this.arg4, this.paramInt1, this.paramInt2, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                // Here arg2 holds the String and arg1 the state, the reverse of the other cases;
                // the constructor below stores them that way.
                return ConfirmNumberBottomSheetContentKt.invokeConfirmNumberBottomSheetLambda((String) this.arg2, (ConfirmNumberState) this.arg1, (Function0) this.arg3, (Function0) this.arg4, this.paramInt1, this.paramInt2, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return GameLoadingScreenKt.updateGameLoadingScreen((GameLoadingViewModel) this.arg1, (LobbyGameData) this.arg2, (CocosMetadata) this.arg3, (Function0) this.arg4, this.paramInt1, this.paramInt2, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    // Confirm-number content: always dispatches to case 2
    public ComposableContentRenderer(String text, ConfirmNumberState state, Function0 firstAction, Function0 secondAction, int i, int i2) {
        this.caseIndex = 2;
        this.arg2 = text;
        this.arg1 = state;
        this.arg3 = firstAction;
        this.arg4 = secondAction;
        this.paramInt1 = i;
        this.paramInt2 = i2;
    }
}
