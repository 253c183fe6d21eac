/*
 * Stores a modifier, a text, an enabled flag and two int codes, and replays them as a Function2 of
 * Composer and Integer. Variant 0 targets ChatViewKt.updatePinnedMessage and every other variant
 * XDJPMinorComponentKt.restartXDJPMinorComponent, with identical argument order.
 */
package com.component.common.ui.bottomdetails.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.component.xocdiajp.presenter.ui.home.component.XDJPMinorComponentKt;

public final class ChatFlagComposable implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final Modifier modifier;
    public final String text;
    public final boolean enabled;
    public final int styleCode;
    public final int sizeCode;

    /**
     * Only stores the fields. The variant, given last, decides the target, so the values must suit
     * the composable that variant selects.
     */
    public ChatFlagComposable(Modifier modifier, String text, boolean enabled, int styleCode, int sizeCode, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.text = text;
        this.enabled = enabled;
        this.styleCode = styleCode;
        this.sizeCode = sizeCode;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int intValue;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                // The incoming Integer is unboxed and forwarded unchanged alongside the stored
                // fields.
                intValue = ((Integer) changedArg).intValue();
                return ChatViewKt.updatePinnedMessage(this.modifier, this.text, this.enabled, this.styleCode, this.sizeCode, composer, intValue);
            default:
                Composer composer2 = (Composer) composerArg;
                intValue = ((Integer) changedArg).intValue();
                return XDJPMinorComponentKt.restartXDJPMinorComponent(this.modifier, this.text, this.enabled, this.styleCode, this.sizeCode, composer2, intValue);
        }
    }
}
