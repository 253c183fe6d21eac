/*
 * Packages the arguments of one of two play mode composables so the Compose runtime can run that
 * composable again on restart. The constructor that is called fixes kind. Later, invoke passes the
 * stored play mode, the dismiss and selection callbacks, the theme manager and the two flag ints,
 * together with the composer and update flags it receives, to the matching recompose function. The
 * two constructors take the same arguments and differ only in the order of the two callbacks,
 * which is what lets overloading tell them apart.
 */
package com.component.sb.presenter.ui.home.playmode;

import androidx.compose.runtime.Composer;

import com.component.sb.data.model.PlayMode;
import com.component.sb.theme.ThemeManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambda for the play mode composables; kind selects which composable is recomposed.
public final class PlayModeSheetContent implements Function2 {
    /**
     * Set to 0 by the first constructor and 1 by the second; invoke handles every non-zero value
     * the same way as 1.
     */
    public final int kind;
    public final PlayMode playMode;
    public final Function0 onDismiss;
    public final Function1 onModeSelected;
    public final ThemeManager themeManager;
    /**
     * Passed unchanged to either recompose function on every invoke, together with defaultFlags.
     */
    public final int changed;
    public final int defaultFlags;

    public PlayModeSheetContent(PlayMode playMode, Function1 onModeSelected, Function0 onDismiss, ThemeManager themeManager, int changed, int defaultFlags) {
        this.kind = 0;
        this.playMode = playMode;
        this.onModeSelected = onModeSelected;
        this.onDismiss = onDismiss;
        this.themeManager = themeManager;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    public PlayModeSheetContent(PlayMode playMode, Function0 onDismiss, Function1 onModeSelected, ThemeManager themeManager, int changed, int defaultFlags) {
        this.kind = 1;
        this.playMode = playMode;
        this.onDismiss = onDismiss;
        this.onModeSelected = onModeSelected;
        this.themeManager = themeManager;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Kind 0 breaks out of the switch and reaches the sheet content call below. Every other
        // kind takes the default branch and recomposes the bottom sheet instead.
        switch (this.kind) {
            default: {
                Composer composer = (Composer)composerArg;
                // Unboxing needs a non-null Integer; a null second argument throws here.
                int updateFlags = (Integer)changedArg;
                return PlayModeBottomSheetKt.recomposePlayModeBottomSheet(this.playMode, this.onDismiss, this.onModeSelected, this.themeManager, this.changed, this.defaultFlags, composer, updateFlags);
            }
            case 0: 
        }
        Composer composer = (Composer)composerArg;
        int updateFlags = (Integer)changedArg;
        return PlayModeBottomSheetKt.recomposePlayModeSheetContent(this.playMode, this.onDismiss, this.onModeSelected, this.themeManager, this.changed, this.defaultFlags, composer, updateFlags);
    }
}
