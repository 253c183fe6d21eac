/*
 * Captures a theme, two callbacks and the two composable masks for one of three composable
 * functions, then runs the chosen function again with a fresh Composer and change value on each
 * invoke. Both constructors fill the same fields. They differ in parameter order and in whether
 * kind is fixed at 0 or supplied by the caller.
 */
package com.component.sb.presenter.ui.match.v2;

import androidx.compose.runtime.Composer;

import com.component.sb.presenter.ui.profile.component.LoginSignUpCardKt;
import com.component.sb.presenter.ui.topperformer.component.FilterTopPerformBottomSheetKt;
import com.component.sb.theme.ThemeManager;

// Composable lambdas taking a theme and two callbacks; kind selects the body.
public final class ThemeComposableLambda implements kotlin.jvm.functions.Function2 {
    public final ThemeManager themeManager;
    public final int kind;
    public final int changedBits;
    public final int defaultBits;
    public final kotlin.jvm.functions.Function0 firstSlot;
    public final kotlin.jvm.functions.Function0 secondSlot;
    
    /**
     * Always builds kind 0; the second constructor is needed for kinds 1 and 2.
     */
    public ThemeComposableLambda(ThemeManager themeManager, kotlin.jvm.functions.Function0 firstSlot, kotlin.jvm.functions.Function0 secondSlot, int changedBits, int defaultBits) {
        this.themeManager = themeManager;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
        this.kind = 0; // MarketGroupMatchDetailScreen
    }
    
    /**
     * kind is taken as given, so 0 here selects the same body as the first constructor, and any
     * value other than 0 or 1 selects the bottom-button body.
     */
    public ThemeComposableLambda(kotlin.jvm.functions.Function0 firstSlot, kotlin.jvm.functions.Function0 secondSlot, ThemeManager themeManager, int changedBits, int defaultBits, int kind) {
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.themeManager = themeManager;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Unboxing happens before the switch, so a change value that is not an Integer fails for
        // every kind.
        int changedInt = (Integer) changed;
        
        switch (kind) {
            case 0:
                return MarketGroupMatchDetailScreenKt.invokeMarketGroupMatchDetailScreen(
                    themeManager, firstSlot, secondSlot, changedBits, defaultBits, c, changedInt);
            case 1:
                return LoginSignUpCardKt.invokeLoginSignUpCard(
                    themeManager, firstSlot, secondSlot, changedBits, defaultBits, c, changedInt);
            default:
                return FilterTopPerformBottomSheetKt.invokeBottomButton(
                    themeManager, firstSlot, secondSlot, changedBits, defaultBits, c, changedInt);
        }
    }
}
